/*
 * Lets the user gather phone numbers from the contact picker and add them to a contact group on
 * the server, either an existing group or a new one with a title, English name and rank. Most of
 * the state lives in static fields of BaseActivity: phoneBookNumber holds the gathered numbers,
 * contactItems carries the picker's selection back, and groupNumber holds the chosen group.
 * onCreateView builds and styles the form. The buttons start the group and contact screens, and
 * onActivityResult merges what they return. The sync button validates the form, copies the numbers
 * into parallel arrays and runs SyncTask, which calls ServicePhoneBookSync.AddToGroup and then
 * resets the form.
 */
package com.valdavio.aftabsms;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.component.NumberListDialog;
import com.valdavio.component.ServerStatusDialog;
import com.valdavio.dataaccess.Profile;
import com.valdavio.dataaccess.Setting;
import com.valdavio.listview.AddedNumbers;
import com.valdavio.listview.ContactItem;
import com.valdavio.model.TblProfile;
import com.valdavio.services.NetSupports;
import com.valdavio.services.ServicePhoneBookSync;
import com.valdavio.utils.FontStyle;
import com.valdavio.utils.SMSTools;

public class PhoneBookSyncActivity extends Fragment implements View.OnClickListener {

    /* Dialog and View */
    private FragmentActivity fragmentActivity;
    /**
     * Root view inflated in onCreateView; it is used for every findViewById and returned as the
     * fragment's view.
     */
    private ScrollView ll;

    /* Setting and Gson */
    Gson gson = new Gson();
    /**
     * Loaded once in onCreateView; SyncTask reads CurrentProfileId from it on the worker thread.
     */
    GlobalSetting setting;

    /* Objects */
    TblProfile objProfile;

    /* Layout Element */
    LinearLayout oldBox;
    /**
     * oldBox holds the existing-group controls and newBox the new-group fields; the radio listener
     * shows exactly one of them.
     */
    LinearLayout newBox;
    TextView lblEnTitle, lblGroupTitle, lblNewGroupTitle, lblNumberCount, lblNumberTitle, lblRankTitle;
    EditText txtEnTitle, txtNewGroupTitle, txtRankTitle;
    Button btnGroupSelect, btnPhoneBook, btnSyncPhoneBook;
    RadioGroup rblType;
    RadioButton rblChooseGroup, rblAddnewGroup;

    // other
    int NumberGroupID = 0, Rank = 0;
    /**
     * Copied from the edit texts just before SyncTask starts, so the background thread sends the
     * values as they were when sync was pressed.
     */
    String Title = "", EnName = "";
    /**
     * Parallel arrays: index i of each holds the name and the number of the same gathered entry.
     */
    String[] PersonName, PersonNumber;
    /**
     * Set only by the radio listener, so it stays false until the user changes the radio
     * selection.
     */
    boolean IsNewGroup = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentActivity = super.getActivity();

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        ll = (ScrollView) inflater.inflate(R.layout.activity_phone_book_sync, container, false);

        setting = new Setting(fragmentActivity).Get(GlobalSetting.class);

        // Show Title
        MyActivity.currentActivity.txt_welcome.setText(fragmentActivity.getString(R.string.sync_title));

        //Linear Layout
        oldBox = ll.findViewById(R.id.oldBox);
        newBox = ll.findViewById(R.id.newBox);

        // Labels
        lblEnTitle = ll.findViewById(R.id.lblEnTitle);
        lblGroupTitle = ll.findViewById(R.id.lblGroupTitle);
        lblNewGroupTitle = ll.findViewById(R.id.lblNewGroupTitle);
        lblNumberCount = ll.findViewById(R.id.lblNumberCount);
        lblNumberTitle = ll.findViewById(R.id.lblNumberTitle);
        lblRankTitle = ll.findViewById(R.id.lblRankTitle);

        // Editbox
        txtEnTitle = ll.findViewById(R.id.txtEnTitle);
        txtNewGroupTitle = ll.findViewById(R.id.txtNewGroupTitle);
        txtRankTitle = ll.findViewById(R.id.txtRankTitle);

        // Button
        btnGroupSelect = ll.findViewById(R.id.btnGroupSelect);
        btnPhoneBook = ll.findViewById(R.id.btnPhoneBook);
        btnSyncPhoneBook = ll.findViewById(R.id.btnSyncPhoneBook);

