/*
 * Reads and writes tblUserNumber, whose rows hold an ID, the owning FK_ProfileID, a Number string
 * and an IsDefault flag. Unlike the other table classes here it keeps no connection field: each
 * method asks DataAccess for a writable database, uses it and closes it, except update, which
 * leaves it open. The readers map columns by position (0 ID, 1 FK_ProfileID, 2 Number, 3
 * IsDefault), so those using SELECT * depend on the table declaring its columns in that order.
 * Lookups by profile come as lists and as a single object.
 */
package com.valdavio.dataaccess;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valdavio.model.TblUserNumber;

import java.util.ArrayList;
import java.util.List;

public class UserNumber {
	
	private static final String TABLE_UserNumber = "tblUserNumber";
	private static final String KEY_ID = "ID";
	private static final String KEY_FK_ProfileID = "FK_ProfileID";
	private static final String KEY_Number = "Number";
	private static final String KEY_IsDefault = "IsDefault";
	Context objContext;
	
	public UserNumber(Context context) {
		this.objContext = context;

	}
	
	/**
	 * No ID is put in the values, so the new row's ID is not taken from the item.
	 */
	public void add(TblUserNumber item) {
		SQLiteDatabase db = DataAccess.dataAccess(objContext).getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(KEY_FK_ProfileID, item.get_FK_ProfileID());
		values.put(KEY_IsDefault, item.get_IsDefault());
		values.put(KEY_Number, item.get_Number());
		// Inserting Row
		db.insert(TABLE_UserNumber, null, values);
		db.close(); // Closing database connection

	}
	
	/**
	 * Expects a matching row: the cursor is moved to its first row and read without a check, and
	 * ID, FK_ProfileID and IsDefault are parsed as ints from their text.
	 */
	public TblUserNumber get(int ID) {
		SQLiteDatabase db = DataAccess.dataAccess(objContext).getWritableDatabase();
		Cursor cursor = db.query(TABLE_UserNumber, new String[] { KEY_ID,
				KEY_FK_ProfileID, KEY_Number, KEY_IsDefault }, KEY_ID + "=?",
				new String[] { String.valueOf(ID) }, null, null, null, null);
		if (cursor != null)
			cursor.moveToFirst();

		TblUserNumber UserNumbers = new TblUserNumber(
				Integer.parseInt(cursor.getString(0)),
				Integer.parseInt(cursor.getString(1)), cursor.getString(2),
				Integer.parseInt(cursor.getString(3)));
		cursor.close();
		db.close();
		return UserNumbers;
	}
	
	/**
	 * Returns every row in cursor order; an empty table gives an empty list.
	 */
	public List<TblUserNumber> getAll() {
		List<TblUserNumber> UserNumberList = new ArrayList<TblUserNumber>();
		String selectQuery = "SELECT  * FROM " + TABLE_UserNumber;

		SQLiteDatabase db = DataAccess.dataAccess(objContext).getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				TblUserNumber objUserNumbers = new TblUserNumber();
				objUserNumbers.set_ID(Integer.parseInt(cursor.getString(0)));
				objUserNumbers.set_FK_ProfileID(Integer.parseInt(cursor
						.getString(1)));
				objUserNumbers.set_Number(cursor.getString(2));
				objUserNumbers.set_IsDefault(Integer.parseInt(cursor
						.getString(3)));
				UserNumberList.add(objUserNumbers);
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();
		return UserNumberList;
	}
	
