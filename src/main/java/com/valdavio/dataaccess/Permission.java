/*
 * Maps rows of tblPermission, seven integer columns including the profile link, to TblPermission
 * objects and back. All methods use the SQLiteDatabase handle opened in the constructor. The
 * readers, add and delete close it, while update reopens it through DataAccess if needed and
 * leaves it open. Every column is read as text and parsed with Integer.parseInt, so the readers
 * expect numeric values in all seven. getByProfileID returns one permission set for a profile and
 * falls back to an empty TblPermission, whereas getAllByProfile returns every matching row.
 */
package com.valdavio.dataaccess;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valdavio.model.TblPermission;

import java.util.ArrayList;
import java.util.List;

public class Permission {

    // tblPermission table name
    private static final String TABLE_PERMISSION = "tblPermission";
    // tblPermission Table Columns names
    private static final String KEY_ID = "ID";
    private static final String KEY_SingleSend = "SingleSend";
    private static final String KEY_GroupSend = "GroupSend";
    private static final String KEY_Scheduled = "Scheduled";
    private static final String KEY_Recharge = "Recharge";
    private static final String KEY_FK_ProfileID = "FK_ProfileID";
    private static final String KEY_SpecialGroupSend = "SpecialGroupSend";
    /**
     * Reassigned only by update, which opens a new handle when this one is closed; the other
     * methods assume it is open.
     */
    public SQLiteDatabase db;
    /**
     * Used by the constructor and by update to reach DataAccess.
     */
    Context objContext;

    public Permission(Context context) {
        this.objContext = context;
        DataAccess dba = DataAccess.dataAccess(this.objContext);
        db = dba.getWritableDatabase();

    }

    // Adding new permission
    public void add(TblPermission objItem) {

        // ID is not included, so the insert does not set it; the six other values come from the
        // object.
        ContentValues values = new ContentValues();
        values.put(KEY_SingleSend, objItem.get_SingleSend());
        values.put(KEY_GroupSend, objItem.get_GroupSend());
        values.put(KEY_Scheduled, objItem.get_Scheduled());
        values.put(KEY_Recharge, objItem.get_Recharge());
        values.put(KEY_FK_ProfileID, objItem.get_FK_ProfileID());
        values.put(KEY_SpecialGroupSend, objItem.get_SpecialGroupSend());

        // Inserting Row
        db.insert(TABLE_PERMISSION, null, values);
        db.close(); // Closing database connection
    }

    // Getting single permission
    public TblPermission get(int ID) {

        // Columns are listed explicitly, so indexes 0 to 6 below are ID, SingleSend, GroupSend,
        // Scheduled, Recharge, FK_ProfileID and SpecialGroupSend.
        Cursor cursor = db.query(
                TABLE_PERMISSION,
                new String[]{KEY_ID, KEY_SingleSend, KEY_GroupSend,
                        KEY_Scheduled, KEY_Recharge, KEY_FK_ProfileID, KEY_SpecialGroupSend},
                KEY_ID + "=?", new String[]{String.valueOf(ID)}, null, null,
                null, null);
        // Only a non-null cursor is checked, not whether a row was found. An ID with no row makes
        // the reads below throw, so callers must pass an existing ID; getWithID returns a default
        // object instead.
        if (cursor != null)
            cursor.moveToFirst();

        TblPermission objItem = new TblPermission(Integer.parseInt(cursor
                .getString(0)), Integer.parseInt(cursor.getString(1)),
                Integer.parseInt(cursor.getString(2)),
                Integer.parseInt(cursor.getString(3)),
                Integer.parseInt(cursor.getString(4)), Integer.parseInt(cursor
                .getString(5)), Integer.parseInt(cursor.getString(6)));
        db.close();
        // return permission
        return objItem;
    }

