/*
 * Reads and writes rows of tblInboxCategory, mapping each row to a TblInboxCategory and back.
 * Every method works on the one SQLiteDatabase handle opened in the constructor. The readers build
 * objects by column index 0 to 5, so their results depend on the column order ID, Title, Number,
 * FK_ProfileID, FK_UserNumberID, FK_PhoneNumber. The list readers share one row-to-object loop.
 * get and getWithID differ when no row matches: get yields null, while getWithID yields an empty
 * TblInboxCategory.
 */
package com.valdavio.dataaccess;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valdavio.model.TblInboxCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the tblInboxCategory table. Every method except update closes the shared db
 * handle before it returns, and none of them reopens it. Create a new instance for each further
 * call.
 */
public class InboxCategory {

    // InboxCategory table name
    private static final String TABLE_InboxCategory = "tblInboxCategory";
    // InboxCategory Table Columns names
    private static final String KEY_ID = "ID";
    /**
     * The list queries and getWithID use SELECT *, so they rely on the table's own column order
     * matching the indexes 0 to 5 read below; only get names its columns explicitly.
     */
    private static final String KEY_Title = "Title";
    private static final String KEY_Number = "Number";
    private static final String KEY_FK_ProfileID = "FK_ProfileID";
    private static final String KEY_FK_UserNumberID = "FK_UserNumberID";
    private static final String KEY_FK_PhoneNumber = "FK_PhoneNumber";
    /**
     * Public, so holders of the instance reach this same handle; update is the one method after
     * which it is still usable by a following call.
     */
    public SQLiteDatabase db;
    Context objContext;

    /**
     * The writable handle is fetched once here rather than per call, so even the read-only methods
     * run on a writable connection.
     */
    public InboxCategory(Context context) {
        this.objContext = context;
        DataAccess dba = DataAccess.dataAccess(this.objContext);
        db = dba.getWritableDatabase();
    }

    // Adding new category
    void add(TblInboxCategory objInboxCategorys) {

        // KEY_ID is left out of the values, so the insert does not set the row's ID; the other
        // five columns are copied from the object's getters.
        ContentValues values = new ContentValues();
        values.put(KEY_Title, objInboxCategorys.get_Title());
        values.put(KEY_Number, objInboxCategorys.get_Number());
        values.put(KEY_FK_ProfileID, objInboxCategorys.get_FK_ProfileID());
        values.put(KEY_FK_UserNumberID,
                objInboxCategorys.get_FK_UserNumberID());
        values.put(KEY_FK_PhoneNumber, objInboxCategorys.get_FK_PhoneNumber());

        // Inserting Row
        db.insert(TABLE_InboxCategory, null, values);
        db.close(); // Closing database connection
    }

    // Getting single category
    public TblInboxCategory get(int ID) {

        // Naming the six columns fixes their order, so indexes 0 to 5 below map to ID, Title,
        // Number, FK_ProfileID, FK_UserNumberID and FK_PhoneNumber whatever the table layout.
        Cursor cursor = db.query(TABLE_InboxCategory,
                new String[]{KEY_ID, KEY_Title, KEY_Number, KEY_FK_ProfileID, KEY_FK_UserNumberID, KEY_FK_PhoneNumber}, KEY_ID + "=?",
                new String[]{String.valueOf(ID)}, null, null, null, null);
        TblInboxCategory InboxCategorys = null;
        // If no row matches, null is returned. Columns 0, 3, 4 and 5 must hold integer text,
        // because parseInt throws on null or non-numeric values.
        if (cursor != null && cursor.moveToFirst())
            InboxCategorys = new TblInboxCategory(Integer.parseInt(cursor
                .getString(0)), cursor.getString(1), cursor.getString(2)
                , Integer.parseInt(cursor.getString(3))
                , Integer.parseInt(cursor.getString(4))
                , Integer.parseInt(cursor.getString(5)));

        cursor.close();
        db.close();

        // return category
        return InboxCategorys;
    }

