/*
 * Maps rows of the tblPhoneNumber SQLite table to TblPhoneNumber objects, each linked to a phone
 * book entry through FK_PhoneBookID. The class takes one writable handle from DataAccess in its
 * constructor and uses it for every insert, read, update, delete and count. Apart from update,
 * every method closes the handle before returning, so a later call on the same instance meets a
 * closed database. Reads parse by column index and need the column order ID, Number,
 * FK_PhoneBookID.
 */
package com.valdavio.dataaccess;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valdavio.model.TblPhoneNumber;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumber {

  private static final String TABLE_PhoneNumber = "tblPhoneNumber";

  private static final String KEY_ID = "ID";
  private static final String KEY_Number = "Number";
  /**
   * Column that links a number to its row in tblPhoneBook, and the column getAllWithID filters on.
   */
  private static final String KEY_FK_PhoneBookID = "FK_PhoneBookID";

  Context objContext;
  /**
   * Shared by all methods; set once in the constructor.
   */
  public SQLiteDatabase db;

  public PhoneNumber(Context context) {
    this.objContext = context;
    this.db = DataAccess.dataAccess(context).getWritableDatabase();
  }

  /**
   * The ID is supplied by the caller and not generated by the database; insert's returned row id
   * is ignored.
   */
  void add(TblPhoneNumber item) {
    ContentValues values = new ContentValues();
    values.put(KEY_ID, item.get_ID());
    values.put(KEY_Number, item.get_Number());
    values.put(KEY_FK_PhoneBookID, item.get_FK_PhoneBookID());
    this.db.insert(TABLE_PhoneNumber, null, values);
    db.close();
  }

  /**
   * Both integer columns are read as strings and parsed, so a non-numeric value there would raise
   * NumberFormatException.
   */
  public TblPhoneNumber get(int ID) {
    Cursor cursor = this.db.query(TABLE_PhoneNumber, new String[] { KEY_ID,
            KEY_Number, KEY_FK_PhoneBookID }, KEY_ID + "=?",
        new String[] { String.valueOf(ID) }, null, null, null, null);
    if (cursor != null)
      cursor.moveToFirst();

    TblPhoneNumber objPhoneNumber = new TblPhoneNumber(Integer.parseInt(cursor
        .getString(0)), cursor.getString(1), Integer.parseInt(cursor
        .getString(2)));
    cursor.close();
    db.close();
    return objPhoneNumber;
  }

  /**
   * An empty table makes moveToFirst false and yields an empty list.
   */
  public List<TblPhoneNumber> getAll() {
    List<TblPhoneNumber> PhoneNumberList = new ArrayList<TblPhoneNumber>();
    String selectQuery = "SELECT  * FROM " + TABLE_PhoneNumber;
    Cursor cursor = this.db.rawQuery(selectQuery, null);
    if (cursor.moveToFirst()) {
      do {
        TblPhoneNumber objPhoneNumber = new TblPhoneNumber();
        objPhoneNumber.set_ID(Integer.parseInt(cursor.getString(0)));
        objPhoneNumber.set_Number(cursor.getString(1));
        objPhoneNumber.set_FK_PhoneBookID(Integer.parseInt(cursor
            .getString(2)));
        PhoneNumberList.add(objPhoneNumber);
      } while (cursor.moveToNext());
    }
    cursor.close();
    db.close();
    return PhoneNumberList;
  }

  /**
   * Rewrites the number and its owning phone book entry for the row whose ID matches; the return
   * value is the count of rows changed, 0 if none.
   */
  public int update(TblPhoneNumber objPhoneNumber) {
    ContentValues values = new ContentValues();
    values.put(KEY_FK_PhoneBookID, objPhoneNumber.get_FK_PhoneBookID());
    values.put(KEY_Number, objPhoneNumber.get_Number());
    return this.db.update(TABLE_PhoneNumber, values, KEY_ID + " = ?",
        new String[] { String.valueOf(objPhoneNumber.get_ID()) });
  }

  /**
   * Matches on ID alone; Number and FK_PhoneBookID of the argument play no part.
   */
  public void delete(TblPhoneNumber objPhoneNumber) {
    this.db.delete(TABLE_PhoneNumber, KEY_ID + " = ?",
        new String[] { String.valueOf(objPhoneNumber.get_ID()) });
    db.close();
  }

  /**
   * Counts by materialising every row in a cursor and reading its row count.
   */
  public int getCount() {
    String countQuery = "SELECT  * FROM " + TABLE_PhoneNumber;
    Cursor cursor = this.db.rawQuery(countQuery, null);
    int result = cursor.getCount();
    cursor.close();
    db.close();

    return result;
  }

  /**
   * Despite taking an ID, this filters on the foreign key, returning every number for one phone
   * book entry, e.g. 3 gives "SELECT  * FROM tblPhoneNumber WHERE  FK_PhoneBookID = 3".
   */
  public ArrayList<TblPhoneNumber> getAllWithID(int ID) {
    ArrayList<TblPhoneNumber> PhoneNumberList = new ArrayList<TblPhoneNumber>();
    String selectQuery = "SELECT  * FROM " + TABLE_PhoneNumber
        + " WHERE  " + KEY_FK_PhoneBookID + " = " + ID;
    Cursor cursor = this.db.rawQuery(selectQuery, null);
    if (cursor.moveToFirst()) {
      do {
        TblPhoneNumber objPhoneNumber = new TblPhoneNumber();
        objPhoneNumber.set_ID(Integer.parseInt(cursor.getString(0)));
        objPhoneNumber.set_Number(cursor.getString(1));
        objPhoneNumber.set_FK_PhoneBookID(Integer.parseInt(cursor
            .getString(2)));
        PhoneNumberList.add(objPhoneNumber);
      } while (cursor.moveToNext());
    }
    cursor.close();
    db.close();
    return PhoneNumberList;
  }

  /**
   * Unlike getAllWithID, this matches the number's own ID column.
   */
  public TblPhoneNumber getWithID(int ID) {
    TblPhoneNumber objPhoneNumber = new TblPhoneNumber();
    String selectQuery = "SELECT  * FROM " + TABLE_PhoneNumber
        + " WHERE  " + KEY_ID + " = " + ID;
    Cursor cursor = this.db.rawQuery(selectQuery, null);
    // Each matching row overwrites the one object, so the last match is returned; with no match
    // the freshly constructed object comes back unchanged.
    if (cursor.moveToFirst()) {
      do {

        objPhoneNumber.set_ID(Integer.parseInt(cursor.getString(0)));
        objPhoneNumber.set_Number(cursor.getString(1));
        objPhoneNumber.set_FK_PhoneBookID(Integer.parseInt(cursor
            .getString(2)));

      } while (cursor.moveToNext());
    }
    cursor.close();
    db.close();
    return objPhoneNumber;
  }
}