        // RadioButton
        rblType = ll.findViewById(R.id.rblType);
        rblChooseGroup = ll.findViewById(R.id.rblChooseGroup);
        rblAddnewGroup = ll.findViewById(R.id.rblAddnewGroup);


        //Check Internet
        if (!NetSupports.isInternetAvailable(fragmentActivity))
            new NetSupports(fragmentActivity).netMessage(false);


        // Typeface and size are read once and applied to every label, edit box, button and radio
        // button below.
        Typeface tf = new FontStyle(fragmentActivity).GetTypeFace();
        float size = new FontStyle(fragmentActivity).get_FontSizeMain();

        // Label
        lblEnTitle.setTypeface(tf);
        lblGroupTitle.setTypeface(tf);
        lblNewGroupTitle.setTypeface(tf);
        lblNumberCount.setTypeface(tf);
        lblNumberTitle.setTypeface(tf);
        lblRankTitle.setTypeface(tf);

        // Editbox
        txtEnTitle.setTypeface(tf);
        txtNewGroupTitle.setTypeface(tf);
        txtRankTitle.setTypeface(tf);

        // Button
        btnGroupSelect.setTypeface(tf);
        btnPhoneBook.setTypeface(tf);
        btnSyncPhoneBook.setTypeface(tf);

        // RadioButton
        rblAddnewGroup.setTypeface(tf);
        rblChooseGroup.setTypeface(tf);

        // Label
        lblEnTitle.setTextSize(size);
        lblGroupTitle.setTextSize(size);
        lblNewGroupTitle.setTextSize(size);
        lblNumberCount.setTextSize(size);
        lblNumberTitle.setTextSize(size);
        lblRankTitle.setTextSize(size);

        // Editbox
        txtEnTitle.setTextSize(size);
        txtNewGroupTitle.setTextSize(size);
        txtRankTitle.setTextSize(size);

        // Button
        btnGroupSelect.setTextSize(size);
        btnPhoneBook.setTextSize(size);
        btnSyncPhoneBook.setTextSize(size);

        // RadioButton
        rblAddnewGroup.setTextSize(size);
        rblChooseGroup.setTextSize(size);

        // Set Text
        lblEnTitle.setText(fragmentActivity.getString(R.string.sync_en_name));
        lblGroupTitle.setText(fragmentActivity.getString(R.string.sync_group_title));
        lblNewGroupTitle.setText(fragmentActivity.getString(R.string.sync_new_group_title));
        lblNumberCount.setText(fragmentActivity.getString(R.string.sync_number_count));
        lblNumberTitle.setText(fragmentActivity.getString(R.string.sync_number_title));
        lblRankTitle.setText(fragmentActivity.getString(R.string.sync_rank_title));

        // Button
        btnGroupSelect.setText(fragmentActivity.getString(R.string.sync_btn_group_select));
        btnPhoneBook.setText(fragmentActivity.getString(R.string.sync_btn_phone_book));
        btnSyncPhoneBook.setText(fragmentActivity.getString(R.string.sync_btn_sync));

        // RadioButton
        rblAddnewGroup.setText(fragmentActivity.getString(R.string.sync_rbl_add_new));
        rblChooseGroup.setText(fragmentActivity.getString(R.string.sync_rbl_choose_group));

        // Radio Group Change listener
        rblType.setOnCheckedChangeListener((group, checkedId) -> {
            // Choosing "add new" hides the existing-group box, shows the new-group fields and sets
            // IsNewGroup, which SyncTask sends to the server.
            if (checkedId == R.id.rblAddnewGroup) {
                oldBox.setVisibility(View.GONE);
                newBox.setVisibility(View.VISIBLE);
                IsNewGroup = true;
            } else {
                oldBox.setVisibility(View.VISIBLE);
                newBox.setVisibility(View.GONE);
                IsNewGroup = false;
            }
        });

        // Count Click
        lblNumberCount.setOnClickListener(v -> {
            // Opens a dialog on the shared phoneBookNumber list; when it is dismissed the count
            // label is refreshed from that list's size. If the list is null, size() throws and the
            // catch shows 0.
            NumberListDialog dialog = new NumberListDialog(fragmentActivity, null, BaseActivity.phoneBookNumber, 3);
            dialog.show();
            dialog.setOnDismissListener(dismissedDialog -> {
                try {
                    lblNumberCount.setText(BaseActivity.phoneBookNumber.size() + "");
                } catch (Exception e) {
                    lblNumberCount.setText("0");
                }
            });
        });

