/*
 * Lets the user pick mobile numbers from the device's contacts and hands the picks back to the
 * calling screen. onCreate builds the views and starts a GetContact task, which runs GetAll off
 * the main thread. When the task completes, it builds the ContactAdapter, turns on multiple choice
 * and dismisses the progress dialog. Typing in the search box or pressing search filters the
 * adapter, and the select-all button toggles every item. The done button copies the selected items
 * into the static BaseActivity.contactItems and finishes with RESULT_OK, so the caller reads the
 * result from that field and not from the returned Intent.
 */
package com.valdavio.aftabsms;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.valdavio.adapter.ContactAdapter;
import com.valdavio.component.ProgressDialogAsynk;
import com.valdavio.component.ServerStatusDialog;
import com.valdavio.listview.ContactItem;
import com.valdavio.utils.FontStyle;
import com.valdavio.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class ContactActivity extends AppCompatActivity implements View.OnClickListener {

    public ListView myListView;
    public String[] Contacts = {};
    public int[] to = {};
    /**
     * Value the next select-all press gives to every item; it starts true and is flipped after
     * each press, so presses alternate between selecting and clearing all.
     */
    boolean check = true;
    ContactAdapter adapter;
    Button btnSave;
    Button btnSelectAll;
    Button btnSearch;
    TextView lblTitle;
    EditText txtSearch;
    ProgressDialogAsynk dialogAsynk;
    ContactItem[] contactItems;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setTitle(getString(R.string.title_activity_contact));
        btnSave = findViewById(R.id.contact_done);
        btnSelectAll = findViewById(R.id.ChooseAll);
        btnSearch= findViewById(R.id.btnSearch);
        lblTitle = findViewById(R.id.lblTitle);
        txtSearch = findViewById(R.id.txtSearch);
        myListView = findViewById(R.id.list);
        // Both onTextChanged and afterTextChanged apply the whole box text as the filter, so each
        // keystroke filters by the full current text.
        txtSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2,
                                      int arg3) {
                // When user changed the Text
                adapter.getFilter().filter(txtSearch.getText().toString());

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                adapter.getFilter().filter(txtSearch.getText().toString());
                adapter.notifyDataSetChanged();
            }
        });
        btnSearch.setOnClickListener(this);
        btnSelectAll.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        Typeface typeface = new FontStyle(this).GetTypeFace();
        lblTitle.setTypeface(typeface);
        btnSave.setTypeface(typeface);
        btnSearch.setTypeface(typeface);
        btnSelectAll.setTypeface(typeface);
        float size = new FontStyle(this).get_FontSizeMain();
        lblTitle.setTextSize(size);
        btnSave.setTextSize(size);
        btnSearch.setTextSize(size);
        btnSelectAll.setTextSize(size);
        lblTitle.setText(getString(R.string.phone_book_title));
        btnSave.setText(getString(R.string.phone_book_save));
        btnSearch.setText(getString(R.string.phone_book_search));
        btnSelectAll.setText(getString(R.string.phone_book_selectall));
        // The dialog is assigned and shown after the task starts, but onPostExecute, which
        // dismisses it, runs on the main thread and cannot run before onCreate returns, so
        // dialogAsynk is already set when it is dismissed.
        new GetContact().execute((Void) null);
        dialogAsynk = new ProgressDialogAsynk(this);
        dialogAsynk.show();
    }

    @Override
    public void onClick(View src) {
        switch (src.getId()) {
            case R.id.contact_done:
                // A new list is made on every press, so an earlier pick is dropped even when this
                // press finds nothing selected and leaves the list empty.
                BaseActivity.contactItems = new ArrayList<>();
                boolean noneSelected = true;
                for (int i = 0; i < adapter.getCount(); i++) {
                    if (adapter.getItem(i).get_Selected()) {
                        noneSelected = false;
                        ContactItem contactItem = adapter.getItem(i);
                        BaseActivity.contactItems.add(contactItem);

                    }
                }

                // With no item selected the screen stays open and shows a notice instead of
                // returning.
                if (noneSelected) {
                    new ServerStatusDialog(this, R.string.phone_book_empty).show();
                } else {
                    Intent returnIntent = new Intent();
                    setResult(RESULT_OK, returnIntent);
                    finish();
                }
                break;
            case R.id.ChooseAll:
                for (int i = 0; i < myListView.getAdapter().getCount(); i++) {
                    adapter.getItem(i).set_Selected(check);
                }
                adapter.notifyDataSetChanged();
                check = !check;
                break;
            case R.id.btnSearch:
                adapter.getFilter().filter(txtSearch.getText().toString());
                adapter.notifyDataSetChanged();
            default:
                break;
        }
    }


    /**
     * Makes one query for contacts flagged as having a phone number, sorted by display name with
     * localized collation, then a second query per contact for its phone rows. Each number is
     * normalized by GetTrustNumber, which reports rejection by returning the string "false", and
     * is kept only if isMobileNumber accepts it. Numbers are compared after normalization and the
     * first occurrence wins, so when two contacts share a number only the one earlier in name
     * order is listed. With no matching contact the list comes back empty.
     */
    public List<ContactItem> GetAll() {
        ArrayList<ContactItem> contacts = new ArrayList<>();
        ContentResolver cr = getContentResolver();
        Uri uri = ContactsContract.Contacts.CONTENT_URI;
        String[] projection = new String[]{ContactsContract.Contacts._ID,
                ContactsContract.Contacts.DISPLAY_NAME};
        String selection = ContactsContract.Contacts.HAS_PHONE_NUMBER + " = '1'";
        String[] selectionArgs = null;
        String sortOrder = ContactsContract.Contacts.DISPLAY_NAME
                + " COLLATE LOCALIZED ASC";
        Cursor cur = cr.query(uri, projection, selection, selectionArgs, sortOrder);
        Tools tools =new Tools();
        if (cur.getCount() > 0) {
            while (cur.moveToNext()) {
                String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
                String name = cur.getString(cur
                        .getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                Cursor phones = cr.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                                + " = ?",
                        new String[]{id}, null);
                while (phones.moveToNext()) {
                    String Number = phones
                            .getString(phones
                                    .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    Number = tools.GetTrustNumber(Number);
                    if (!Number.equals("false") && tools.isMobileNumber(Number)) {
                        ContactItem contactItem = new ContactItem();
                        contactItem.set_FullName(name);
                        contactItem.set_Number(Number);
                        contactItem.set_Selected(false);
                        boolean isNew = true;
                        // Linear scan of the items kept so far, so building the list takes time
                        // proportional to the square of the kept numbers.
                        for (ContactItem item : contacts) {
                            if (item.get_Number().equals(Number)) {
                                isNew = false;
                            }
                        }
                        if (isNew) {
                            contacts.add(contactItem);
                        }
                    }
                }
                // Each per-contact cursor is closed before the next contact is read, so at most
                // two cursors are open at once.
                phones.close();
            }
        }
        cur.close();
        return contacts;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up button finishes without calling setResult, so the caller gets the default
            // RESULT_CANCELED and contactItems keeps its earlier value.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Runs GetAll on a background thread; onPostExecute then runs on the main thread, where the
     * list view may be touched.
     */
    public class GetContact extends AsyncTask<Void, Void, List<ContactItem>> {

        @Override
        protected List<ContactItem> doInBackground(Void... voids) {
            return GetAll();
        }

        @Override
        protected void onPostExecute(List<ContactItem> contactItems) {
            adapter = new ContactAdapter(ContactActivity.this,0,contactItems);
            myListView.setAdapter(adapter);
            // Selection is also stored on each ContactItem, which is what the done button reads.
            myListView.setItemsCanFocus(false);
            myListView
                    .setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
            dialogAsynk.dismiss();
            super.onPostExecute(contactItems);
        }
    }

    @Override
    protected void onDestroy() {
        adapter = null;
        Contacts = null;
        super.onDestroy();
    }
}
