/*
 * Stores and reads rows of tblSendSMSDetails keyed by SendSMSID, each with Number, SendStatus,
 * PhoneName and RowNum, converting them to and from TblSendSMSDetails. The constructor opens a
 * writable database into db, and every method closes it before returning. get reads columns by the
 * order of an explicit projection, while the list queries use SELECT * read by position. Counts
 * come from the row count of a cursor over the matching rows.
 */
package com.valdavio.dataaccess;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valdavio.model.TblSendSMSDetails;

import java.util.ArrayList;
import java.util.List;

public class SendSMSDetails {

    // tblSendSMSDetails
    private static final String TABLE_SendSMSDetails = "tblSendSMSDetails";
    //Colums
    private static final String KEY_SendSMSID = "SendSMSID";
    private static final String KEY_SendStatus = "SendStatus";
    private static final String KEY_PhoneName = "PhoneName";
    private static final String KEY_RowNum = "RowNum";
    private static final String KEY_Number = "Number";

    public SQLiteDatabase db;
    Context objContext;

    // constructor
    public SendSMSDetails(Context context) {
        this.objContext = context;
        DataAccess objDA = DataAccess.dataAccess(this.objContext);
        db = objDA.getWritableDatabase();
    }

    /**
     * Inserts one row with the five columns taken from item.
     */
    public void add(TblSendSMSDetails item) {
        ContentValues values = new ContentValues();
        values.put(KEY_SendSMSID, item.get_SendSMSID());
        values.put(KEY_Number, item.get_Number());
        values.put(KEY_SendStatus, item.get_SendStatus());
        values.put(KEY_PhoneName, item.get_PhoneName());
        values.put(KEY_RowNum, item.get_RowNum());
        db.insert(TABLE_SendSMSDetails, null, values);
        db.close(); // Closing database connection
    }

    /**
     * Returns the first row with this SendSMSID, with indexes following the projection order
     * SendSMSID, SendStatus, PhoneName, RowNum, Number. With no matching row, getString throws.
     */
    public TblSendSMSDetails get(int SendSMSID) {
        Cursor cursor = db.query(TABLE_SendSMSDetails, new String[]{KEY_SendSMSID, KEY_SendStatus, KEY_PhoneName, KEY_RowNum, KEY_Number}, KEY_SendSMSID + "=?", new String[]{String.valueOf(SendSMSID)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();
        TblSendSMSDetails model = new TblSendSMSDetails();
        model.set_SendSMSID(Integer.parseInt(cursor.getString(0)));
        model.set_SendStatus(cursor.getString(1));
        model.set_PhoneName(cursor.getString(2));
        model.set_RowNum(cursor.getString(3));
        model.set_Number(cursor.getString(4));
        cursor.close();
        db.close();
        return model;
    }

    /**
     * Getting All SendSMSDetailss
     * ***/
    public List<TblSendSMSDetails> getAll() {
        // Reads SELECT * by position, so indexes 0 to 4 rely on the table's own column order.
        // Returns an empty list for an empty table.
        List<TblSendSMSDetails> objList = new ArrayList<TblSendSMSDetails>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_SendSMSDetails;
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                TblSendSMSDetails model = new TblSendSMSDetails();
                model.set_SendSMSID(Integer.parseInt(cursor.getString(0)));
                model.set_Number(cursor.getString(1));
                model.set_SendStatus(cursor.getString(2));
                model.set_PhoneName(cursor.getString(3));
                model.set_RowNum(cursor.getString(4));
                objList.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close(); // Closing database connection
        return objList;
    }

    /**
     * Returns all rows that share this SendSMSID, with the same positional mapping as getAll.
     */
    public List<TblSendSMSDetails> getSendSMSID(long Id) {
        List<TblSendSMSDetails> objList = new ArrayList<TblSendSMSDetails>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_SendSMSDetails + " where " + KEY_SendSMSID + " = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                TblSendSMSDetails model = new TblSendSMSDetails();
                model.set_SendSMSID(Integer.parseInt(cursor.getString(0)));
                model.set_Number(cursor.getString(1));
                model.set_SendStatus(cursor.getString(2));
                model.set_PhoneName(cursor.getString(3));
                model.set_RowNum(cursor.getString(4));
                objList.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close(); // Closing database connection
        return objList;
    }

    /**
     * Counts every row of the table from the cursor's row count.
     */
    public int getCount() {
        String countQuery = "SELECT  * FROM " + TABLE_SendSMSDetails;
        Cursor cursor = db.rawQuery(countQuery, null);
        int result = cursor.getCount();
        cursor.close();
        db.close();
        return result;// return count
    }

    /**
     * Deletes every row with this SendSMSID; no match deletes nothing.
     */
    public void deleteBySendSMSID(long SendSMSID) {
        db.delete(TABLE_SendSMSDetails, KEY_SendSMSID + " = ?", new String[]{String.valueOf(SendSMSID)});
        db.close(); // Closing database connection
    }

    /**
     * Counts rows whose SendSMSID equals the argument, which is concatenated into the SQL as a
     * number. Returns 0 when none match.
     */
    public int getCountByRemoteID(long SendSMSID) {
        String countQuery = "SELECT  * FROM " + TABLE_SendSMSDetails + "  where  " + KEY_SendSMSID + " = " + SendSMSID;
        Cursor cursor = db.rawQuery(countQuery, null);
        int result = cursor.getCount();
        cursor.close();
        db.close();
        return result;// return count
    }
}
