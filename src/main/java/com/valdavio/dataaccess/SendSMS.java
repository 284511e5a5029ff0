/*
 * Stores and reads sent-SMS records in the SQLite table tblSendSMS, turning TblSendSMS objects
 * into rows and back, and builds per-day groups of those rows for list views. Each instance opens
 * a writable database in its constructor and keeps it in db. Every query, insert and delete closes
 * db before returning, while update and updateStaus leave it open. SendDate is stored as epoch
 * milliseconds, and the day-grouping queries divide it by 1000 and format it with strftime into an
 * eight-digit UTC year-month-day key. The grouping methods first run one count query to find the
 * days, then one query per day to fill that day's children.
 */
package com.valdavio.dataaccess;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import com.valdavio.listview.GroupSMS;
import com.valdavio.listview.GroupSMSDetails;
import com.valdavio.model.TblSendSMS;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

public class SendSMS {
    // tblSendSMS
    private static final String TABLE_SENDSMS = "tblSendSMS";
    //Colums
    private static final String KEY_ID = "ID";
    private static final String KEY_RemoteID = "RemoteID";
    private static final String KEY_Message = "Message";
    private static final String KEY_SendDate = "SendDate";
    private static final String KEY_Status = "Status";
    private static final String KEY_UserNumber = "UserNumber";
    private static final String KEY_FK_ProfileID = "FK_ProfileID";
    private static final String KEY_SendType = "SendType";
    private static final String KEY_GroupTitle = "GroupTitle";
    private static final String KEY_Number = "Number";
    private static final String KEY_SMSDetailsID = "SMSDetailsID";
    /**
     * Database handle shared by all methods of this instance and public to callers; every method
     * except update and updateStaus closes it before returning.
     */
    public SQLiteDatabase db;
    Context objContext;

    // constructor
    public SendSMS(Context context) {
        this.objContext = context;
        DataAccess objDA = DataAccess.dataAccess(this.objContext);
        // Opened once here and reused by every later call on this instance.
        db = objDA.getWritableDatabase();
    }


    /**
     * Inserts one row built from item, leaving ID out of the values. SendDate goes in as epoch
     * milliseconds from getMillis, the unit that every day query in this class divides by 1000.
     */
    public void add(TblSendSMS item) {
        ContentValues values = new ContentValues();
        values.put(KEY_FK_ProfileID, item.get_FK_ProfileID());
        values.put(KEY_UserNumber, item.get_UserNumber());
        values.put(KEY_GroupTitle, item.get_GroupTitle());
        values.put(KEY_Message, item.get_Message());
        values.put(KEY_Number, item.get_Number());
        values.put(KEY_RemoteID, item.get_RemoteID());
        values.put(KEY_SendDate, item.get_SendDate().getMillis());
        values.put(KEY_SendType, item.get_SendType());
        values.put(KEY_Status, item.get_Status());
        values.put(KEY_SMSDetailsID, item.get_SMSDetailsID());
        db.insert(TABLE_SENDSMS, null, values);
        db.close(); // Closing database connection

    }