    // Getting all categories
    public List<TblInboxCategory> getAll() {
        // Starts empty, so an empty table yields an empty list rather than null.
        List<TblInboxCategory> InboxCategoryList = new ArrayList<TblInboxCategory>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_InboxCategory;

        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // A do-while is used because moveToFirst has already placed the cursor on the first
            // row; moveToNext returns false after the last row and ends the loop.
            do {
                TblInboxCategory objInboxCategorys = new TblInboxCategory();
                // Integer columns are read as text and parsed, so one row with a NULL or
                // non-numeric ID or FK value throws and aborts the whole list, not just that row.
                objInboxCategorys.set_ID(Integer.parseInt(cursor.getString(0)));
                objInboxCategorys.set_Title(cursor.getString(1));
                objInboxCategorys.set_Number(cursor.getString(2));
                objInboxCategorys.set_FK_ProfileID(Integer.parseInt(cursor.getString(3)));
                objInboxCategorys.set_FK_UserNumberID(Integer.parseInt(cursor.getString(4)));
                objInboxCategorys.set_FK_PhoneNumber(Integer.parseInt(cursor.getString(5)));
                // Adding category to list
                InboxCategoryList.add(objInboxCategorys);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return InboxCategoryList;
    }

    // Updating single category
    public int update(TblInboxCategory objInboxCategorys) {

        // Overwrites all five data columns of the row whose ID equals the object's ID, and returns
        // the number of rows changed: 0 when no row has that ID.
        ContentValues values = new ContentValues();
        values.put(KEY_FK_ProfileID, objInboxCategorys.get_FK_ProfileID());
        values.put(KEY_Number, objInboxCategorys.get_Number());
        values.put(KEY_FK_UserNumberID, objInboxCategorys.get_FK_UserNumberID());
        values.put(KEY_Title, objInboxCategorys.get_Title());
        values.put(KEY_FK_PhoneNumber, objInboxCategorys.get_FK_PhoneNumber());

        // updating row
        return db.update(TABLE_InboxCategory, values, KEY_ID + " = ?",
                new String[]{String.valueOf(objInboxCategorys.get_ID())});
    }

    // Deleting single category
    public void delete(TblInboxCategory objInboxCategorys) {

        // Only the object's ID is used and its other fields are ignored; deleting an ID that no
        // longer exists removes nothing.
        db.delete(TABLE_InboxCategory, KEY_ID + " = ?",
                new String[]{String.valueOf(objInboxCategorys.get_ID())});
        db.close();
    }

    // Getting categories count
    public int getCount() {

        // Counts by loading every row and taking the cursor's size, so the result equals
        // getAll().size() for the same table state.
        String countQuery = "SELECT  * FROM " + TABLE_InboxCategory;

        Cursor cursor = db.rawQuery(countQuery, null);
        int result = cursor.getCount();
        cursor.close();

        db.close();
        return result;
    }

    // Getting all categories by profile
    public ArrayList<TblInboxCategory> getAllByProfileID(int ID) {

        ArrayList<TblInboxCategory> InboxCategoryList = new ArrayList<TblInboxCategory>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_InboxCategory
                + " WHERE  " + KEY_FK_ProfileID + " = " + ID;

        // The int parameter is concatenated into the SQL: for ID 7 the statement ends with WHERE
        // FK_ProfileID = 7. A profile with no categories returns the empty list.
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                TblInboxCategory objInboxCategorys = new TblInboxCategory();
                objInboxCategorys.set_ID(Integer.parseInt(cursor.getString(0)));
                objInboxCategorys.set_Title(cursor.getString(1));
                objInboxCategorys.set_Number(cursor.getString(2));
                objInboxCategorys.set_FK_ProfileID(Integer.parseInt(cursor.getString(3)));
                objInboxCategorys.set_FK_UserNumberID(Integer.parseInt(cursor.getString(4)));
                objInboxCategorys.set_FK_PhoneNumber(Integer.parseInt(cursor.getString(5)));
                // Adding category to list
                InboxCategoryList.add(objInboxCategorys);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return InboxCategoryList;
    }

    // Getting all categories by user number
    public ArrayList<TblInboxCategory> getAllByUserNumberID(int ID) {
        ArrayList<TblInboxCategory> InboxCategoryList = new ArrayList<TblInboxCategory>();

        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_InboxCategory
                + " WHERE  " + KEY_FK_UserNumberID + " = " + ID;

        // Same loop as getAllByProfileID but filtered on FK_UserNumberID; for ID 12 the clause
        // reads FK_UserNumberID = 12.
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                TblInboxCategory objInboxCategorys = new TblInboxCategory();
                objInboxCategorys.set_ID(Integer.parseInt(cursor.getString(0)));
                objInboxCategorys.set_Title(cursor.getString(1));
                objInboxCategorys.set_Number(cursor.getString(2));
                objInboxCategorys.set_FK_ProfileID(Integer.parseInt(cursor.getString(3)));
                objInboxCategorys.set_FK_UserNumberID(Integer.parseInt(cursor.getString(4)));
                objInboxCategorys.set_FK_PhoneNumber(Integer.parseInt(cursor.getString(5)));
                // Adding category to list
                InboxCategoryList.add(objInboxCategorys);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return InboxCategoryList;
    }

    // Getting single category by ID
    public TblInboxCategory getWithID(int ID) {
        // Created before the query, so when no row has the ID the caller receives this default
        // object, where get would return null.
        TblInboxCategory objInboxCategorys = new TblInboxCategory();
        String selectQuery = "SELECT  * FROM " + TABLE_InboxCategory
                + " WHERE  " + KEY_ID + " = " + ID;


        Cursor cursor = db.rawQuery(selectQuery, null);


        // reading the matching row
        if (cursor.moveToFirst()) {
            // Each pass writes into the same object, so if more than one row matched, the fields
            // of the last row would be kept.
            do {

                objInboxCategorys.set_ID(Integer.parseInt(cursor.getString(0)));
                objInboxCategorys.set_Title(cursor.getString(1));
                objInboxCategorys.set_Number(cursor.getString(2));
                objInboxCategorys.set_FK_ProfileID(Integer.parseInt(cursor.getString(3)));
                objInboxCategorys.set_FK_UserNumberID(Integer.parseInt(cursor.getString(4)));
                objInboxCategorys.set_FK_PhoneNumber(Integer.parseInt(cursor.getString(5)));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return objInboxCategorys;
    }
}
