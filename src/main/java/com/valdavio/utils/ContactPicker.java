/*
 * Lets the user pick several phone-book contacts that have a phone number and returns all of their
 * numbers to the caller. onCreate styles the views, loads every such contact into a multi-choice
 * list through a SimpleCursorAdapter, and wires the search box and search button to the adapter's
 * filter, whose FilterQueryProvider calls getCursor with the typed text. On the done button the
 * checked rows' contact IDs are resolved to phone numbers through queryPhoneNumbers and
 * getPhoneNumber. The collected ContactList items become the PICK_CONTACT extra of an OK result
 * before the activity finishes. The first cursor is managed by the activity, and onDestroy has the
 * adapter close whichever cursor it holds last.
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

public class ContactPicker extends ListActivity implements View.OnClickListener {

    //region Declared variable
    Button             btnSave, btnSelectAll, btnSearch;
    TextView           lblTitle;
    EditText           txtSearch;
    CursorAdapter      adapter;
    /**
     * Column names and matching view IDs for SimpleCursorAdapter: the display name column is drawn
     * into each row's text1 view.
     */
    public String[] Contacts = {};
    public int      []to       = {};
    public ListView myListView;
    /**
     * Whether the next select-all press checks (true) or unchecks (false) the rows.
     */
    boolean check=true;
    /**
     * Collects the numbers of all checked contacts; a contact with several phone rows adds one
     * entry per row.
     */
    private ArrayList<ContactList> phoneNumber = new ArrayList<ContactList>();
    //endregion

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Layout
        setContentView(R.layout.contacts_multi);

        //Object declare
        btnSave = findViewById(R.id.contact_done);
        btnSelectAll = findViewById(R.id.ChooseAll);
        btnSearch = findViewById(R.id.btnSearch);
        lblTitle = findViewById(R.id.lblTitle);
        txtSearch = findViewById(R.id.txtSearch);

        // Each change to the search text reruns the filter with the whole current text; the filter
        // calls runQuery off the main thread and then swaps the adapter's cursor.
        txtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilterQueryProvider();
                adapter.getFilter().filter(txtSearch.getText().toString());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                adapter.getFilterQueryProvider();
                adapter.getFilter().filter(txtSearch.getText().toString());
                adapter.notifyDataSetChanged();
            }
        });
        //CLICKABLE
        btnSearch.setOnClickListener(this);
        btnSelectAll.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        //SETTING
        //Set Desired font
        Typeface typeface = new FontStyle(ContactPicker.this).GetTypeFace();
        lblTitle.setTypeface(typeface);
        btnSave.setTypeface(typeface);
        btnSearch.setTypeface(typeface);
        btnSelectAll.setTypeface(typeface);
        //Set Desired font size
        float size = new FontStyle(ContactPicker.this).get_FontSizeMain();
        lblTitle.setTextSize(size);
        btnSave.setTextSize(size);
        btnSearch.setTextSize(size);
        btnSelectAll.setTextSize(size);
        //Set text
        lblTitle.setText(getString(R.string.phone_book_title));
        btnSave.setText(getString(R.string.phone_book_save));
        btnSearch.setText(getString(R.string.phone_book_search));
        btnSelectAll.setText(getString(R.string.phone_book_selectall));
        //get contacts
        Cursor mCursor = getContacts();
        // The activity manages this first cursor until a filter replaces it.
        startManagingCursor(mCursor);
        to = new int[]{android.R.id.text1};
        Contacts = new String[]{ContactsContract.Data.DISPLAY_NAME};
        // CursorAdapter needs an _id column, which getContacts selects; that column also supplies
        // the row IDs that getCheckedItemIds returns.
        adapter = new SimpleCursorAdapter(this,
                R.layout.phone_book_list_item,
                mCursor,
                Contacts,
                to);
        // Filtering swaps the adapter's cursor for the one getCursor returns and closes the old
        // one, so the activity stops managing the old one first.
        adapter.setFilterQueryProvider(new FilterQueryProvider() {
            @Override
            public Cursor runQuery(CharSequence constraint) {
                stopManagingCursor(adapter.getCursor());
                return getCursor(constraint);
            }
        });
        setListAdapter(adapter);
        myListView = getListView();
        myListView.setItemsCanFocus(false);
        // Multiple choice lets several rows stay checked and makes getCheckedItemIds return all of
        // them.
        myListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
    }

    @Override
    public void onClick(View src) {
        switch (src.getId()) {
            case R.id.ChooseAll:
                // Checks or unchecks every row currently in the adapter, so after a search only
                // the filtered rows change; the flag then flips for the next press.
                for (int i = 0; i < myListView.getAdapter().getCount(); i++)
                    myListView.setItemChecked(i, check);
                check=!check;
                break;
            case R.id.contact_done:
                // These are contact _ID values, because the list cursor's _id column is the
                // contact ID.
                long[] id = getListView().getCheckedItemIds();
                for (int i = 0; i < id.length; i++) {
                    ArrayList<ContactList> tmp = this.getPhoneNumber(id[i]);
                    // A contact whose data has no phone rows gives null and adds nothing.
                    if (tmp != null) {
                        for (int j = 0; j < tmp.size(); j++) {
                            ContactList obj = new ContactList(tmp.get(j).Number, tmp.get(j).FullName);
                            phoneNumber.add(obj);
                        }
                    }
                }
                // The code below will send  number  back to the main activity
                Intent pickContactIntent = new Intent();
                // The ArrayList goes out as a Serializable extra under PICK_CONTACT; with nothing
                // checked it is empty rather than absent.
                pickContactIntent.putExtra("PICK_CONTACT", phoneNumber);
                setResult(RESULT_OK, pickContactIntent);
                finish();
                break;
            case R.id.btnSearch:
                adapter.getFilterQueryProvider();
                adapter.getFilter().filter(txtSearch.getText().toString());
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }


    /**
     * Builds the cursor for a filter: empty text returns all contacts with a phone number sorted
     * by name, while any other text matches names containing it anywhere, unsorted.
     */
    public Cursor getCursor(CharSequence constraint) {
        Cursor c = null;
        if (constraint.equals("")) {
            // The code below queries the content provider for all contacts with a phone number
            Uri contactsUri = ContactsContract.Contacts.CONTENT_URI;
            String[] resultColumns = {ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME};
            String where = ContactsContract.Contacts.HAS_PHONE_NUMBER + " = '1'";
            String[] whereParameters = null;
            String orderBy = ContactsContract.Contacts.DISPLAY_NAME + " COLLATE LOCALIZED ASC";
            // managedQuery ties this cursor to the activity life cycle, unlike the plain resolver
            // query in the other branch.
            c = managedQuery(contactsUri, resultColumns, where, whereParameters, orderBy);
        } else {
            String where;
            String[] whereParameters;
            // The code below queries the content provider for records with Name containing constraint
            where = ContactsContract.Contacts.HAS_PHONE_NUMBER + " = '1' and " + ContactsContract.Contacts.DISPLAY_NAME + " LIKE " + "? ";
            // Typing ali gives the argument %ali%, passed as a bound selection argument rather
            // than joined into the selection text.
            String search = "%" + constraint + "%";
            whereParameters = new String[]{search};
            String[] projection = new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME};
            c = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, projection, where, whereParameters, null);
        }
        return c;
    }

    /**
     * Same selection and sort order as the empty-filter branch of getCursor, but through the
     * content resolver; onCreate registers the result with startManagingCursor.
     */
    private Cursor getContacts() {
        Uri contactsUri = ContactsContract.Contacts.CONTENT_URI;
        String[] resultColumns = {ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME};
        String where = ContactsContract.Contacts.HAS_PHONE_NUMBER + " = '1'";
        String[] whereParameters = null;
        String orderBy = ContactsContract.Contacts.DISPLAY_NAME + " COLLATE LOCALIZED ASC";
        return getContentResolver().query(contactsUri, resultColumns, where, whereParameters, orderBy);
    }

    /**
     * Matches data rows whose display name starts with the search box text, for example ali
     * becomes ali%, sorted by name, through managedQuery.
     */
    private Cursor getContact() {
        Uri dataUri = ContactsContract.Data.CONTENT_URI;
        String[] proj = new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME};
        String selection = ContactsContract.Contacts.HAS_PHONE_NUMBER + " = '1' AND " + ContactsContract.Data.DISPLAY_NAME + " like ?";
        String[] selectionArgs = {txtSearch.getText().toString() + "%"};
        String sortOrder = ContactsContract.Data.DISPLAY_NAME + " COLLATE LOCALIZED ASC";
        return managedQuery(dataUri, proj, selection, selectionArgs, sortOrder);
    }

    /**
     * Returns one ContactList per phone row of the contact, or null when queryPhoneNumbers found
     * none.
     */
    private ArrayList<ContactList> getPhoneNumber(long id) {
        ArrayList<ContactList> phone = new ArrayList<ContactList>();
        Cursor c = this.queryPhoneNumbers(id);
        if (c != null && c.getCount() != 0) {
            // queryPhoneNumbers leaves the cursor on its first row, so a single row is read in
            // place; with more rows it rewinds to before the first and walks them all.
            if (c.getCount() == 1) {
                ContactList objContactList = new ContactList(c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)),
                        c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)));
                phone.add(objContactList);
            } else {
                c.moveToPosition(-1);
                while (c.moveToNext()) {
                    ContactList objContactList = new ContactList(c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)),
                            c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)));
                    phone.add(objContactList);
                }
            }
            if (!c.isClosed() || c != null) {
                c.close();
            }
            return phone;
        }

        return null;
    }

    // retrieving phone number occurs here
    private Cursor queryPhoneNumbers(long contactId) {
        ContentResolver cr = getContentResolver();
        // Builds the contact's data directory URI from the contacts URI, the contact ID and the
        // data path, then keeps only rows of the phone MIME type.
        Uri baseUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI,
                contactId);
        Uri dataUri = Uri.withAppendedPath(baseUri,
                ContactsContract.Contacts.Data.CONTENT_DIRECTORY);
        Cursor c = cr.query(dataUri, new String[]{
                ContactsContract.CommonDataKinds.Phone._ID,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.IS_SUPER_PRIMARY,
                ContactsContract.RawContacts.ACCOUNT_TYPE,
                ContactsContract.CommonDataKinds.Phone.TYPE,
                ContactsContract.CommonDataKinds.Phone.LABEL,
                ContactsContract.Contacts.DISPLAY_NAME
        }, ContactsContract.CommonDataKinds.Phone.MIMETYPE + "=?", new String[]{
                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
        }, null);
        // Returns the cursor already moved to its first row, or null when the query gave no cursor
        // or no phone rows.
        if (c != null && c.moveToFirst()) {
            return c;
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        // changeCursor closes the adapter's current cursor, which may be one a filter created and
        // the activity does not manage.
        adapter.changeCursor(null);
        adapter = null;
        Contacts = null;
        phoneNumber = null;
        super.onDestroy();
    }

}