        //Number Title Click
        lblNumberTitle.setOnClickListener(v -> {
            // Same dialog and refresh as the count label, so tapping either label shows the
            // gathered numbers.
            NumberListDialog dialog = new NumberListDialog(fragmentActivity, null, BaseActivity.phoneBookNumber, 3);
            dialog.show();
            dialog.setOnDismissListener(dismissedDialog -> {
                try {
                    lblNumberCount.setText(BaseActivity.phoneBookNumber.size() + "");
                } catch (Exception e) {
                    lblNumberCount.setText("0");
                }
            });
        });


        // Button Click
        btnGroupSelect.setOnClickListener(this);
        btnPhoneBook.setOnClickListener(this);
        btnSyncPhoneBook.setOnClickListener(this);

        return ll;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnGroupSelect:
                Intent objIntent = new Intent(fragmentActivity, GroupNumberActivity.class);
                objIntent.putExtra("Type", false);
                // Request code 1010 is matched in onActivityResult, which updates the group label
                // from BaseActivity.groupNumber.
                startActivityForResult(objIntent, 1010);
                break;
            case R.id.btnPhoneBook:
                Intent intent = new Intent(fragmentActivity, ContactActivity.class);
                // Request code 2027 is matched in onActivityResult, which merges
                // BaseActivity.contactItems into phoneBookNumber.
                startActivityForResult(intent, 2027);
                break;

            case R.id.btnSyncPhoneBook:
                // Check phonebook
                if (BaseActivity.phoneBookNumber == null) {
                    new ServerStatusDialog(fragmentActivity, R.string.sync_phone_book_error).show();
                    return;
                } else if (BaseActivity.phoneBookNumber.size() == 0) {
                    new ServerStatusDialog(fragmentActivity, R.string.sync_phone_book_error).show();
                    return;
                }

                // Check Group selection
                else if (rblType.getCheckedRadioButtonId() == R.id.rblChooseGroup && BaseActivity.groupNumber == null) {
                    new ServerStatusDialog(fragmentActivity, R.string.sync_group_error).show();
                    return;
                } else if (rblType.getCheckedRadioButtonId() == R.id.rblAddnewGroup) {
                    // The new-group fields are checked in this order; the first empty one gets an
                    // error and focus, and sync stops.
                    if (txtNewGroupTitle.getText().toString().equals("")) {
                        txtNewGroupTitle.setError(fragmentActivity.getString(R.string.sync_group_new_error));
                        txtNewGroupTitle.requestFocus();
                        return;
                    } else if (txtEnTitle.getText().toString().equals("")) {
                        txtEnTitle.setError(fragmentActivity.getString(R.string.sync_en_error));
                        txtEnTitle.requestFocus();
                        return;
                    } else if (txtRankTitle.getText().toString().equals("")) {
                        txtRankTitle.setError(fragmentActivity.getString(R.string.sync_rank_error));
                        txtRankTitle.requestFocus();
                        return;
                    }
                }

