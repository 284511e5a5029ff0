/*
 * Reads and writes tblSpecialGroups, whose rows each carry a GID/GName pair, an MID/MName pair, an
 * SPID/SPName item with CountNumber and a Selected flag, and the owning FK_ProfileID. The query
 * methods walk this as three levels: distinct groups for a profile, distinct MID entries under one
 * GID, then SP items under one MID. UpdateItem, UpdateAllDeselect, getAllSelected and
 * GetSelectedCount manage the Selected flag. The db field is opened in the constructor, and
 * because most methods close it when they finish, each method that uses it first reopens it if it
 * is closed.
 */
package com.valdavio.dataaccess;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valdavio.aftabsms.R;
import com.valdavio.aftabsms.servicemodels.SpecialGroup;
import com.valdavio.model.TblSpecialGroups;

import java.util.ArrayList;
import java.util.List;

public class SpecialGroups {
	public SQLiteDatabase db;
	private static final String TABLE_SpecialGroups = "tblSpecialGroups";

	private static final String KEY_CountNumber = "CountNumber";
	private static final String KEY_FK_ProfileID = "FK_ProfileID";
	private static final String KEY_GID = "GID";
	private static final String KEY_GName = "GName";
	private static final String KEY_MID = "MID";
	private static final String KEY_MName = "MName";
	private static final String KEY_Selected = "Selected ";
	private static final String KEY_SPID = "SPID";
	private static final String KEY_SPName = "SPName";
	Context objContext;

	public SpecialGroups(Context context) {
		objContext = context;
		db = DataAccess.dataAccess(context).getWritableDatabase();

	}

	/**
	 * Builds the row from TblSpecialGroups getters, while Add below does the same from
	 * SpecialGroup's public fields; both open a local connection and leave the db field as it was.
	 */
	public void add(TblSpecialGroups item) {
		SQLiteDatabase db = DataAccess.dataAccess(objContext).getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(KEY_CountNumber, item.get_CountNumber());
		values.put(KEY_FK_ProfileID, item.get_FK_ProfileID());
		values.put(KEY_GID, item.get_GID());
		values.put(KEY_GName, item.get_GName());
		values.put(KEY_MID, item.get_MID());
		values.put(KEY_MName, item.get_MName());
		values.put(KEY_Selected, item.get_Selected());
		values.put(KEY_SPID, item.get_SPID());
		values.put(KEY_SPName, item.get_SPName());
		// Inserting Row
		db.insert(TABLE_SpecialGroups, null, values);
		db.close(); // Closing database connection
	}

	public void Add(SpecialGroup item) {
		SQLiteDatabase db = DataAccess.dataAccess(objContext).getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(KEY_CountNumber, item.CountNumber);
		values.put(KEY_FK_ProfileID, item.FK_ProfileID);
		values.put(KEY_GID, item.GID);
		values.put(KEY_GName, item.GName);
		values.put(KEY_MID, item.MID);
		values.put(KEY_MName, item.MName);
		values.put(KEY_Selected, item.Selected);
		values.put(KEY_SPID, item.SPID);
		values.put(KEY_SPName, item.SPName);
		db.insert(TABLE_SpecialGroups, null, values);
		db.close(); // Closing database connection
	}

	/**
	 * The projection order GName, GID, MName, MID, SPName, SPID, CountNumber, Selected,
	 * FK_ProfileID matches the TblSpecialGroups constructor's parameters, so the positional reads
	 * line up; every column except the three names is parsed as int. If several rows share the
	 * SPID, the first one the cursor returns is used.
	 */
	public TblSpecialGroups getBySPID(int SPID) {
		// Other methods close db after use, so it is reopened here before querying; the same guard
		// recurs in every method below that uses the field.
		if (!db.isOpen())
			db = DataAccess.dataAccess(objContext).getWritableDatabase();
		Cursor cursor = db.query(TABLE_SpecialGroups, new String[] { KEY_GName,
				KEY_GID, KEY_MName, KEY_MID, KEY_SPName, KEY_SPID,
				KEY_CountNumber, KEY_Selected, KEY_FK_ProfileID }, KEY_SPID
				+ "=?", new String[] { String.valueOf(SPID) }, null, null,
				null, null);
		if (cursor != null)
			cursor.moveToFirst();

		TblSpecialGroups item = new TblSpecialGroups(cursor.getString(0),
				Integer.parseInt(cursor.getString(1)), cursor.getString(2),
				Integer.parseInt(cursor.getString(3)), cursor.getString(4),
				Integer.parseInt(cursor.getString(5)),
				Integer.parseInt(cursor.getString(6)),
				Integer.parseInt(cursor.getString(7)),
				Integer.parseInt(cursor.getString(8)));
		cursor.close();
		db.close();
		return item;
	}

