/*
 * Maps rows of the tblPhoneBook SQLite table to TblPhoneBook objects and back, with insert,
 * lookup, list, update, delete and count operations. Every method works through the one writable
 * database handle the constructor obtains from DataAccess. Each method except update closes that
 * handle before returning, so on one instance, a call after any of them runs against a closed
 * database. The read methods fill objects by column index, so they need the table's columns in the
 * order ID, FirstName, LastName, BirthDate.
 */
package com.valdavio.dataaccess;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.valdavio.model.TblPhoneBook;

import java.util.ArrayList;
import java.util.List;

public class PhoneBook {
  private static final String TABLE_PhoneBook = "tblPhoneBook";

  /**
   * Column names used both as ContentValues keys and in WHERE clauses; they must match the table's
   * column names.
   */
  private static final String KEY_ID = "ID";
  private static final String KEY_FirstName = "FirstName";
  private static final String KEY_LastName = "LastName";
  private static final String KEY_BirthDate = "BirthDate";

  Context objContext;
  /**
   * Opened once per instance in the constructor and shared by every method below.
   */
  public SQLiteDatabase db;

  public PhoneBook(Context context) {
    this.objContext = context;
    this.db = DataAccess.dataAccess(context).getWritableDatabase();
  }

  /**
   * The caller's ID is written too, so the row key comes from the item rather than being left to
   * the database.
   */
  void add(TblPhoneBook item) {
    ContentValues values = new ContentValues();
    values.put(KEY_ID, item.get_ID());
    values.put(KEY_FirstName, item.get_FirstName());
    values.put(KEY_LastName, item.get_LastName());
    values.put(KEY_BirthDate, item.get_BirthDate());
    // The row id that insert returns is discarded, so the caller gets no sign of whether the
    // insert succeeded.
    this.db.insert(TABLE_PhoneBook, null, values);
    db.close();
  }

  /**
   * Looks up one row through a parameterised query, binding the ID as text to the "=?"
   * placeholder.
   */
  public TblPhoneBook get(int ID) {
    Cursor cursor = this.db.query(TABLE_PhoneBook, new String[] { KEY_ID,
            KEY_FirstName, KEY_LastName, KEY_BirthDate }, KEY_ID + "=?",
        new String[] { String.valueOf(ID) }, null, null, null, null);
    if (cursor != null)
      cursor.moveToFirst();

    // The ID column is read as a string and parsed back to an int; the other three columns pass
    // through unchanged as strings.
    TblPhoneBook objPhoneBook = new TblPhoneBook(Integer.parseInt(cursor
        .getString(0)), cursor.getString(1), cursor.getString(2),
        cursor.getString(3));
    cursor.close();
    db.close();
    return objPhoneBook;
  }

  /**
   * SELECT * returns every column, so indexes 0 to 3 depend on the table's column order.
   */
  public List<TblPhoneBook> getAll() {
    List<TblPhoneBook> PhoneBookList = new ArrayList<TblPhoneBook>();
    String selectQuery = "SELECT  * FROM " + TABLE_PhoneBook;
    Cursor cursor = this.db.rawQuery(selectQuery, null);
    // moveToFirst is false on an empty table, which skips the loop and returns an empty list.
    if (cursor.moveToFirst()) {
      do {
        TblPhoneBook objPhoneBook = new TblPhoneBook();
        objPhoneBook.set_ID(Integer.parseInt(cursor.getString(0)));
        objPhoneBook.set_FirstName(cursor.getString(1));
        objPhoneBook.set_LastName(cursor.getString(2));
        objPhoneBook.set_BirthDate(cursor.getString(3));
        PhoneBookList.add(objPhoneBook);
      } while (cursor.moveToNext());
    }
    cursor.close();
    db.close();
    return PhoneBookList;
  }

  /**
   * Only the three name and date columns are set; the ID selects the row and is never changed.
   * Returns the number of rows SQLiteDatabase reports as updated, for example 0 when no row has
   * that ID.
   */
  public int update(TblPhoneBook objPhoneBook) {
    ContentValues values = new ContentValues();
    values.put(KEY_FirstName, objPhoneBook.get_FirstName());
    values.put(KEY_LastName, objPhoneBook.get_LastName());
    values.put(KEY_BirthDate, objPhoneBook.get_BirthDate());
    return this.db.update(TABLE_PhoneBook, values, KEY_ID + " = ?",
        new String[] { String.valueOf(objPhoneBook.get_ID()) });
  }

  /**
   * Only the item's ID is used; the other fields are ignored.
   */
  public void delete(TblPhoneBook objPhoneBook) {
    this.db.delete(TABLE_PhoneBook, KEY_ID + " = ?",
        new String[] { String.valueOf(objPhoneBook.get_ID()) });
    db.close();
  }

  /**
   * The count comes from loading all rows into a cursor and asking its size, not from a COUNT
   * query.
   */
  public int getCount() {
    String countQuery = "SELECT  * FROM " + TABLE_PhoneBook;
    Cursor cursor = this.db.rawQuery(countQuery, null);
    int result = cursor.getCount();
    cursor.close();
    db.close();

    return result;
  }

  public ArrayList<TblPhoneBook> getAllWithID(int ID) {
    ArrayList<TblPhoneBook> PhoneBookList = new ArrayList<TblPhoneBook>();
    // The int is concatenated straight into the SQL, e.g. ID 5 gives "SELECT  * FROM tblPhoneBook
    // WHERE  ID = 5".
    String selectQuery = "SELECT  * FROM " + TABLE_PhoneBook + " WHERE  "
        + KEY_ID + " = " + ID;
    Cursor cursor = this.db.rawQuery(selectQuery, null);
    if (cursor.moveToFirst()) {
      do {
        TblPhoneBook objPhoneBook = new TblPhoneBook();
        objPhoneBook.set_ID(Integer.parseInt(cursor.getString(0)));
        objPhoneBook.set_FirstName(cursor.getString(1));
        objPhoneBook.set_LastName(cursor.getString(2));
        objPhoneBook.set_BirthDate(cursor.getString(3));
        PhoneBookList.add(objPhoneBook);
      } while (cursor.moveToNext());
    }
    cursor.close();
    db.close();
    return PhoneBookList;
  }

  /**
   * Starts from a no-argument TblPhoneBook, so when no row matches, that untouched object is
   * returned.
   */
  public TblPhoneBook getWithID(int ID) {
    TblPhoneBook objPhoneBook = new TblPhoneBook();
    String selectQuery = "SELECT  * FROM " + TABLE_PhoneBook + " WHERE  "
        + KEY_ID + " = " + ID;
    Cursor cursor = this.db.rawQuery(selectQuery, null);
    // Each row overwrites the same object, so if several rows match, the last one read wins.
    if (cursor.moveToFirst()) {
      do {

        objPhoneBook.set_ID(Integer.parseInt(cursor.getString(0)));
        objPhoneBook.set_FirstName(cursor.getString(1));
        objPhoneBook.set_LastName(cursor.getString(2));
        objPhoneBook.set_BirthDate(cursor.getString(3));

      } while (cursor.moveToNext());
    }
    cursor.close();
    db.close();
    return objPhoneBook;
  }
}