                // Check phone book
                if (BaseActivity.phoneBookNumber != null && BaseActivity.phoneBookNumber.size() > 0) {

                    // Phone Book List
                    PersonName = new String[BaseActivity.phoneBookNumber.size()];
                    PersonNumber = new String[BaseActivity.phoneBookNumber.size()];
                    for (int i = 0; i < BaseActivity.phoneBookNumber.size(); i++) {
                        PersonName[i] = BaseActivity.phoneBookNumber.get(i).FullName;
                        PersonNumber[i] = BaseActivity.phoneBookNumber.get(i).Number;
                    }

                    // Get Number Group ID
                    if (BaseActivity.groupNumber != null && BaseActivity.groupNumber.ID > 0)
                        NumberGroupID = BaseActivity.groupNumber.ID;

                    // Other
                    Title = txtNewGroupTitle.getText().toString();
                    EnName = txtEnTitle.getText().toString();
                    try {
                        // An empty rank becomes 0; "5" gives 5, and text such as "abc" throws
                        // NumberFormatException into the catch.
                        Rank = Integer.parseInt(txtRankTitle.getText().toString().equals("") ? "0" : txtRankTitle.getText().toString());
                    } catch (Exception e) {
                        // Only a new group takes the rank, as for the empty rank above.
                        if (IsNewGroup) {
                            txtRankTitle.setError(fragmentActivity.getString(R.string.sync_rank_error));
                            txtRankTitle.requestFocus();
                            return;
                        }
                    }

                    // The progress indicator is hidden again in SyncTask.onPostExecute.
                    MyActivity.showProgress(fragmentActivity, true);
                    // The single null parameter is ignored by doInBackground, which reads the
                    // fields set above.
                    new SyncTask().execute((Void) null);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only RESULT_OK is handled, so a cancelled picker leaves the gathered numbers and the
        // group unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2027: //Select number from phone book
                    // ContactActivity is read through the static contactItems list rather than
                    // through the result Intent, which is not used.
                    if (BaseActivity.contactItems != null && BaseActivity.contactItems.size() > 0) {

                        //Build New List
                        if (BaseActivity.phoneBookNumber == null)
                            BaseActivity.phoneBookNumber = new SparseArray<AddedNumbers>();

                        for (int i = 0; i < BaseActivity.contactItems.size(); i++) {

                            ContactItem contact = BaseActivity.contactItems.get(i);

                            AddedNumbers objAddedNumbers = new AddedNumbers(contact.get_Number(), contact.get_FullName());

                            // Duplicates are found by exact string equality on Number. If the list
                            // already holds "A" and the picker returns "A" and "B", only "B" is
                            // appended.
                            Boolean isNew = true;
                            if (BaseActivity.phoneBookNumber.size() > 0) {
                                for (int j = 0; j < BaseActivity.phoneBookNumber.size(); j++)
                                    if (BaseActivity.phoneBookNumber.get(j).Number.equals(contact.get_Number()))
                                        isNew = false;
                            }

                            if (isNew)
                                BaseActivity.phoneBookNumber.append(BaseActivity.phoneBookNumber.size(), objAddedNumbers);
                            lblNumberCount.setText(BaseActivity.phoneBookNumber.size() + "");
                        }
                        // Cleared after merging so the same selection is not merged a second time.
                        BaseActivity.contactItems = null;
                    }
                    break;

                case 1010:
                    if (resultCode == Activity.RESULT_OK) {
                        if (BaseActivity.groupNumber != null)
                            lblGroupTitle.setText(fragmentActivity.getString(R.string.sync_group_title)+" : "+ BaseActivity.groupNumber.Title + " ( " + BaseActivity.groupNumber.Count + " )");
                    }
                    break;
            }
        }
    }

    /**
     * Clears the inputs and both shared number lists. BaseActivity.groupNumber, NumberGroupID and
     * the radio choice are left as they are.
     */
    void ResetForm() {
        txtEnTitle.setText(null);
        txtNewGroupTitle.setText(null);
        txtRankTitle.setText(null);
        lblGroupTitle.setText(fragmentActivity.getString(R.string.sync_group_title));
        lblNumberCount.setText("0");
        BaseActivity.contactItems = null;
        BaseActivity.phoneBookNumber = null;
    }

    /**
     * Runs the server call on a worker thread using the fragment fields that onClick filled in
     * just before execute.
     */
    public class SyncTask extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... params) {
            // The profile is loaded here on the worker thread and kept in the fragment field
            // objProfile.
            objProfile = new Profile(fragmentActivity).getWithProfile(setting.CurrentProfileId);
            // The service returns a status string, which onPostExecute checks.
            return new ServicePhoneBookSync().AddToGroup(
                    objProfile.get_UserName(),
                    objProfile.get_Password(),
                    objProfile.get_WSID(),
                    objProfile.get_ParentID(),
                    NumberGroupID,
                    PersonNumber,
                    PersonName,
                    Title,
                    IsNewGroup,
                    EnName,
                    Rank);
        }

        @Override
        protected void onPostExecute(String result) {
            // CheckStatus decides first; the extra dialog appears only when it returns true and
            // the result is "50".
            if (new SMSTools(fragmentActivity).CheckStatus(result)) {
                if (result.equals("50"))
                    new ServerStatusDialog(fragmentActivity, R.string.server_status_50).show();
            }
            // The progress indicator is hidden and the form reset whatever the result, so the
            // gathered numbers are cleared after a failed sync too.
            MyActivity.showProgress(fragmentActivity, false);
            ResetForm();

            super.onPostExecute(result);
        }
    }
}
