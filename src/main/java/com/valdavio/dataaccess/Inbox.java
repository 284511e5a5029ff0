/*
 * Reads and writes inbox rows in tblInbox, each with an ID, a Message, a category id in
 * FK_InboxCategory and an Owner id, all stored as given with no encryption. The constructor opens
 * the shared db. add works on its own handle, while the read, count and delete methods use the
 * shared one and close it when finished. update neither checks nor closes db, so it needs a handle
 * that is still open. Rows are mapped by column position in the order ID, Message,
 * FK_InboxCategory, Owner.
 */
package com.valdavio.dataaccess;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valdavio.model.TblInbox;

import java.util.ArrayList;
import java.util.List;

public class Inbox {
    /**
     * Shared handle set once by the constructor; no method of this class reopens it.
     */
    public SQLiteDatabase db;
    Context objContext;
    private static final String TABLE_Inbox = "tblInbox";
    private static final String KEY_ID = "ID";
    private static final String KEY_FK_InboxCategory = "FK_InboxCategory";
    private static final String KEY_Message = "Message";
    private static final String KEY_Owner = "Owner";
    public Inbox (Context context) {
        objContext = context;
        db = DataAccess.dataAccess(objContext).getWritableDatabase();
    }
    /**
     * Package-private. ID is left out of the values, so the new row gets whatever the table
     * supplies for it.
     */
    void add(TblInbox item) {
        // This local handle shadows the field, and it is the one closed below.
        SQLiteDatabase db = DataAccess.dataAccess(objContext).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_FK_InboxCategory, item.get_FK_InboxCategory());
        values.put(KEY_Message, item.get_Message());
        values.put(KEY_Owner, item.get_Owner());
        db.insert(TABLE_Inbox, null, values);
        db.close();
    }
    public TblInbox get(int ID) {
        Cursor cursor = db.query(TABLE_Inbox, new String[]{KEY_ID,
                KEY_Message, KEY_FK_InboxCategory, KEY_Owner}, KEY_ID + "=?",
                new String[]{String.valueOf(ID)}, null, null, null, null);
        TblInbox objInbox = null;
        // Arguments are taken from the projection in the order ID, Message, FK_InboxCategory,
        // Owner, and the parsed ones must hold digits. Null when no row has this ID.
        if (cursor != null && cursor.moveToFirst())
            objInbox = new TblInbox(Integer.parseInt(cursor.getString(0)),
                cursor.getString(1), Integer.parseInt(cursor.getString(2)), Integer.parseInt(cursor.getString(3)));
        cursor.close();
        db.close();
        return objInbox;
    }
    public List<TblInbox> getAll() {
        List<TblInbox> InboxList = new ArrayList<TblInbox>();
        String selectQuery = "SELECT  * FROM " + TABLE_Inbox;
        // SELECT * is read by position, so the table's columns must run ID, Message,
        // FK_InboxCategory, Owner, and the three id columns must hold digits.
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                TblInbox objInbox = new TblInbox();
                objInbox.set_ID(Integer.parseInt(cursor.getString(0)));
                objInbox.set_Message(cursor.getString(1));
                objInbox.set_FK_InboxCategory(Integer.parseInt(cursor.getString(2)));
                objInbox.set_Owner(Integer.parseInt(cursor.getString(3)));
                InboxList.add(objInbox);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return InboxList;
    }
    /**
     * Rewrites category, message and owner for the row with this ID and returns the number of rows
     * changed, which is 0 when no such row exists. db must still be open, so this cannot follow a
     * closing call such as get or delete on the same instance.
     */
    public int update(TblInbox objInbox) {
        ContentValues values = new ContentValues();
        values.put(KEY_FK_InboxCategory, objInbox.get_FK_InboxCategory());
        values.put(KEY_Message, objInbox.get_Message());
        values.put(KEY_Owner, objInbox.get_Owner());

        return db.update(TABLE_Inbox, values, KEY_ID + " = ?",
                new String[]{String.valueOf(objInbox.get_ID())});
    }
    public void delete(TblInbox objInbox) {
        db.delete(TABLE_Inbox, KEY_ID + " = ?",
                new String[]{String.valueOf(objInbox.get_ID())});
        db.close();
    }
    /**
     * Counts by loading every row and reading the cursor's count.
     */
    public int getCount() {
        int result;
        String countQuery = "SELECT  * FROM " + TABLE_Inbox;
        Cursor cursor = db.rawQuery(countQuery, null);
        result = cursor.getCount();
        cursor.close();
        db.close();
        return result;
    }

    /**
     * Filters on FK_InboxCategory, not on ID. The int is joined straight into the SQL, so 3 gives
     * "WHERE  FK_InboxCategory = 3".
     */
    public ArrayList<TblInbox> getAllWithID(int ID) {

        ArrayList<TblInbox> InboxList = new ArrayList<TblInbox>();

        String selectQuery = "SELECT  * FROM " + TABLE_Inbox + " WHERE "
                + " " + KEY_FK_InboxCategory + " = " + ID;


        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                TblInbox objInbox = new TblInbox();
                objInbox.set_ID(Integer.parseInt(cursor.getString(0)));
                objInbox.set_Message(cursor.getString(1));
                objInbox.set_FK_InboxCategory(Integer.parseInt(cursor.getString(2)));
                objInbox.set_Owner(Integer.parseInt(cursor.getString(3)));

                InboxList.add(objInbox);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return InboxList;
    }
    /**
     * Returns an empty TblInbox rather than null when no row has this ID. If several rows matched,
     * the fields would hold the last one read.
     */
    public TblInbox getWithID(int ID) {

        TblInbox objInbox = new TblInbox();
        String selectQuery = "SELECT  * FROM " + TABLE_Inbox + " WHERE "
                + " " + KEY_ID + " = " + ID;
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                objInbox.set_ID(Integer.parseInt(cursor.getString(0)));
                objInbox.set_Message(cursor.getString(1));
                objInbox.set_FK_InboxCategory(Integer.parseInt(cursor.getString(2)));
                objInbox.set_Owner(Integer.parseInt(cursor.getString(3)));

            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return objInbox;
    }
}
