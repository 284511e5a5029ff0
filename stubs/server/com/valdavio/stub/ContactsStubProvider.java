/*
 * Stand-in for the device's contacts provider (ContactsContract, authority com.android.contacts),
 * for running and testing the app under Robolectric, where a phone's contacts can't be had. The
 * contacts come from stubs/server/contacts.csv (contact id, display name, phone number; one line a
 * number) and are kept in an in-memory SQLite database: a contacts table for Contacts.CONTENT_URI
 * and a phones table for CommonDataKinds.Phone.CONTENT_URI, each queried with the caller's
 * projection, selection, arguments and sort order, under ContactsContract's column names.
 */
package com.valdavio.stub;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class ContactsStubProvider extends ContentProvider {

	public static final String CONTACTS_FILE = "stubs/server/contacts.csv";

	private static final UriMatcher TABLES = new UriMatcher(UriMatcher.NO_MATCH);

	static {
		TABLES.addURI(ContactsContract.AUTHORITY, "contacts", 1);
		TABLES.addURI(ContactsContract.AUTHORITY, "data/phones", 2);
	}

	private SQLiteDatabase db;

	/** Registers the provider under ContactsContract.AUTHORITY for the running Robolectric app. */
	public static ContactsStubProvider register() {
		return Robolectric.setupContentProvider(ContactsStubProvider.class, ContactsContract.AUTHORITY);
	}

	@Override
	public boolean onCreate() {
		db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE contacts (" + Contacts._ID + " INTEGER PRIMARY KEY, "
				+ Contacts.DISPLAY_NAME + " TEXT, " + Contacts.HAS_PHONE_NUMBER + " INTEGER DEFAULT 0)");
		db.execSQL("CREATE TABLE phones (" + Phone._ID + " INTEGER PRIMARY KEY, " + Phone.CONTACT_ID + " INTEGER, "
				+ Phone.DISPLAY_NAME + " TEXT, " + Phone.NUMBER + " TEXT)");
		try {
			for (String line : Files.readAllLines(Path.of(CONTACTS_FILE), StandardCharsets.UTF_8)) {
				if (line.isBlank() || line.startsWith("#")) continue;
				String[] f = line.split(",", 3);
				db.execSQL("INSERT OR IGNORE INTO contacts (" + Contacts._ID + ", " + Contacts.DISPLAY_NAME
						+ ") VALUES (?, ?)", new Object[] {f[0].trim(), f[1].trim()});
				if (f[2].isBlank()) continue;
				ContentValues phone = new ContentValues();
				phone.put(Phone.CONTACT_ID, f[0].trim());
				phone.put(Phone.DISPLAY_NAME, f[1].trim());
				phone.put(Phone.NUMBER, f[2].trim());
				db.insert("phones", null, phone);
			}
		} catch (IOException e) {
			throw new IllegalStateException("contacts stand-in: can't read " + CONTACTS_FILE, e);
		}
		db.execSQL("UPDATE contacts SET " + Contacts.HAS_PHONE_NUMBER + " = 1 WHERE " + Contacts._ID
				+ " IN (SELECT " + Phone.CONTACT_ID + " FROM phones)");
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		SQLiteQueryBuilder query = new SQLiteQueryBuilder();
		query.setTables(table(uri));
		return query.query(db, projection, selection, selectionArgs, null, null, sortOrder);
	}

	@Override
	public String getType(Uri uri) {
		return TABLES.match(uri) == 1 ? Contacts.CONTENT_TYPE : Phone.CONTENT_TYPE;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		throw new UnsupportedOperationException("contacts stand-in is read-only");
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("contacts stand-in is read-only");
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("contacts stand-in is read-only");
	}

	private static String table(Uri uri) {
		switch (TABLES.match(uri)) {
			case 1: return "contacts";
			case 2: return "phones";
			default: throw new IllegalArgumentException("contacts stand-in: no table for " + uri);
		}
	}
}