	/**
	 * Reads SELECT * positionally with the same index mapping as getBySPID, so it relies on the
	 * table declaring its columns in that same order.
	 */
	public List<TblSpecialGroups> getAll() {
		List<TblSpecialGroups> objList = new ArrayList<TblSpecialGroups>();
		String selectQuery = "SELECT  * FROM " + TABLE_SpecialGroups;

		if (!db.isOpen())
			db = DataAccess.dataAccess(objContext).getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				TblSpecialGroups objItem = new TblSpecialGroups(cursor
						.getString(0), Integer.parseInt(cursor.getString(1)),
						cursor.getString(2), Integer.parseInt(cursor
								.getString(3)), cursor.getString(4), Integer
								.parseInt(cursor.getString(5)), Integer
								.parseInt(cursor.getString(6)), Integer
								.parseInt(cursor.getString(7)), Integer
								.parseInt(cursor.getString(8)));
				objList.add(objItem);
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();
		return objList;
	}

	/**
	 * Removes every row with the item's SPID; the item's other fields play no part.
	 */
	public void delete(TblSpecialGroups objItem) {
		if (!db.isOpen())
			db = DataAccess.dataAccess(objContext).getWritableDatabase();
		db.delete(TABLE_SpecialGroups, KEY_SPID + " = ?",
				new String[] { String.valueOf(objItem.get_SPID()) });
		db.close();
	}

	/**
	 * Counts by loading every row and asking the cursor for its size.
	 */
	public int getCount() {
		String countQuery = "SELECT  * FROM " + TABLE_SpecialGroups;

		if (!db.isOpen())
			db = DataAccess.dataAccess(objContext).getWritableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int result = cursor.getCount();
		cursor.close();

		db.close();
		return result;
	}