	/**
	 * Binds the profile ID as a parameter; getAllWithID returns the same rows with the ID
	 * concatenated into the SQL instead.
	 */
	public List<TblUserNumber> getAllByProfile(int Id) {
		List<TblUserNumber> UserNumberList = new ArrayList<TblUserNumber>();
		String selectQuery = "SELECT  * FROM " + TABLE_UserNumber +" where FK_ProfileID = ?";

		SQLiteDatabase db = DataAccess.dataAccess(objContext).getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] {String.valueOf(Id)});

		if (cursor.moveToFirst()) {
			do {
				TblUserNumber objUserNumbers = new TblUserNumber();
				objUserNumbers.set_ID(Integer.parseInt(cursor.getString(0)));
				objUserNumbers.set_FK_ProfileID(Integer.parseInt(cursor
						.getString(1)));
				objUserNumbers.set_Number(cursor.getString(2));
				objUserNumbers.set_IsDefault(Integer.parseInt(cursor
						.getString(3)));
				UserNumberList.add(objUserNumbers);
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();
		return UserNumberList;
	}
	
	/**
	 * Overwrites FK_ProfileID, Number and IsDefault on the row whose ID matches and returns the
	 * number of rows changed, 0 if none; the ID itself is never written.
	 */
	public int update(TblUserNumber objUserNumbers) {
		SQLiteDatabase db = DataAccess.dataAccess(objContext).getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put(KEY_FK_ProfileID, objUserNumbers.get_FK_ProfileID());
		values.put(KEY_Number, objUserNumbers.get_Number());
		values.put(KEY_IsDefault, objUserNumbers.get_IsDefault());
		return db.update(TABLE_UserNumber, values, KEY_ID + " = ?",
				new String[] { String.valueOf(objUserNumbers.get_ID()) });
	}
	
	/**
	 * Only the item's ID chooses the row to remove.
	 */
	public void delete(TblUserNumber objUserNumbers) {
		SQLiteDatabase db = DataAccess.dataAccess(objContext).getWritableDatabase();
		db.delete(TABLE_UserNumber, KEY_ID + " = ?",
				new String[] { String.valueOf(objUserNumbers.get_ID()) });
		db.close();
	}
	
	/**
	 * Counts by loading every row and taking the cursor's size.
	 */
	public int getCount() {
		String countQuery = "SELECT  * FROM " + TABLE_UserNumber;
		SQLiteDatabase db = DataAccess.dataAccess(objContext).getWritableDatabase();
		Cursor cursor = db.rawQuery(countQuery, null);
		int result = cursor.getCount();
		cursor.close();

		db.close();
		return result;

	}
	
	public ArrayList<TblUserNumber> getAllWithID(int ID) {
		ArrayList<TblUserNumber> UserNumberList = new ArrayList<TblUserNumber>();
		String selectQuery = "SELECT  * FROM " + TABLE_UserNumber + " WHERE  "+ KEY_FK_ProfileID +" = " + ID;

		SQLiteDatabase db = DataAccess.dataAccess(objContext).getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				TblUserNumber objUserNumbers = new TblUserNumber();
				objUserNumbers.set_ID(Integer.parseInt(cursor.getString(0)));
				objUserNumbers.set_FK_ProfileID(Integer.parseInt(cursor
						.getString(1)));
				objUserNumbers.set_Number(cursor.getString(2));
				objUserNumbers.set_IsDefault(Integer.parseInt(cursor
						.getString(3)));
				UserNumberList.add(objUserNumbers);
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();
		return UserNumberList;
	}
	
	/**
	 * Never returns null: with no matching row the caller gets a fresh TblUserNumber holding
	 * whatever its no-argument constructor sets. The loop writes each row into the same object, so
	 * only the last row read survives.
	 */
	public TblUserNumber getWithID(int ID) {
		TblUserNumber objUserNumbers = new TblUserNumber();
		String selectQuery = "SELECT  * FROM " + TABLE_UserNumber + " WHERE  "+ KEY_ID +" = " + ID;

		SQLiteDatabase db = DataAccess.dataAccess(objContext).getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {

				objUserNumbers.set_ID(Integer.parseInt(cursor.getString(0)));
				objUserNumbers.set_FK_ProfileID(Integer.parseInt(cursor
						.getString(1)));
				objUserNumbers.set_Number(cursor.getString(2));
				objUserNumbers.set_IsDefault(Integer.parseInt(cursor
						.getString(3)));
				
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();
		return objUserNumbers;
	}
	/**
	 * Same single-object pattern keyed by profile: with three numbers for one profile, the fields
	 * end up holding the third row the cursor visits, and a profile with no numbers yields an
	 * unpopulated object.
	 */
	public TblUserNumber getWithProfileID(int FK_ProfileID) {
		TblUserNumber objUserNumbers = new TblUserNumber();
		String selectQuery = "SELECT  * FROM " + TABLE_UserNumber + " WHERE  "+ KEY_FK_ProfileID +" = " + FK_ProfileID;

		SQLiteDatabase db = DataAccess.dataAccess(objContext).getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {

				objUserNumbers.set_ID(Integer.parseInt(cursor.getString(0)));
				objUserNumbers.set_FK_ProfileID(Integer.parseInt(cursor
						.getString(1)));
				objUserNumbers.set_Number(cursor.getString(2));
				objUserNumbers.set_IsDefault(Integer.parseInt(cursor
						.getString(3)));
				
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();
		return objUserNumbers;
	}

	/**
	 * Unlike getWithID, returns null when the profile has no row with this Number; the number is
	 * bound as a parameter while the profile ID is concatenated. If several rows match, the last
	 * one read is returned.
	 */
	public TblUserNumber GetByNumber(String number , int FK_ProfileID) {
		TblUserNumber objUserNumbers = null;
		String selectQuery = "SELECT  * FROM " + TABLE_UserNumber + " WHERE  "
				+ KEY_FK_ProfileID + " = " + FK_ProfileID + " AND " + KEY_Number + " = ?";

		SQLiteDatabase db = DataAccess.dataAccess(objContext).getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(number) });

		if (cursor.moveToFirst()) {
			do {
				objUserNumbers = new TblUserNumber();
				objUserNumbers.set_ID(Integer.parseInt(cursor.getString(0)));
				objUserNumbers.set_FK_ProfileID(Integer.parseInt(cursor
						.getString(1)));
				objUserNumbers.set_Number(cursor.getString(2));
				objUserNumbers.set_IsDefault(Integer.parseInt(cursor
						.getString(3)));
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();
		return objUserNumbers;
	}

}
