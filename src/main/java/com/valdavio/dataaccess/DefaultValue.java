/*
 * Keeps settings rows in tblDefaultValue, each a Key, a Value and an FK_ProfileID. Every Value is
 * passed through Tools().encrypt on the way in and Tools().decrypt on the way out, while Key and
 * FK_ProfileID stay plain. All methods share the one db handle opened by the constructor. The
 * read, count, add and delete methods use db as they find it and close it when done, whereas the
 * update methods reopen it through DataAccess if it is closed and leave it open. The named getters
 * and setters each address one fixed Key with no profile filter, so a setter rewrites every row
 * carrying that Key.
 */
package com.valdavio.dataaccess;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valdavio.model.TblDefaultValue;
import com.valdavio.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class DefaultValue {
	/**
	 * Public handle shared by all methods; the update methods replace it with a fresh writable
	 * database whenever they find it closed.
	 */
	public SQLiteDatabase db;
	/**
	 * Kept so that later calls can ask DataAccess for a new writable database after the handle has
	 * been closed.
	 */
	Context objContext;
	private static final String TABLE_DEFAULTVALUE = "tblDefaultValue";

	private static final String KEY_VALUE = "Value";
	private static final String KEY_KEY = "Key";
	private static final String KEY_FK_PROFILEID = "FK_ProfileID";

	public DefaultValue (Context context){
		objContext = context;
		// An instance field with no initializer is still null when the constructor body runs, so
		// construction always takes the else branch.
		if(db != null){
			if(!db.isOpen()){
				this.db = DataAccess.dataAccess(objContext).getWritableDatabase();
			}
		}else{
			this.db = DataAccess.dataAccess(context).getWritableDatabase();
		}
	}

	/**
	 * Inserts one row without checking for an existing Key. After the close below, the read and
	 * delete methods of this instance need db reopened, and only the update methods do that.
	 */
	public void add(TblDefaultValue item){

		ContentValues values = new ContentValues();
		values.put(KEY_VALUE, new Tools().encrypt(item.get_Value()));
		values.put(KEY_KEY, item.get_Key());
		values.put(KEY_FK_PROFILEID, item.get_FK_ProfileID());


		db.insert(TABLE_DEFAULTVALUE, null, values);
		db.close();
	}

	/**
	 * Looks a row up by its Key column, matching ID as text. For example, 5 matches Key "5".
	 * Returns null when no row matches.
	 */
	public TblDefaultValue get(int ID) {

		// The projection fixes the cursor order to Key, Value, FK_ProfileID, so indexes 0 to 2
		// hold these columns whatever the table layout.
		Cursor cursor = db.query(TABLE_DEFAULTVALUE, new String[] { KEY_KEY,
												KEY_VALUE, KEY_FK_PROFILEID }, KEY_KEY + "=?",
				new String[] { String.valueOf(ID) }, null, null, null, null);

		TblDefaultValue item = null;
		// An empty FK_ProfileID becomes "0" before parsing, so "" yields 0 and "7" yields 7; the
		// column must not be SQL NULL here.
		if (cursor != null && cursor.moveToFirst())
			item = new TblDefaultValue(cursor.getString(0), new Tools().decrypt(cursor.getString(1)), Integer.parseInt( (cursor.getString(2).equalsIgnoreCase("") ? "0": cursor.getString(2))  ));
		cursor.close();
		db.close();

		return item;
	}
	/**
	 * Returns every row across all profiles with decrypted values, or an empty list when the table
	 * has none.
	 */
	public List<TblDefaultValue> getAll() {
		List<TblDefaultValue> objList = new ArrayList<TblDefaultValue>();
		// SELECT * is read by position below, so the table's columns must be ordered Key, Value,
		// FK_ProfileID.
		String selectQuery = "SELECT  * FROM " + TABLE_DEFAULTVALUE;
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				TblDefaultValue objItem = new TblDefaultValue();
				objItem.set_Key(cursor.getString(0));
				objItem.set_Value(new Tools().decrypt(cursor.getString(1)));
				// Both a SQL NULL and an empty string map to "0" before parsing, so NULL gives 0
				// and "12" gives 12.
				objItem.set_FK_ProfileID(Integer.parseInt( (cursor.isNull(2) || cursor.getString(2).equalsIgnoreCase("") ? "0": cursor.getString(2))  ));
				objList.add(objItem);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return objList;
	}

	/**
	 * Uses the same row mapping as getAll, limited to rows whose FK_ProfileID equals Id, which is
	 * bound as text. An empty FK_ProfileID becomes 0, and a NULL one must not occur.
	 */
	public List<TblDefaultValue> getAllByProfile(int Id) {
		List<TblDefaultValue> objList = new ArrayList<TblDefaultValue>();
		String selectQuery = "SELECT  * FROM " + TABLE_DEFAULTVALUE + " where " + KEY_FK_PROFILEID +" = ?";
		Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(Id) });

		if (cursor.moveToFirst()) {
			do {
				TblDefaultValue objItem = new TblDefaultValue();
				objItem.set_Key(cursor.getString(0));
				objItem.set_Value(new Tools().decrypt(cursor.getString(1)));
				objItem.set_FK_ProfileID(Integer.parseInt( (cursor.getString(2).equalsIgnoreCase("") ? "0": cursor.getString(2))  ));
				objList.add(objItem);
			} while (cursor.moveToNext());
		}
		cursor.close();
		db.close();
		return objList;
	}

	/**
	 * Finds rows by both Key and FK_ProfileID and rewrites their Value encrypted. Key is written
	 * back unchanged and FK_ProfileID is not touched. Returns the number of rows changed, which is
	 * 0 when that pair is absent, and nothing is inserted in that case.
	 */
	public int update(TblDefaultValue item) {

		
		 ContentValues values = new ContentValues(); 
		 values.put(KEY_KEY, item.get_Key()); 
		 values.put(KEY_VALUE, new Tools().encrypt(item.get_Value()));
		 
		 // Reopens the handle if an earlier call closed it; this method does not close it
		 // afterwards.
		 if(!db.isOpen()){
	     	 db = DataAccess.dataAccess(objContext).getWritableDatabase();
	     }
		return db.update(TABLE_DEFAULTVALUE, values, KEY_KEY + " = ? and " + KEY_FK_PROFILEID + " =?", new String[] { String.valueOf(item.get_Key()), String.valueOf(item.get_FK_ProfileID()) });
	}

	/**
	 * Matches on Key alone, so that Key is removed for every profile; deleteByKey limits the
	 * removal to one profile.
	 */
	public void delete(TblDefaultValue objItem) {
		 db.delete(TABLE_DEFAULTVALUE, KEY_KEY + " = ?",
	     new String[] { String.valueOf(objItem.get_Key()) });
		db.close();
	}

	/**
	 * Counts by running SELECT * and reading the cursor's row count.
	 */
	public int getCount() {
		String countQuery = "SELECT  * FROM " + TABLE_DEFAULTVALUE;
		Cursor cursor = db.rawQuery(countQuery, null);

		int result = cursor.getCount();
		cursor.close();
		db.close();
		return result;
	}

	/**
	 * Reads the WebServiceAddress row of whichever profile comes first. FK_ProfileID is selected
	 * but not copied into the result.
	 */
	public TblDefaultValue getWebService() {

		Cursor cursor = db.query(TABLE_DEFAULTVALUE, new String[] { KEY_KEY,
				KEY_VALUE, KEY_FK_PROFILEID }, KEY_KEY + "=?",
				new String[] { "WebServiceAddress" }, null, null, null, null);

		// The moveToFirst result is ignored, so a row with this Key must exist; the getString
		// calls need the cursor positioned on a row.
		if (cursor != null)
			cursor.moveToFirst();

		TblDefaultValue item = new TblDefaultValue();
		item.set_Key(cursor.getString(0));
		item.set_Value(new Tools().decrypt(cursor.getString(1)));
		cursor.close();
		 db.close();
		return item;
	}


	/**
	 * Sets the encrypted Value on every row keyed WebServiceAddress and returns how many changed.
	 * With no such row it returns 0 and adds nothing.
	 */
	public int updateWebService(String WebServiceAddress) {

		 ContentValues values = new ContentValues();
		 values.put(KEY_VALUE,  new Tools().encrypt(WebServiceAddress));
		
		 if(!db.isOpen()){
	     	 db = DataAccess.dataAccess(objContext).getWritableDatabase();
	     }
		return db.update(TABLE_DEFAULTVALUE, values, KEY_KEY + " = ? ", new String[] { "WebServiceAddress" });
	}

	/**
	 * Same as updateWebService but for the UserName key, and the changed-row count is dropped.
	 */
	public void updateUserName(String UserName) {

		 ContentValues values = new ContentValues(); 
		 values.put(KEY_VALUE,  new Tools().encrypt(UserName));
		 if(!db.isOpen()){
	     	 db = DataAccess.dataAccess(objContext).getWritableDatabase();
	     }
		db.update(TABLE_DEFAULTVALUE, values, KEY_KEY + " = ? ", new String[] { "UserName" });
	}

	/**
	 * Writes to the WSID key, which is the row getPassword reads.
	 */
	public void updatePassword(String Password) {

		 ContentValues values = new ContentValues(); 
		 values.put(KEY_VALUE,  new Tools().encrypt(Password));
		 if(!db.isOpen()){
	     	 db = DataAccess.dataAccess(objContext).getWritableDatabase();
	     }
		db.update(TABLE_DEFAULTVALUE, values, KEY_KEY + " = ? ", new String[] { "WSID" });
	}

	/**
	 * Same lookup as getWebService, for the UserName key; the row must exist.
	 */
	public TblDefaultValue getUserName() {

		Cursor cursor = db.query(TABLE_DEFAULTVALUE, new String[] { KEY_KEY,
				KEY_VALUE, KEY_FK_PROFILEID }, KEY_KEY + "=?",
				new String[] { "UserName" }, null, null, null, null);

		if (cursor != null)
			cursor.moveToFirst();

		TblDefaultValue item = new TblDefaultValue();
		item.set_Key(cursor.getString(0));
		item.set_Value(new Tools().decrypt(cursor.getString(1)));
		cursor.close();
		db.close();
		return item;
	}

	/**
	 * Reads the WSID row, which is the one updatePassword writes.
	 */
	public TblDefaultValue getPassword() {

		Cursor cursor = db.query(TABLE_DEFAULTVALUE, new String[] { KEY_KEY,
				KEY_VALUE, KEY_FK_PROFILEID }, KEY_KEY + "=?",
				new String[] { "WSID" }, null, null, null, null);

		if (cursor != null)
			cursor.moveToFirst();

		TblDefaultValue item = new TblDefaultValue();
		item.set_Key(cursor.getString(0));
		item.set_Value(new Tools().decrypt(cursor.getString(1)));
		cursor.close();
		 db.close();
		return item;
	}

	/**
	 * Removes only the rows that match both Key and profile ID, with both values bound as text.
	 */
	public void deleteByKey(String Key,int ID) {
		db.delete(TABLE_DEFAULTVALUE, KEY_KEY + " = ? and "+KEY_FK_PROFILEID+" = ? ", new String[] { String.valueOf(Key),String.valueOf(ID) });
		db.close();
	}

	/**
	 * Returns null when nothing matches. When several rows match, each one overwrites objItem, so
	 * the last row read is returned.
	 */
	public TblDefaultValue getByPROFILEID(int Id,String Key){
			String selectQuery = "SELECT  * FROM " + TABLE_DEFAULTVALUE + " WHERE "
					+ " "+KEY_KEY+" = ? and "+ KEY_FK_PROFILEID +" = ?";

	        Cursor cursor = db.rawQuery(selectQuery, new String[] { String.valueOf(Key), String.valueOf(Id) });
	        TblDefaultValue objItem = null;
	        if (cursor.moveToFirst()) {
	            do {
	                 objItem = new TblDefaultValue();
	                objItem.set_Key(cursor.getString(0));
				objItem.set_Value(new Tools().decrypt(cursor.getString(1)));
				// Parsed without the empty-string guard used elsewhere, so this column must hold
				// digits.
				objItem.set_FK_ProfileID(Integer.parseInt(cursor.getString(2)));

	            } while (cursor.moveToNext());
	        }	  
	        cursor.close();
		db.close();
	        return objItem;
		}

	/**
	 * Same fixed-key read as getWebService, for Display; the row must exist.
	 */
	public TblDefaultValue getDisplay() {

		Cursor cursor = db.query(TABLE_DEFAULTVALUE, new String[] { KEY_KEY,
				KEY_VALUE, KEY_FK_PROFILEID }, KEY_KEY + "=?",
				new String[] { "Display" }, null, null, null, null);

		if (cursor != null)
			cursor.moveToFirst();

		TblDefaultValue item = new TblDefaultValue();
		item.set_Key(cursor.getString(0));
		item.set_Value(new Tools().decrypt(cursor.getString(1)));
		cursor.close();
		 db.close();
		return item;
	}

	/**
	 * Fixed-key read for Update; the row must exist.
	 */
	public TblDefaultValue getUpdate() {

		Cursor cursor = db.query(TABLE_DEFAULTVALUE, new String[] { KEY_KEY,
				KEY_VALUE, KEY_FK_PROFILEID }, KEY_KEY + "=?",
				new String[] { "Update" }, null, null, null, null);

		if (cursor != null)
			cursor.moveToFirst();

		TblDefaultValue item = new TblDefaultValue();
		item.set_Key(cursor.getString(0));
		item.set_Value(new Tools().decrypt(cursor.getString(1)));
		cursor.close();
		 db.close();
		return item;
	}

	/**
	 * Fixed-key read for SMSInbox; the row must exist.
	 */
	public TblDefaultValue getSMS() {

		Cursor cursor = db.query(TABLE_DEFAULTVALUE, new String[] { KEY_KEY,
				KEY_VALUE, KEY_FK_PROFILEID }, KEY_KEY + "=?",
				new String[] { "SMSInbox" }, null, null, null, null);

		if (cursor != null)
			cursor.moveToFirst();

		TblDefaultValue item = new TblDefaultValue();
		item.set_Key(cursor.getString(0));
		item.set_Value(new Tools().decrypt(cursor.getString(1)));
		cursor.close();
		 db.close();
		return item;
	}

		/**
		 * Fixed-key read for SMSInboxTime; the row must exist.
		 */
		public TblDefaultValue getSMSTime() {
			
			Cursor cursor = db.query(TABLE_DEFAULTVALUE, new String[] { KEY_KEY, 
					KEY_VALUE, KEY_FK_PROFILEID }, KEY_KEY + "=?",
					new String[] { "SMSInboxTime" }, null, null, null, null);
			
			if (cursor != null)
				cursor.moveToFirst();
			
			TblDefaultValue item = new TblDefaultValue(); 
			item.set_Key(cursor.getString(0));
			item.set_Value(new Tools().decrypt(cursor.getString(1)));
			cursor.close();
			db.close();
	        return item;
		}

	/**
	 * Writes every Display row. Nothing is inserted when no such row exists, and the row count is
	 * dropped.
	 */
	public void updateDisplay(String Display) {

		 ContentValues values = new ContentValues(); 
		 values.put(KEY_VALUE,  new Tools().encrypt(Display));
		 if(!db.isOpen()){
	     	 db = DataAccess.dataAccess(objContext).getWritableDatabase();
	     }
		db.update(TABLE_DEFAULTVALUE, values, KEY_KEY + " = ? ", new String[] { "Display" });
	}

	/**
	 * Same pattern for the Update key, paired with getUpdate.
	 */
	public void updateUpdate(String Update) {

		 ContentValues values = new ContentValues(); 
		 values.put(KEY_VALUE,  new Tools().encrypt(Update));
		 if(!db.isOpen()){
	     	 db = DataAccess.dataAccess(objContext).getWritableDatabase();
	     }
		db.update(TABLE_DEFAULTVALUE, values, KEY_KEY + " = ? ", new String[] { "Update" });
	}

	/**
	 * Same pattern for SMSInbox, paired with getSMS.
	 */
	public void updateSMS(String SMS) {

		 ContentValues values = new ContentValues(); 
		 values.put(KEY_VALUE, new Tools().encrypt(SMS));
		 if(!db.isOpen()){
	     	 db = DataAccess.dataAccess(objContext).getWritableDatabase();
	     }
		db.update(TABLE_DEFAULTVALUE, values, KEY_KEY + " = ? ", new String[] { "SMSInbox" });
	}

	/**
	 * Same pattern for SMSInboxTime, paired with getSMSTime.
	 */
	public void updateSMSTime(String Time) {
		
		 ContentValues values = new ContentValues(); 
		 values.put(KEY_VALUE, new Tools().encrypt(Time));
		 if(!db.isOpen()){
	     	 db = DataAccess.dataAccess(objContext).getWritableDatabase();
	     }
		db.update(TABLE_DEFAULTVALUE, values, KEY_KEY + " = ? ", new String[] { "SMSInboxTime" });
	}

	/**
	 * Fixed-key read for SMSInboxIsRead; the row must exist.
	 */
	public TblDefaultValue getSMSIsRead() {

		Cursor cursor = db.query(TABLE_DEFAULTVALUE, new String[] { KEY_KEY,
				KEY_VALUE, KEY_FK_PROFILEID }, KEY_KEY + "=?",
				new String[] { "SMSInboxIsRead" }, null, null, null, null);

		if (cursor != null)
			cursor.moveToFirst();

		TblDefaultValue item = new TblDefaultValue();
		item.set_Key(cursor.getString(0));
		item.set_Value(new Tools().decrypt(cursor.getString(1)));
		cursor.close();
		 db.close();
		return item;
	}

	/**
	 * Same pattern for SMSInboxIsRead, paired with getSMSIsRead.
	 */
	public void updateSMSIsRead(String IsRead) {

		 ContentValues values = new ContentValues(); 
		 values.put(KEY_VALUE,  new Tools().encrypt(IsRead));
		 if(!db.isOpen()){
	     	 db = DataAccess.dataAccess(objContext).getWritableDatabase();
	     }
		db.update(TABLE_DEFAULTVALUE, values, KEY_KEY + " = ? ", new String[] { "SMSInboxIsRead" });
	}

	/**
	 * Fixed-key read for SMSInboxCount. The Value comes back as decrypted text, so callers parse
	 * any number themselves.
	 */
	public TblDefaultValue getSMSCount() {

		Cursor cursor = db.query(TABLE_DEFAULTVALUE, new String[] { KEY_KEY,
				KEY_VALUE, KEY_FK_PROFILEID }, KEY_KEY + "=?",
				new String[] { "SMSInboxCount" }, null, null, null, null);

		if (cursor != null)
			cursor.moveToFirst();

		TblDefaultValue item = new TblDefaultValue();
		item.set_Key(cursor.getString(0));
		item.set_Value(new Tools().decrypt(cursor.getString(1)));
		cursor.close();
		 db.close();
		return item;
	}

	/**
	 * Takes the count as a string, encrypts it and writes it to every SMSInboxCount row.
	 */
	public void updateSMSCount(String Count) {

		 ContentValues values = new ContentValues(); 
		 values.put(KEY_VALUE,  new Tools().encrypt(Count));
		 if(!db.isOpen()){
	     	 db = DataAccess.dataAccess(objContext).getWritableDatabase();
	     }
		db.update(TABLE_DEFAULTVALUE, values, KEY_KEY + " = ? ", new String[] { "SMSInboxCount" });
	}
}