    // Getting all permissions
    public List<TblPermission> getAll() {

        // An empty table gives an empty list; each row is built through the setters in column
        // order.
        List<TblPermission> objList = new ArrayList<TblPermission>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_PERMISSION;

        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                TblPermission objItem = new TblPermission();
                objItem.set_ID(Integer.parseInt(cursor.getString(0)));
                objItem.set_SingleSend(Integer.parseInt(cursor.getString(1)));
                objItem.set_GroupSend(Integer.parseInt(cursor.getString(2)));
                objItem.set_Scheduled(Integer.parseInt(cursor.getString(3)));
                objItem.set_Recharge(Integer.parseInt(cursor.getString(4)));
                objItem.set_FK_ProfileID(Integer.parseInt(cursor.getString(5)));
                objItem.set_SpecialGroupSend(Integer.parseInt(cursor.getString(6)));

                // Adding permission to list
                objList.add(objItem);
            } while (cursor.moveToNext());
        }

        db.close();

        // return permission list
        return objList;
    }

    // Getting all permissions of a profile
    public List<TblPermission> getAllByProfile(int Id) {

        List<TblPermission> objList = new ArrayList<TblPermission>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_PERMISSION + " where " + KEY_FK_ProfileID + " = ?";
        // The profile id is bound rather than concatenated. A profile may have several rows, and
        // all of them are returned, with no ORDER BY.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                TblPermission objItem = new TblPermission();
                objItem.set_ID(Integer.parseInt(cursor.getString(0)));
                objItem.set_SingleSend(Integer.parseInt(cursor.getString(1)));
                objItem.set_GroupSend(Integer.parseInt(cursor.getString(2)));
                objItem.set_Scheduled(Integer.parseInt(cursor.getString(3)));
                objItem.set_Recharge(Integer.parseInt(cursor.getString(4)));
                objItem.set_FK_ProfileID(Integer.parseInt(cursor.getString(5)));
                objItem.set_SpecialGroupSend(Integer.parseInt(cursor.getString(6)));

                // Adding permission to list
                objList.add(objItem);
            } while (cursor.moveToNext());
        }

        db.close();

        // return permission list
        return objList;
    }

    // Updating single permission
    public int update(TblPermission objItem) {

        // Writes all seven columns, ID included, to the row with the object's ID, and returns the
        // number of rows changed: 0 when that ID is absent.
        ContentValues values = new ContentValues();
        values.put(KEY_ID, objItem.get_ID());
        values.put(KEY_SingleSend, objItem.get_SingleSend());
        values.put(KEY_GroupSend, objItem.get_GroupSend());
        values.put(KEY_Scheduled, objItem.get_Scheduled());
        values.put(KEY_Recharge, objItem.get_Recharge());
        values.put(KEY_FK_ProfileID, objItem.get_FK_ProfileID());
        values.put(KEY_SpecialGroupSend, objItem.get_SpecialGroupSend());

        // An earlier call on this instance may have closed the handle; reopening here lets update
        // follow any other method.
        if (!db.isOpen())
            db = DataAccess.dataAccess(objContext).getWritableDatabase();

        // updating row
        return db.update(TABLE_PERMISSION, values, KEY_ID + " = ?",
                new String[]{String.valueOf(objItem.get_ID())});
    }

    // Deleting single permission
    public void delete(TblPermission objItem) {

        // Only get_ID is used; an ID with no row deletes nothing.
        db.delete(TABLE_PERMISSION, KEY_ID + " = ?",
                new String[]{String.valueOf(objItem.get_ID())});
        db.close();
    }

    /**
     * Counts rows by reading all of them into a cursor and taking its size.
     */
    public int getCount() {
        String countQuery = "SELECT  * FROM " + TABLE_PERMISSION;
        Cursor cursor = db.rawQuery(countQuery, null);
        // return count
        int result = cursor.getCount();
        cursor.close();
        db.close();
        return result;
    }

    // Getting single permission by ID
    public TblPermission getWithID(int ID) {

        TblPermission objItem = new TblPermission();
        // Select Query
        String selectQuery = "SELECT  * FROM " + TABLE_PERMISSION
                + " WHERE  " + KEY_ID + " = " + ID;

        // ID is concatenated into the SQL, so for ID 4 the query ends WHERE  ID = 4. When nothing
        // matches, the default object created above is returned.
        Cursor cursor = db.rawQuery(selectQuery, null);

        // reading the matching row
        if (cursor.moveToFirst()) {
            // Each pass writes into the same object, so with several matches the last row's values
            // remain.
            do {
                objItem.set_ID(Integer.parseInt(cursor.getString(0)));
                objItem.set_SingleSend(Integer.parseInt(cursor.getString(1)));
                objItem.set_GroupSend(Integer.parseInt(cursor.getString(2)));
                objItem.set_Scheduled(Integer.parseInt(cursor.getString(3)));
                objItem.set_Recharge(Integer.parseInt(cursor.getString(4)));
                objItem.set_FK_ProfileID(Integer.parseInt(cursor.getString(5)));
                objItem.set_SpecialGroupSend(Integer.parseInt(cursor.getString(6)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        // return permission
        return objItem;
    }

    /**
     * Reads only the first row for the profile; further rows with the same FK_ProfileID are
     * ignored.
     */
    public TblPermission getByProfileID(int currentProfileId) {
        TblPermission item = new TblPermission();

        Cursor cursor = db.query(
                TABLE_PERMISSION,
                new String[]{KEY_ID, KEY_SingleSend, KEY_GroupSend,
                        KEY_Scheduled, KEY_Recharge, KEY_FK_ProfileID, KEY_SpecialGroupSend},
                KEY_FK_ProfileID + "=?", new String[]{String.valueOf(currentProfileId)}, null, null,
                null, null);

        if (cursor != null) {
            cursor.moveToFirst();
            // an empty result leaves the default item
            try {
                // Fields are set one by one. If parsing fails partway, for example on a
                // non-numeric Scheduled value, ID, SingleSend and GroupSend keep the row's values
                // and the rest stay at their defaults.
                item.set_ID(Integer.parseInt(cursor.getString(0)));
                item.set_SingleSend(Integer.parseInt(cursor.getString(1)));
                item.set_GroupSend(Integer.parseInt(cursor.getString(2)));
                item.set_Scheduled(Integer.parseInt(cursor.getString(3)));
                item.set_Recharge(Integer.parseInt(cursor.getString(4)));
                item.set_FK_ProfileID(Integer.parseInt(cursor.getString(5)));
                item.set_SpecialGroupSend(Integer.parseInt(cursor.getString(6)));
            } catch (Exception ex) {
            }

            // The closes sit inside the null check, so the handle is closed only when the query
            // returned a cursor.
            cursor.close();
            db.close();
        }

        return item;
    }
}
