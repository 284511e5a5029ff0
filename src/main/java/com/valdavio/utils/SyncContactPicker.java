/*
 * Shows the device's contacts that have a phone number as a multi-select list and hands the phone
 * numbers of the chosen contacts back to the calling activity. onCreate loads the first cursor and
 * binds display names through a SimpleCursorAdapter. Typing or pressing search runs the adapter's
 * filter, which calls getCursor to swap in a cursor of matching names. The done button maps each
 * checked row id, which is a contact _id, through queryPhoneNumbers and getPhoneNumber, collects
 * one ContactList per number into phoneNumber, and returns them in a "PICK_CONTACT" extra with
 * RESULT_OK. onDestroy releases the adapter's cursor.
 */
package com.valdavio.utils;

import android.app.ListActivity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Data;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FilterQueryProvider;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;
import androidx.cursoradapter.widget.SimpleCursorAdapter;

import com.valdavio.aftabsms.R;
import com.valdavio.listview.ContactList;

import java.util.ArrayList;

public class SyncContactPicker extends ListActivity implements View.OnClickListener {
	public String[] Contacts = new String[] {};
	public int[] to = new int[] {};
	public ListView myListView;
	Button btnSave;
	Button btnSelectAll;
	Button btnSearch;
	TextView lblTitle;
	CursorAdapter adapter;
	EditText txtSearch;
	/**
	 * Sets the state the next select-all click applies; it starts true, so the first click checks
	 * every row, the second clears them, and so on.
	 */
	boolean check = true;
	/**
	 * Results gathered by the done button, with one entry for each phone row of each checked
	 * contact.
	 */
	private ArrayList<ContactList> phoneNumber = new ArrayList<ContactList>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contacts_multi);

		btnSave = findViewById(R.id.contact_done);
		btnSelectAll = findViewById(R.id.ChooseAll);
		btnSearch = findViewById(R.id.btnSearch);
		lblTitle = findViewById(R.id.lblTitle);
		txtSearch = findViewById(R.id.txtSearch);
		// Both onTextChanged and afterTextChanged start a filter with the whole current text, so a
		// single keystroke requests the query twice; the adapter's filter runs runQuery and then
		// swaps in the cursor it returns.
		txtSearch.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
				adapter.getFilterQueryProvider();
				adapter.getFilter().filter(txtSearch.getText().toString());
				adapter.notifyDataSetChanged();
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				adapter.getFilterQueryProvider();
				adapter.getFilter().filter(txtSearch.getText().toString());
				adapter.notifyDataSetChanged();

			}
		});
		btnSearch.setOnClickListener(this);
		btnSelectAll.setOnClickListener(this);
		btnSave.setOnClickListener(this);
		// Font TypeFace
		Typeface typeface = new FontStyle(this).GetTypeFace();
		lblTitle.setTypeface(typeface);
		btnSave.setTypeface(typeface);
		btnSearch.setTypeface(typeface);
		btnSelectAll.setTypeface(typeface);
		// Font Size
		float size = new FontStyle(this).get_FontSizeMain();
		lblTitle.setTextSize(size);
		btnSave.setTextSize(size);
		btnSearch.setTextSize(size);
		btnSelectAll.setTextSize(size);

		// Type label
		lblTitle.setText(getString(R.string.phone_book_title));
		btnSave.setText(getString(R.string.phone_book_save));
		btnSearch.setText(getString(R.string.phone_book_search));
		btnSelectAll.setText(getString(R.string.phone_book_selectall));

		// The cursor must include the _id column, since CursorAdapter takes row ids from it and
		// the done button reads those ids as contact ids.
		Cursor mCursor = getContacts();
		startManagingCursor(mCursor);

		// Setup the adapter
		adapter = new SimpleCursorAdapter(this, R.layout.phone_book_list_item,
				mCursor, Contacts = new String[] { ContactsContract.Contacts.DISPLAY_NAME },
				to = new int[] { android.R.id.text1 });
		adapter
				.setFilterQueryProvider(new FilterQueryProvider() {
					// The filter calls this for each search text, and the cursor it returns
					// replaces the adapter's current one, which the adapter closes; so the
					// activity stops managing that one first.
					public Cursor runQuery(CharSequence constraint) {
						stopManagingCursor(adapter.getCursor());
						return getCursor(constraint);
					}
				});
		setListAdapter(adapter);
		// Multiple selection, with list items not taking focus
		myListView = getListView();
		myListView.setItemsCanFocus(false);
		// In multiple choice mode the ListView tracks checked rows and their ids, which
		// getCheckedItemIds reads when saving.
		myListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

	}

	public void onClick(View src) {

		switch (src.getId()) {
		case R.id.ChooseAll:
			// Only the rows of the adapter's current cursor are counted, so after a search just
			// the matching contacts are checked or cleared.
			for (int i = 0; i < myListView.getAdapter().getCount(); i++)
				myListView.setItemChecked(i, check);

			check = !check;// toggle
			break;
		case R.id.btnSearch:
			adapter.getFilterQueryProvider();
			adapter.getFilter().filter(txtSearch.getText().toString());
			adapter.notifyDataSetChanged();
			break;
		case R.id.contact_done:
			// Get the checked items from the list
			long[] id = getListView().getCheckedItemIds();

			// Collect the phone numbers of the checked contacts
			for (int i = 0; i < id.length; i++) {
				// A contact with two numbers adds two entries here; a contact with none gets null
				// from getPhoneNumber and adds nothing.
				ArrayList<ContactList> tmp = getPhoneNumber(id[i]);
				if (tmp != null) {
					for (int j = 0; j < tmp.size(); j++) {
						ContactList obj = new ContactList(tmp.get(j).Number,
								tmp.get(j).FullName);
						phoneNumber.add(obj);
					}
				}
			}

			Intent pickContactIntent = new Intent();
			// The caller gets every collected number paired with its contact's display name under
			// this key.
			pickContactIntent.putExtra("PICK_CONTACT", phoneNumber);
			setResult(RESULT_OK, pickContactIntent);
			finish();

			break;
		}
	}

	public Cursor getCursor(CharSequence constraint) {
		// Empty text gives all contacts that have phone numbers, sorted by name and run through
		// managedQuery. Any other text matches anywhere in the name with no sort order: for
		// example "ali" becomes the argument "%ali%" and also matches "Khalil".
		if (constraint.equals("")) {
			// constraint is not specified
			Uri CONTENT_URI = ContactsContract.Contacts.CONTENT_URI;
			String[] PROJECTION = new String[] { ContactsContract.Contacts._ID,
					ContactsContract.Contacts.DISPLAY_NAME, };

			String SELECTION = ContactsContract.Contacts.HAS_PHONE_NUMBER
					+ " = '"
					+ ("1")
					+ "'";
			String[] SELECTION_ARGS = null;
			String SORT_ORDER = ContactsContract.Contacts.DISPLAY_NAME
					+ " COLLATE LOCALIZED ASC";

			return managedQuery(CONTENT_URI, PROJECTION, SELECTION,
					SELECTION_ARGS, SORT_ORDER);
		} else {
			String selection = "has_phone_number = '1' and display_name LIKE ? ";
			// The search text goes in as a bound argument, so quotes in it stay part of the
			// pattern and are not read as SQL.
			String[] selectionArgs = new String[] { "%" + constraint + "%" };
			String[] projection = new String[] { "_id", "display_name" };

			return getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, projection,
					selection, selectionArgs, null);
		}
	}

	/**
	 * Builds the first, unfiltered list with the same rows and order as getCursor on empty text;
	 * onCreate passes it to startManagingCursor itself.
	 */
	private Cursor getContacts() {
		// Run query
		Uri uri = ContactsContract.Contacts.CONTENT_URI;
		String[] projection = new String[] { "_id", "display_name" };

		String selection = "has_phone_number = '1'";
		String[] selectionArgs = null;
		String order = "display_name COLLATE LOCALIZED ASC";
		return getContentResolver().query(uri, projection, selection, selectionArgs, order);
	}

	private Cursor getContact() {
		// Run query
		Uri uri = ContactsContract.Data.CONTENT_URI;
		String[] proj = new String[] { ContactsContract.Data._ID,
				ContactsContract.Data.DISPLAY_NAME, };
		String selection = "has_phone_number = '1' AND display_name like ?";

		String[] selectionArgs = new String[] { txtSearch.getText().toString() + "%" };
		String order = "display_name COLLATE LOCALIZED ASC";
		return managedQuery(uri, proj, selection, selectionArgs, order);
	}

	/**
	 * Returns null when the contact has no phone rows. Otherwise it returns one entry per number,
	 * each paired with the display name, and closes the cursor before returning.
	 */
	private ArrayList<ContactList> getPhoneNumber(long contactId) {
		ArrayList<ContactList> phone = new ArrayList<ContactList>();
		Cursor phonesCursor = queryPhoneNumbers(contactId);
		if ((phonesCursor == null) || (phonesCursor.getCount() == 0)) {

			return null; // no phone numbers found...
		}
		ContactList objContactList;
		// queryPhoneNumbers leaves the cursor on its first row, so a single row can be read
		// directly. With more rows the cursor is rewound to -1, so that the moveToNext loop also
		// visits row 0.
		if (phonesCursor.getCount() == 1) {

			objContactList = new ContactList(
					phonesCursor.getString(phonesCursor
							.getColumnIndex(Phone.NUMBER)),
					phonesCursor.getString(phonesCursor
							.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)));
			phone.add(objContactList);
		} else {
			phonesCursor.moveToPosition(-1);
			while (phonesCursor.moveToNext()) {

				objContactList = new ContactList(
						phonesCursor.getString(phonesCursor
								.getColumnIndex(Phone.NUMBER)),
						phonesCursor.getString(phonesCursor
								.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)));
				phone.add(objContactList);
			}

		}
		if (!phonesCursor.isClosed() || phonesCursor != null) {
			phonesCursor.close();
		}

		return phone;
	}

	/**
	 * Reads the contact's data directory, limited to rows whose mimetype is the phone item type.
	 * It returns null when the query gives null or no rows, closing the empty cursor first;
	 * otherwise the cursor is already on its first row.
	 */
	private Cursor queryPhoneNumbers(long contactId) {
		ContentResolver cr = getContentResolver();
		Uri baseUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI,
				contactId);
		Uri dataUri = Uri.withAppendedPath(baseUri,
				ContactsContract.Contacts.Data.CONTENT_DIRECTORY);

		Cursor c = cr.query(
				dataUri,
				new String[] { Data._ID, Phone.NUMBER,
						Phone.IS_SUPER_PRIMARY, "account_type", Phone.TYPE, Phone.LABEL,
						ContactsContract.Contacts.DISPLAY_NAME },
				Data.MIMETYPE + "=?",
				new String[] { Phone.CONTENT_ITEM_TYPE },
				null
		);
		if (c != null) {
			if (!c.moveToFirst()) {
				c.close();
				return null;
			}
		}
		return c; // contains all phone numbers, one per row

	}

	@Override
	protected void onDestroy() {
		// changeCursor closes the adapter's current cursor, whether it came from the first load or
		// from a search.
		adapter.changeCursor(null);
		adapter = null;
		Contacts = null;
		phoneNumber = null;
		super.onDestroy();
	}
}