	/**
	 * Returns distinct GID/GName pairs for the profile, preceded by a placeholder with GID 0 and
	 * the spinner_please_select string. The placeholder is added only when at least one group
	 * exists, so a profile with two groups gives three items and a profile with none gives an
	 * empty list.
	 */
	public ArrayList<TblSpecialGroups> getAllWithProfileID(int ID) {
		ArrayList<TblSpecialGroups> objList = new ArrayList<TblSpecialGroups>();
		String selectQuery = "SELECT DISTINCT GID,GNAME FROM "
				+ TABLE_SpecialGroups + " WHERE  " + KEY_FK_ProfileID + " = "
				+ ID;

		if (!db.isOpen())
			db = DataAccess.dataAccess(objContext).getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {

			TblSpecialGroups objItem = new TblSpecialGroups();
			objItem.set_GID(0);
			objItem.set_GName(objContext
					.getString(R.string.spinner_please_select));

			objList.add(objItem);
			do {
				objItem = new TblSpecialGroups();
				objItem.set_GID(Integer.parseInt(cursor.getString(0)));
				objItem.set_GName(cursor.getString(1));
				objList.add(objItem);
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();
		return objList;
	}

	public void DeleteAll() {

		if (!db.isOpen())
			db = DataAccess.dataAccess(objContext).getWritableDatabase();
		db.delete(TABLE_SpecialGroups, null, null);
		db.close();

	}

	/**
	 * Counts this profile's rows whose Selected is 1, giving 0 if the cursor has no row.
	 */
	public int GetSelectedCount(int currentProfileId) {
		int result = 0;
		String countQuery = "SELECT  count(*)  FROM " + TABLE_SpecialGroups
				+ " Where Selected = 1 And  " + KEY_FK_ProfileID + " = "
				+ currentProfileId;

		if (!db.isOpen())
			db = DataAccess.dataAccess(objContext).getWritableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);

		if (cursor.moveToFirst()) {
			result = Integer.parseInt(cursor.getString(0));
		}
		cursor.close();

		db.close();
		return result;
	}

	/**
	 * Lists the distinct MID/MName pairs under one group, with no placeholder entry, unlike
	 * getAllWithProfileID.
	 */
	public ArrayList<TblSpecialGroups> getAllWithGID(int GID) {
		ArrayList<TblSpecialGroups> objList = new ArrayList<TblSpecialGroups>();
		String selectQuery = "SELECT DISTINCT MID,MNAME FROM " + TABLE_SpecialGroups + " WHERE  " + KEY_GID + " = " + GID;

		if (!db.isOpen())
			db = DataAccess.dataAccess(objContext).getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {

			do {
				TblSpecialGroups objItem = new TblSpecialGroups();
				objItem.set_MID(Integer.parseInt(cursor.getString(0)));
				objItem.set_MName(cursor.getString(1));
				objList.add(objItem);
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();
		return objList;
	}

	/**
	 * Lists SP items under one MID; only SPID, SPName, CountNumber and Selected are filled, and
	 * the other fields keep TblSpecialGroups defaults. DISTINCT applies to the four columns
	 * together, so two rows differing only in Selected both appear.
	 */
	public ArrayList<TblSpecialGroups> getAllWithMID(int mID) {
		ArrayList<TblSpecialGroups> objList = new ArrayList<TblSpecialGroups>();
		String selectQuery = "SELECT DISTINCT SPID,SPNAME,CountNumber,Selected FROM " + TABLE_SpecialGroups + " WHERE  " + KEY_MID + " = " + mID;

		if (!db.isOpen())
			db = DataAccess.dataAccess(objContext).getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {

			do {
				TblSpecialGroups objItem = new TblSpecialGroups();
				objItem.set_SPID(Integer.parseInt(cursor.getString(0)));//SPID
				objItem.set_SPName(cursor.getString(1));//SPNAME
				objItem.set_CountNumber(Integer.parseInt(cursor.getString(2)));
				objItem.set_Selected(Integer.parseInt(cursor.getString(3)));
				objList.add(objItem);
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();
		return objList;
	}

	/**
	 * Returns the MName of the first row the cursor yields for this MID.
	 */
	public String getTitleWithMID(int mID) {
		TblSpecialGroups objItem = null;
		String selectQuery = "SELECT DISTINCT MName FROM " + TABLE_SpecialGroups + " WHERE  " + KEY_MID + " = " + mID;

		if (!db.isOpen())
			db = DataAccess.dataAccess(objContext).getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {

			objItem = new TblSpecialGroups();
			objItem.set_MName(cursor.getString(0));
		}

		cursor.close();
		db.close();
		return objItem.get_MName();
	}

	/**
	 * Writes only the Selected column on every row with the item's SPID and returns how many rows
	 * changed; unlike the readers, it leaves db open.
	 */
	public int UpdateItem(TblSpecialGroups item) {

		ContentValues values = new ContentValues();
		values.put(KEY_Selected, item.get_Selected());
		
		if (!db.isOpen())
			db = DataAccess.dataAccess(objContext).getWritableDatabase(); 
		
		return db.update(TABLE_SpecialGroups, values, KEY_SPID + " = ?",
				new String[] { String.valueOf(item.get_SPID()) });
	}

	/**
	 * Same columns and mapping as getAllWithMID, but across all profiles and groups, keeping only
	 * rows with Selected = 1.
	 */
	public ArrayList<TblSpecialGroups> getAllSelected() {
		ArrayList<TblSpecialGroups> objList = new ArrayList<TblSpecialGroups>();
		String selectQuery = "SELECT DISTINCT SPID,SPNAME,CountNumber,Selected FROM " + TABLE_SpecialGroups + " WHERE  Selected = 1" ;

		if (!db.isOpen())
			db = DataAccess.dataAccess(objContext).getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {

			do {
				TblSpecialGroups objItem = new TblSpecialGroups();
				objItem.set_SPID(Integer.parseInt(cursor.getString(0)));//SPID
				objItem.set_SPName(cursor.getString(1));//SPNAME
				objItem.set_CountNumber(Integer.parseInt(cursor.getString(2)));
				objItem.set_Selected(Integer.parseInt(cursor.getString(3)));
				objList.add(objItem);
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();
		return objList;
	}

	/**
	 * Sets Selected to 0 on every row, with no profile filter, and returns the number of rows
	 * updated; db stays open.
	 */
	public int UpdateAllDeselect() {
		ContentValues values = new ContentValues();
		values.put(KEY_Selected, 0);
		if (!db.isOpen())
			db = DataAccess.dataAccess(objContext).getWritableDatabase(); 
		return db.update(TABLE_SpecialGroups, values, null, null);
	}

}