    /**
     * Loads the row whose ID equals the argument with an explicit projection, so the cursor
     * indexes below follow the order of that array rather than the table's order.
     */
    public TblSendSMS get(int ID) {
        Cursor cursor = db.query(TABLE_SENDSMS, new String[]{KEY_ID, KEY_Message, KEY_RemoteID, KEY_SendDate, KEY_Status, KEY_UserNumber, KEY_FK_ProfileID, KEY_SendType, KEY_GroupTitle, KEY_Number, KEY_SMSDetailsID}, KEY_ID + "=?", new String[]{String.valueOf(ID)}, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();
        // Expects a match: with no row, the cursor is not on a row and getString throws. ID,
        // FK_ProfileID and SendType are read as text and parsed, so they must hold integer text;
        // RemoteID, SendDate and SMSDetailsID are read as longs.
        TblSendSMS item = new TblSendSMS(Integer.parseInt(cursor.getString(0)), cursor.getString(1), cursor.getLong(2), new DateTime(cursor.getLong(3)), cursor.getString(4), cursor.getString(5), Integer.parseInt(cursor.getString(6)), Integer.parseInt(cursor.getString(7)), cursor.getString(8), cursor.getString(9), cursor.getLong(10));
        cursor.close();
        db.close();
        return item;
    }

    /**
     * Returns every row of the table as a TblSendSMS, or an empty list when the table has no rows.
     */
    public List<TblSendSMS> getAll() {
        List<TblSendSMS> objList = new ArrayList<TblSendSMS>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_SENDSMS;
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                TblSendSMS objItem = new TblSendSMS();
                // SELECT * columns are read by position, so indexes 0 to 10 rely on the table's
                // column order being ID, Message, RemoteID, SendDate, Status, UserNumber,
                // FK_ProfileID, SendType, GroupTitle, Number, SMSDetailsID, the same order as the
                // projection in get.
                objItem.set_ID(Integer.parseInt(cursor.getString(0)));
                objItem.set_Message(cursor.getString(1));
                objItem.set_RemoteID(cursor.getLong(2));
                objItem.set_SendDate(new DateTime(cursor.getLong(3)));
                objItem.set_Status(cursor.getString(4));
                objItem.set_UserNumber(cursor.getString(5));
                objItem.set_FK_ProfileID(Integer.parseInt(cursor.getString(6)));
                objItem.set_SendType(Integer.parseInt(cursor.getString(7)));
                objItem.set_GroupTitle(cursor.getString(8));
                objItem.set_Number(cursor.getString(9));
                objItem.set_SMSDetailsID(cursor.getLong(10));
                objList.add(objItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close(); // Closing database connection
        return objList;
    }

    /**
     * Same positional mapping as getAll, restricted to rows whose FK_ProfileID equals Id, which is
     * passed as a bound argument.
     */
    public List<TblSendSMS> getAllByProfile(int Id) {
        List<TblSendSMS> objList = new ArrayList<TblSendSMS>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_SENDSMS + " where " + KEY_FK_ProfileID + " = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(Id)});
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                TblSendSMS objItem = new TblSendSMS();
                objItem.set_ID(Integer.parseInt(cursor.getString(0)));
                objItem.set_Message(cursor.getString(1));
                objItem.set_RemoteID(cursor.getLong(2));
                objItem.set_SendDate(new DateTime(cursor.getLong(3)));
                objItem.set_Status(cursor.getString(4));
                objItem.set_UserNumber(cursor.getString(5));
                objItem.set_FK_ProfileID(Integer.parseInt(cursor.getString(6)));
                objItem.set_SendType(Integer.parseInt(cursor.getString(7)));
                objItem.set_GroupTitle(cursor.getString(8));
                objItem.set_Number(cursor.getString(9));
                objItem.set_SMSDetailsID(cursor.getLong(10));
                objList.add(objItem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close(); // Closing database connection
        return objList;
    }

    /**
     * Overwrites all mapped columns of the row whose ID equals item.get_ID() and returns how many
     * rows changed, 0 when no row has that ID. db stays open afterwards.
     */
    public int update(TblSendSMS item) {
        ContentValues values = new ContentValues();
        values.put(KEY_FK_ProfileID, item.get_FK_ProfileID());
        values.put(KEY_UserNumber, item.get_UserNumber());
        values.put(KEY_GroupTitle, item.get_GroupTitle());
        values.put(KEY_Message, item.get_Message());
        values.put(KEY_Number, item.get_Number());
        values.put(KEY_RemoteID, item.get_RemoteID());
        values.put(KEY_SendDate, item.get_SendDate().getMillis());
        values.put(KEY_SendType, item.get_SendType());
        values.put(KEY_Status, item.get_Status());
        values.put(KEY_SMSDetailsID, item.get_SMSDetailsID());

        // updating row
        return db.update(TABLE_SENDSMS, values, KEY_ID + " = ?", new String[]{String.valueOf(item.get_ID())});
    }

    /**
     * Removes the row with this ID; an ID with no row deletes nothing.
     */
    public void delete(int ID) {
        db.delete(TABLE_SENDSMS, KEY_ID + " = ?", new String[]{String.valueOf(ID)});
        db.close(); // Closing database connection
    }

    /**
     * Gets the number from the row count of a cursor over a full SELECT rather than from an SQL
     * count().
     */
    public int getCount() {
        String countQuery = "SELECT  * FROM " + TABLE_SENDSMS;

        Cursor cursor = db.rawQuery(countQuery, null);
        int result = cursor.getCount();
        cursor.close();
        db.close();
        // return count
        return result;
    }

    /**
     * Like get, but returns an empty TblSendSMS when no row has this ID. If several rows matched,
     * the loop would leave the fields of the last one. The ID is concatenated into the SQL as an
     * int literal.
     */
    public TblSendSMS getWithID(int ID) {
        TblSendSMS objItem = new TblSendSMS();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_SENDSMS + " WHERE  " + KEY_ID + " = " + ID;
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                objItem.set_ID(Integer.parseInt(cursor.getString(0)));
                objItem.set_Message(cursor.getString(1));
                objItem.set_RemoteID(cursor.getLong(2));
                objItem.set_SendDate(new DateTime(cursor.getLong(3)));
                objItem.set_Status(cursor.getString(4));
                objItem.set_UserNumber(cursor.getString(5));
                objItem.set_FK_ProfileID(Integer.parseInt(cursor.getString(6)));
                objItem.set_SendType(Integer.parseInt(cursor.getString(7)));
                objItem.set_GroupTitle(cursor.getString(8));
                objItem.set_Number(cursor.getString(9));
                objItem.set_SMSDetailsID(cursor.getLong(10));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close(); // Closing database connection
        return objItem;
    }

    /**
     * Builds one GroupSMS per UTC day on which messages of this SendType and profile were sent,
     * each holding that day's full rows as children.
     */
    public SparseArray<GroupSMS> getAllByGroupDate(int SendType, int ProfileID) {
        SparseArray<GroupSMS> objList = new SparseArray<GroupSMS>();
        // One row per send day, with the message count of that day
        String selectQuery = "SELECT count(ID) as Counter,SendDate," +
                "strftime('%Y%m%d', SendDate / 1000, 'unixepoch') " +
                " as miladi from " + TABLE_SENDSMS + " where SendType = " + SendType + " and " + KEY_FK_ProfileID + " = " + ProfileID + " group by strftime('%Y%m%d', SendDate / 1000, 'unixepoch') " +
                " order by ID desc";

        // Columns: count(ID) at index 0, a bare SendDate that SQLite takes from one row of the
        // group at index 1, and the day key at index 2. For example, two messages 3,600,000 ms
        // apart on the same UTC day share one key and give Counter 2.
        Cursor cursor = db.rawQuery(selectQuery, null);
        // Keys are appended as 0, 1, 2 and so on in cursor order, so the second pass can reach
        // every group with get(i) for i from 0 to size()-1.
        int key = 0;
        if (cursor.moveToFirst()) {
            do {
                // The day key passed here is read back later as miladiDate to select that day's
                // rows.
                GroupSMS objGroupSMS = new GroupSMS(cursor.getLong(1), Integer.parseInt(cursor.getString(0)), cursor.getString(2));
                objList.append(key, objGroupSMS);
                key = key + 1;
            } while (cursor.moveToNext());
        }
        cursor.close();

        // Second pass: for each group, fetches the full rows of that day with the same SendType
        // and profile filters, newest ID first, and adds them to the group's children. The key is
        // compared as text, so it must be the eight-digit string from the first query.
        for (int i = 0; i < objList.size(); i++) {
            String Query = "SELECT  * from " + TABLE_SENDSMS + " where SendType = " + SendType + " and " + KEY_FK_ProfileID + " = " + ProfileID + " and strftime('%Y%m%d', SendDate / 1000, 'unixepoch') " +
                    " =  '" + objList.get(i).miladiDate + "' order by ID desc";
            Cursor cursorChild = db.rawQuery(Query, null);
            if (cursorChild.moveToFirst()) {
                do {
                    GroupSMSDetails objDetails = new GroupSMSDetails();
                    objDetails.set_ID(Integer.parseInt(cursorChild.getString(0)));
                    objDetails.set_Message(cursorChild.getString(1));
                    objDetails.set_RemoteID(cursorChild.getLong(2));
                    objDetails.set_SendDate(new DateTime(cursorChild.getLong(3)));
                    objDetails.set_Status(cursorChild.getString(4));
                    objDetails.set_UserNumber(cursorChild.getString(5));
                    objDetails.set_FK_ProfileID(Integer.parseInt(cursorChild.getString(6)));
                    objDetails.set_SendType(Integer.parseInt(cursorChild.getString(7)));
                    objDetails.set_GroupTitle(cursorChild.getString(8));
                    objDetails.set_Number(cursorChild.getString(9));
                    objDetails.set_SMSDetailsID(cursorChild.getLong(10));

                    objList.get(i).children.add(objDetails);
                } while (cursorChild.moveToNext());
            }
            cursorChild.close();
        }

        // Closed only after the per-day queries, since each of them reuses db.
        db.close(); // Closing database connection
        return objList;
    }

    /**
     * Rows for one profile and one SendType, ungrouped. The bound arguments follow the order of
     * the placeholders, profile first, then type.
     */
    public List<TblSendSMS> getAllByType(int type, int currentProfileId) {
        List<TblSendSMS> objList = new ArrayList<TblSendSMS>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_SENDSMS + " where " + KEY_FK_ProfileID + " = ?  and " + KEY_SendType + " = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(currentProfileId), String.valueOf(type)});
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                TblSendSMS objItem = new TblSendSMS();
                objItem.set_ID(Integer.parseInt(cursor.getString(0)));
                objItem.set_Message(cursor.getString(1));
                objItem.set_RemoteID(cursor.getLong(2));
                objItem.set_SendDate(new DateTime(cursor.getLong(3)));
                objItem.set_Status(cursor.getString(4));
                objItem.set_UserNumber(cursor.getString(5));
                objItem.set_FK_ProfileID(Integer.parseInt(cursor.getString(6)));
                objItem.set_SendType(Integer.parseInt(cursor.getString(7)));
                objItem.set_GroupTitle(cursor.getString(8));
                objItem.set_Number(cursor.getString(9));
                objItem.set_SMSDetailsID(cursor.getLong(10));
                objList.add(objItem);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close(); // Closing database connection
        return objList;
    }

    /**
     * Same two-pass day grouping as getAllByGroupDate, narrowed by optional filters: a send-day
     * condition, a LIKE on Number or GroupTitle, and a LIKE on Message. An empty string turns a
     * text filter off, and UseDate false turns the date filter off.
     */
    public SparseArray<GroupSMS> getAllByGroupDateWithFilter(int SendType, int ProfileID, int[] StartDate, int[] EndDate, String ReciverNumber, String Message, Boolean BetweenDate, Boolean UseDate) {
        SparseArray<GroupSMS> objList = new SparseArray<GroupSMS>();

        String DateQuery = "";

        // With UseDate false, StartDate and EndDate are never read and DateQuery stays empty.
        if (UseDate) {
            if (BetweenDate) {
                int Year = StartDate[0];
                int Month = StartDate[1];
                int Day = StartDate[2];

                int Year2 = EndDate[0];
                int Month2 = EndDate[1];
                int Day2 = EndDate[2];

                // BetweenDate uses an inclusive text BETWEEN on day keys. Month and day are
                // zero-padded to two digits, so month 3 and day 7 become "0307", which keeps text
                // order the same as date order.
                DateQuery = " and strftime('%Y%m%d', " + KEY_SendDate + "/1000, 'unixepoch') between " +
                        "'" + Year + String.format(Locale.ENGLISH, "%02d", Month) + String.format(Locale.ENGLISH, "%02d", Day) + "' and " +
                        "'" + Year2 + String.format(Locale.ENGLISH, "%02d", Month2) + String.format(Locale.ENGLISH, "%02d", Day2) + "'";

            } else {

                int Year = StartDate[0];
                int Month = StartDate[1];
                int Day = StartDate[2];

                // Single-day match: the day key must equal the start date string exactly.
                DateQuery = " and strftime('%Y%m%d', " + KEY_SendDate + "/1000, 'unixepoch') " +
                        "='" + Year + String.format(Locale.ENGLISH, "%02d", Month) + String.format(Locale.ENGLISH, "%02d", Day) + "' ";
            }
        }
        // Bound values for the LIKE filters, in the order they appear in the query
        List<String> filterArgs = new ArrayList<String>();
        String NumberQuery = "";
        // SendType 1 filters on Number and SendType 2 on GroupTitle; for any other type
        // ReciverNumber is ignored.
        if (SendType == 1) {
            NumberQuery = ReciverNumber.equals("") ? "" : " and  " + KEY_Number + " like ? ";
        } else if (SendType == 2) {
            NumberQuery = ReciverNumber.equals("") ? "" : " and  " + KEY_GroupTitle + " like ? ";

        }
        // The receiver argument is added only when its placeholder was added, and before the
        // message argument, matching the order of the ? marks in the query. For example,
        // ReciverNumber "55" becomes "%55%" and matches any value containing 55.
        if (!NumberQuery.equals("")) {
            filterArgs.add("%" + ReciverNumber + "%");
        }
        if (!Message.equals("")) {
            filterArgs.add("%" + Message + "%");
        }
        // One array is bound to the group query and to every per-day query. This works because
        // both queries put NumberQuery before the Message placeholder, and the date conditions use
        // literals instead of placeholders.
        String[] selectionArgs = filterArgs.toArray(new String[0]);
        // One row per send day, with the message count of that day
        String selectQuery = "SELECT count(" + KEY_ID + ") as Counter," + KEY_SendDate + ","
                + "strftime('%Y%m%d', " + KEY_SendDate + " / 1000, 'unixepoch') "
                + " as miladi from " + TABLE_SENDSMS + " where " + KEY_SendType + " = " + SendType + " and "
                + KEY_FK_ProfileID + " = " + ProfileID + NumberQuery
                + (Message.equals("") ? "" : " and  " + KEY_Message + " like ?")
                + DateQuery + " group by strftime('%Y%m%d', "
                + KEY_SendDate + " / 1000, 'unixepoch') " +
                " order by " + KEY_ID + " desc";

        Cursor cursor = db.rawQuery(selectQuery, selectionArgs);
        int key = 0;
        if (cursor.moveToFirst()) {
            do {
                // Same mapping as in getAllByGroupDate: sample SendDate, parsed count, day key.
                GroupSMS objGroupSMS = new GroupSMS(cursor.getLong(1), Integer.parseInt(cursor.getString(0)), cursor.getString(2));
                objList.append(key, objGroupSMS);
                key = key + 1;
            } while (cursor.moveToNext());
        }
        cursor.close();

        // Each per-day query repeats the text filters but replaces DateQuery with an exact match
        // on the group's day key, so the children are the rows that were counted in that group.
        for (int i = 0; i < objList.size(); i++) {
            String Query = "SELECT  * from " + TABLE_SENDSMS + " where " + KEY_SendType + " = " + SendType + " and "
                    + KEY_FK_ProfileID + " = " + ProfileID + NumberQuery
                    + (Message.equals("") ? "" : " and  " + KEY_Message + " like ?")
                    + " and strftime('%Y%m%d', " + KEY_SendDate + " / 1000, 'unixepoch') " +
                    " =  '" + objList.get(i).miladiDate + "' order by " + KEY_ID + " desc";
            Cursor cursorChild = db.rawQuery(Query, selectionArgs);
            if (cursorChild.moveToFirst()) {
                do {
                    GroupSMSDetails objDetails = new GroupSMSDetails();
                    objDetails.set_ID(Integer.parseInt(cursorChild.getString(0)));
                    objDetails.set_Message(cursorChild.getString(1));
                    objDetails.set_RemoteID(cursorChild.getLong(2));
                    objDetails.set_SendDate(new DateTime(cursorChild.getLong(3)));
                    objDetails.set_Status(cursorChild.getString(4));
                    objDetails.set_UserNumber(cursorChild.getString(5));
                    objDetails.set_FK_ProfileID(Integer.parseInt(cursorChild.getString(6)));
                    objDetails.set_SendType(Integer.parseInt(cursorChild.getString(7)));
                    objDetails.set_GroupTitle(cursorChild.getString(8));
                    objDetails.set_Number(cursorChild.getString(9));
                    objDetails.set_SMSDetailsID(cursorChild.getLong(10));

                    objList.get(i).children.add(objDetails);
                } while (cursorChild.moveToNext());
            }
            cursorChild.close();
        }

        db.close(); // Closing database connection

        return objList;
    }

    /**
     * Sets Status on every row whose RemoteID equals messageID, so rows are matched by RemoteID,
     * not by local ID. No match changes nothing, and db is left open.
     */
    public void updateStaus(long messageID, String status) {
        ContentValues values = new ContentValues();
        values.put(KEY_Status, status);
        // updating row
        db.update(TABLE_SENDSMS, values, KEY_RemoteID + " = ?", new String[]{String.valueOf(messageID)});
    }

    /**
     * Removes every row whose RemoteID equals messageID.
     */
    public void deleteByRemoteID(long messageID) {
        db.delete(TABLE_SENDSMS, KEY_RemoteID + " = ?", new String[]{String.valueOf(messageID)});
        db.close(); // Closing database connection
    }
}
