/*
 * Stores and reads received SMS rows in tblReciveSMS as TblReciveSMS objects, converting
 * ReceiveDate between a Joda DateTime and epoch milliseconds. All methods share the SQLiteDatabase
 * handle opened in the constructor. The readers, add and delete close it when done, while update
 * and updateAll reopen it through DataAccess when it is closed and leave it open. The profile
 * queries order by InboxID descending. GetLastInboxID and GetNotReadCount give per-profile
 * summaries: the highest InboxID, and the number of rows whose IsRead is 0, which updateAll sets
 * to 1.
 */
package com.valdavio.dataaccess;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valdavio.model.TblReciveSMS;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class InboxMessage {

    /**
     * update and updateAll replace this with a freshly opened handle when it has been closed; the
     * other methods use it as it is, so they need it still open.
     */
    public SQLiteDatabase db;
    // tblReciveSMS table name
    private static final String TABLE_RECIVESMS = "tblReciveSMS";
    // tblReciveSMS Table Columns names
    private static final String KEY_ID = "ID";
    private static final String KEY_InboxID = "InboxID";
    private static final String KEY_MessageBody = "MessageBody";
    private static final String KEY_SpecialNumber = "SpecialNumber";
    private static final String KEY_SenderNumber = "SenderNumber";
    private static final String KEY_ReceiveDate = "ReceiveDate";
    private static final String KEY_UDH = "UDH";
    private static final String KEY_FK_ProfileID = "FK_ProfileID";
    private static final String KEY_IsRead = "IsRead";
    /**
     * Kept so update and updateAll can reopen the database after an earlier call closed it.
     */
    Context objContext;

    public InboxMessage(Context context) {
        this.objContext = context;
        DataAccess dba = DataAccess.dataAccess(this.objContext);
        db = dba.getWritableDatabase();

    }

    // Adding new message
    public void add(TblReciveSMS objItem) {

        ContentValues values = new ContentValues();
        values.put(KEY_InboxID, objItem.get_InboxID());
        values.put(KEY_MessageBody, objItem.get_MessageBody());
        values.put(KEY_SpecialNumber, objItem.get_SpecialNumber());
        values.put(KEY_SenderNumber, objItem.get_SenderNumber());
        // Stored as epoch milliseconds, so a DateTime 1.5 seconds after the epoch is written as
        // 1500; get_ReceiveDate must not be null, or getMillis throws.
        values.put(KEY_ReceiveDate, objItem.get_ReceiveDate().getMillis());
        values.put(KEY_UDH, objItem.get_UDH());
        values.put(KEY_FK_ProfileID, objItem.get_FK_ProfileID());
        // IsRead 0 is what GetNotReadCount counts as unread, and updateAll writes 1.
        values.put(KEY_IsRead, objItem.get_IsRead());

        // Inserting Row
        db.insert(TABLE_RECIVESMS, null, values);
        db.close(); // Closing database connection
    }

    // Getting single message
    public TblReciveSMS get(int ID) {

        // The explicit column list fixes indexes 0 to 8 for the constructor call below, with
        // ReceiveDate at index 5 read as a long.
        Cursor cursor = db.query(TABLE_RECIVESMS, new String[]{KEY_ID,
                        KEY_InboxID, KEY_MessageBody, KEY_SpecialNumber, KEY_SenderNumber, KEY_ReceiveDate,
                        KEY_UDH, KEY_FK_ProfileID, KEY_IsRead}, KEY_ID + "=?",
                new String[]{String.valueOf(ID)}, null, null, null, null);
        // Only a non-null cursor is checked, not whether a row was found: for an unknown ID the
        // cursor has no current row and the reads below throw, so callers must pass an existing
        // ID.
        if (cursor != null)
            cursor.moveToFirst();

        TblReciveSMS objItem = new TblReciveSMS(Integer.parseInt(cursor
                .getString(0)), Integer.parseInt(cursor.getString(1)),
                cursor.getString(2), cursor.getString(3), cursor.getString(4),
                new DateTime(cursor.getLong(5)), cursor.getString(6), Integer.parseInt(cursor
                .getString(7)), Integer.parseInt(cursor.getString(8)));

        cursor.close();
        db.close();
        // return message
        return objItem;
    }

    // Getting All
    public List<TblReciveSMS> getAll() {


        // An empty table leaves this list empty; each row becomes a new TblReciveSMS through the
        // setters.
        List<TblReciveSMS> objList = new ArrayList<TblReciveSMS>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_RECIVESMS;

        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                TblReciveSMS objItem = new TblReciveSMS();
                objItem.set_ID(Integer.parseInt(cursor.getString(0)));
                objItem.set_InboxID(Integer.parseInt(cursor.getString(1)));
                objItem.set_MessageBody((cursor.getString(2)));
                objItem.set_SpecialNumber((cursor.getString(3)));
                objItem.set_SenderNumber((cursor.getString(4)));
                // getLong reads the stored milliseconds, the reverse of add's getMillis, so 1500
                // becomes a DateTime 1.5 seconds after the epoch.
                objItem.set_ReceiveDate(new DateTime(cursor.getLong(5)));
                objItem.set_UDH(cursor.getString(6));
                objItem.set_FK_ProfileID(Integer.parseInt(cursor.getString(7)));
                objItem.set_IsRead(Integer.parseInt(cursor.getString(8)));

                // Adding message to list
                objList.add(objItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        // return message list
        return objList;
    }

    // Getting All by profile, newest first
    public List<TblReciveSMS> getAllByProfile(int Id) {

        List<TblReciveSMS> objList = new ArrayList<TblReciveSMS>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_RECIVESMS + " where " + KEY_FK_ProfileID + " = ? "
                + " order by " + KEY_InboxID + " desc";

        // The profile id is bound as a ? argument. Rows come back from highest to lowest InboxID,
        // which is what newest means here, not ReceiveDate.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                TblReciveSMS objItem = new TblReciveSMS();
                objItem.set_ID(Integer.parseInt(cursor.getString(0)));
                objItem.set_InboxID(Integer.parseInt(cursor.getString(1)));
                objItem.set_MessageBody((cursor.getString(2)));
                objItem.set_SpecialNumber((cursor.getString(3)));
                objItem.set_SenderNumber((cursor.getString(4)));
                objItem.set_ReceiveDate(new DateTime(cursor.getLong(5)));
                objItem.set_UDH(cursor.getString(6));
                objItem.set_FK_ProfileID(Integer.parseInt(cursor.getString(7)));
                objItem.set_IsRead(Integer.parseInt(cursor.getString(8)));

                // Adding message to list
                objList.add(objItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        // return message list
        return objList;
    }

    // Updating single message
    public int update(TblReciveSMS objItem) {

        // Writes all nine columns, ID included with its current value, to the row matched by the
        // object's ID; returns the number of rows changed, 0 when no row has that ID.
        ContentValues values = new ContentValues();
        values.put(KEY_ID, objItem.get_ID());
        values.put(KEY_InboxID, objItem.get_InboxID());
        values.put(KEY_MessageBody, objItem.get_MessageBody());
        values.put(KEY_SpecialNumber, objItem.get_SpecialNumber());
        values.put(KEY_SenderNumber, objItem.get_SenderNumber());
        values.put(KEY_ReceiveDate,
                objItem.get_ReceiveDate().getMillis());
        values.put(KEY_UDH, objItem.get_UDH());
        values.put(KEY_FK_ProfileID, objItem.get_FK_ProfileID());
        values.put(KEY_IsRead, objItem.get_IsRead());

        // updating row
        if (!db.isOpen())
            db = DataAccess.dataAccess(objContext).getWritableDatabase();
        // Unlike the readers, update does not close the handle, so a reopened handle stays
        // available to later calls on this instance.
        return db.update(TABLE_RECIVESMS, values, KEY_ID + " = ?",
                new String[]{String.valueOf(objItem.get_ID())});
    }

    // Marks every message as read
    public int updateAll() {
        // With no WHERE clause, every row of every profile gets IsRead = 1; the return value is
        // the number of rows updated, for example 5 for a table of five messages.
        ContentValues values = new ContentValues();
        values.put(KEY_IsRead, 1);

        if (!db.isOpen())
            db = DataAccess.dataAccess(objContext).getWritableDatabase();

        return db.update(TABLE_RECIVESMS, values, null, null);
    }

    // Deleting single message
    public void delete(int ID) {

        // An unknown ID deletes nothing. The handle is closed afterwards and, unlike update,
        // delete does not reopen it first.
        db.delete(TABLE_RECIVESMS, KEY_ID + " = ?",
                new String[]{String.valueOf(ID)});
        db.close();
    }

    // Getting Count
    public int getCount() {
        // Counts by loading every row into a cursor and taking its size.
        String countQuery = "SELECT  * FROM " + TABLE_RECIVESMS;
        Cursor cursor = db.rawQuery(countQuery, null);
        int result = cursor.getCount();
        cursor.close();

        db.close();
        return result;
    }

    // Getting single message by ID
    public TblReciveSMS getWithID(int ID) {

        // This default object is returned as it is when no row matches; the loop overwrites it
        // with each matching row in turn.
        TblReciveSMS objItem = new TblReciveSMS();
        // Select Query
        String selectQuery = "SELECT  * FROM " + TABLE_RECIVESMS + " WHERE  "
                + KEY_ID + " = " + ID;

        Cursor cursor = db.rawQuery(selectQuery, null);

        // reading the matching row
        if (cursor.moveToFirst()) {
            do {
                objItem.set_ID(Integer.parseInt(cursor.getString(0)));
                objItem.set_InboxID(Integer.parseInt(cursor.getString(1)));
                objItem.set_MessageBody((cursor.getString(2)));
                objItem.set_SpecialNumber((cursor.getString(3)));
                objItem.set_SenderNumber((cursor.getString(4)));
                objItem.set_ReceiveDate(new DateTime(cursor.getLong(5)));
                objItem.set_UDH(cursor.getString(6));
                objItem.set_FK_ProfileID(Integer.parseInt(cursor.getString(7)));
                objItem.set_IsRead(Integer.parseInt(cursor.getString(8)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        // return message
        return objItem;
    }

    /**
     * The query orders by InboxID descending with limit 1, so the result is the profile's largest
     * InboxID: with rows 5, 9 and 7 it returns 9.
     */
    public long GetLastInboxID(int Id) {
        TblReciveSMS objItem = null;

        // Select the newest message of the profile
        String selectQuery = "SELECT  * FROM " + TABLE_RECIVESMS + " where " + KEY_FK_ProfileID + " = ? "
                + " order by " + KEY_InboxID + " desc limit 1";

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});

        if (cursor.moveToFirst()) {
            do {
                objItem = new TblReciveSMS();
                objItem.set_ID(Integer.parseInt(cursor.getString(0)));
                // Only ID and InboxID are read; the other columns of the selected row are ignored.
                objItem.set_InboxID(Integer.parseInt(cursor.getString(1)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        // return the last inbox id, or 0 when there is none
        if (objItem != null)
            return objItem.get_InboxID();
        else
            return 0;
    }

    /**
     * count(*) always yields exactly one row, so the loop runs once and count takes that value; a
     * profile with no unread messages gets 0 from the query itself.
     */
    public int GetNotReadCount(int FK_ProfileID) {

        // Select Not Read Query
        String selectQuery = "SELECT  count(*) as unread FROM " + TABLE_RECIVESMS + " where " + KEY_FK_ProfileID + " = ?"
                + "  And " + KEY_IsRead + " = 0";
        int count = 0;

        // Because the filter is IsRead = 0, any other value, including the 1 written by updateAll,
        // counts as read.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(FK_ProfileID)});

        if (cursor.moveToFirst()) {
            do {
                count = Integer.parseInt(cursor.getString(0));
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return count;
    }

}
