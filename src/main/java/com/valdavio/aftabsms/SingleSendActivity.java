/*
 * Builds the single-send screen as a fragment. It inflates and styles the form and fills the
 * sender spinner from the current profile's stored numbers. Recipients are kept in the shared
 * BaseActivity.objAddedNumbers array. Typed numbers arrive through the add button and picked
 * contacts through ContactActivity and onActivityResult, and both append with the array's current
 * size as key. The send button validates the form, starts SendSingleSMSTask with the message, the
 * sender and an optional schedule, and then calls ResetForm. onDestroy nulls the shared recipient
 * and contact state so it does not outlive this fragment.
 */
package com.valdavio.aftabsms;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.valdavio.aftabsms.controls.TimeSelector;
import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.component.NumberListDialog;
import com.valdavio.dataaccess.Setting;
import com.valdavio.dataaccess.UserNumber;
import com.valdavio.listview.AddedNumbers;
import com.valdavio.listview.ContactItem;
import com.valdavio.model.PermissionList;
import com.valdavio.model.TblProfile;
import com.valdavio.model.TblUserNumber;
import com.valdavio.services.NetSupports;
import com.valdavio.tasks.SendSingleSMSTask;
import com.valdavio.utils.FontStyle;
import com.valdavio.utils.SMSTools;
import com.valdavio.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class SingleSendActivity extends Fragment {

    public String[] Number;
    /**
     * Trimmed message text, captured on each send click and passed by value to the task.
     */
    public String Message;

    public Spinner dropNumbers;
    public EditText txtReciever, txtMessage;
    ImageButton btnAddNum, btnPhonebook;
    public TextView lblSender, lblReciever, txtLenght, txtCount, lblLenght, lblCount, lblMessage, lblNumberCount, lblNumberTitle;
    public Button btnSend;
    public TimeSelector txtTime;
    public CheckBox chkSpecific;
    public DatePickerView txtDate;
    public TblProfile objProfile;
    /**
     * SendByDate is recomputed from chkSpecific on every send click.
     */
    public Boolean SendByDate = false, flash = false;
    private ScrollView linearLayout;
    /**
     * Filled only when the schedule box is checked; otherwise they keep the values from an earlier
     * scheduled send, or zero if there was none, and are still passed to the task.
     */
    int Year, Month, Day, Hour, Minute;
    /**
     * Loaded once in onCreateView; its CurrentProfileId decides which stored numbers fill the
     * sender spinner.
     */
    GlobalSetting setting;
    Gson gson = new Gson();
    LinearLayout specificLayout;
    /**
     * Captured at view creation and used as the Context for settings, strings, dialogs, the
     * contact picker intent and the send task.
     */
    private FragmentActivity fragmentActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Taken first because every later step in this method needs it as a Context.
        fragmentActivity = super.getActivity();
        // attachToRoot is false because Fragment.onCreateView must return an unattached view,
        // which the container adds itself.
        linearLayout = (ScrollView) inflater.inflate(
                R.layout.activity_single_send, container, false);

        // Settings must be read before the spinner is filled, since that query needs
        // CurrentProfileId.
        setting = new Setting(fragmentActivity).Get(GlobalSetting.class);
        // Without a connection this only shows a notice; the form is still built and usable.
        if (!NetSupports.isInternetAvailable(fragmentActivity)) {
            new NetSupports(fragmentActivity).netMessage(false);
        }

        lblSender = linearLayout.findViewById(R.id.lblSender);
        lblReciever = linearLayout.findViewById(R.id.lblReciever);
        lblLenght = linearLayout.findViewById(R.id.lblLenght);
        lblMessage = linearLayout.findViewById(R.id.lblMessage);
        txtLenght = linearLayout.findViewById(R.id.txtLenght);
        lblCount = linearLayout.findViewById(R.id.lblCount);
        txtCount = linearLayout.findViewById(R.id.txtCount);
        lblNumberCount = linearLayout
                .findViewById(R.id.lblNumberCount);
        lblNumberTitle = linearLayout
                .findViewById(R.id.lblNumberTitle);
        txtReciever = linearLayout.findViewById(R.id.txtReciever);
        txtMessage = linearLayout.findViewById(R.id.txtMessage);
        chkSpecific = linearLayout.findViewById(R.id.chkSpecific);
        btnAddNum = linearLayout.findViewById(R.id.btnAddNum);
        btnPhonebook = linearLayout.findViewById(R.id.btnPhonebook);
        btnSend = linearLayout.findViewById(R.id.btnSend);
        dropNumbers = linearLayout.findViewById(R.id.dropNumbers);
        txtDate = linearLayout.findViewById(R.id.txtDate);
        txtTime = linearLayout.findViewById(R.id.txtTime);
        txtMessage.setHint(fragmentActivity
                .getString(R.string.single_send_message));

        specificLayout = linearLayout
                .findViewById(R.id.specificLayout);

        // set font for controls
        Typeface tf = new FontStyle(fragmentActivity).GetTypeFace();

        lblSender.setTypeface(tf);
        lblReciever.setTypeface(tf);
        lblLenght.setTypeface(tf);
        txtLenght.setTypeface(tf);
        lblCount.setTypeface(tf);
        lblMessage.setTypeface(tf);
        txtCount.setTypeface(tf);
        txtReciever.setTypeface(tf);
        txtMessage.setTypeface(tf);
        chkSpecific.setTypeface(tf);
        lblNumberCount.setTypeface(tf);
        lblNumberTitle.setTypeface(tf);
        btnSend.setTypeface(tf);

        // One main size is applied to the labels and inputs; btnSend gets the typeface but keeps
        // its own text size.
        float size = new FontStyle(fragmentActivity).get_FontSizeMain();
        lblSender.setTextSize(size);
        lblReciever.setTextSize(size);
        lblLenght.setTextSize(size);
        txtLenght.setTextSize(size);
        lblCount.setTextSize(size);
        lblMessage.setTextSize(size);
        txtCount.setTextSize(size);
        txtReciever.setTextSize(size);
        txtMessage.setTextSize(size);
        chkSpecific.setTextSize(size);
        lblNumberCount.setTextSize(size);
        lblNumberTitle.setTextSize(size);

        // The dialog works on the same shared array, so the count is reread from it when the
        // dialog closes. If that read fails, for example because the array is null, the label
        // falls back to "0".
        lblNumberCount.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NumberListDialog dialog = new NumberListDialog(
                        fragmentActivity, null, BaseActivity.objAddedNumbers, 2);
                dialog.show();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        try {

                            lblNumberCount.setText(""
                                    + BaseActivity.objAddedNumbers.size());
                        } catch (Exception e) {

                            lblNumberCount.setText("0");
                        }
                    }
                });
            }
        });

        // Same behaviour as tapping the count label, so either label opens the recipient list.
        lblNumberTitle.setOnClickListener(v -> {
            NumberListDialog dialog = new NumberListDialog(
                    fragmentActivity, null, BaseActivity.objAddedNumbers, 2);
            dialog.show();
            dialog.setOnDismissListener(dismissedDialog -> {
                try {

                    lblNumberCount.setText(""
                            + BaseActivity.objAddedNumbers.size());
                } catch (Exception e) {

                    lblNumberCount.setText("0");
                }
            });
        });


        lblNumberTitle.setText(fragmentActivity
                .getString(R.string.number_list_total));

        // set Messages
        MyActivity.currentActivity.txt_welcome
                .setText(fragmentActivity.getString(R.string.title_single_send));
        lblMessage.setText(fragmentActivity
                .getString(R.string.single_send_lblmessage));
        lblLenght.setText(this.getString(R.string.send_lenght));
        lblCount.setText(this.getString(R.string.send_count));
        lblSender.setText(this.getString(R.string.send_from));
        lblReciever.setText(this.getString(R.string.send_to));
        chkSpecific.setText(this.getString(R.string.send_withDate));
        btnSend.setText(this.getString(R.string.send_btn));

        // set visibility
        specificLayout.setVisibility(View.GONE);
        // The date and time pickers are shown only while this box is checked; the send handler
        // also reads them only when it is checked.
        chkSpecific
                .setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        specificLayout
                                .setVisibility(View.VISIBLE);
                    } else
                        specificLayout.setVisibility(View.GONE);
                });

        // Spinner Drop down elements
        List<String> list = new ArrayList<>();
        // If the profile has no stored numbers, the spinner is empty, getSelectedItem returns
        // null, and the last send check blocks sending.
        List<TblUserNumber> list_user = new UserNumber(
                MyActivity.currentActivity).getAllByProfile(setting.CurrentProfileId);

        for (TblUserNumber tblUserNumber : list_user) {
            list.add(tblUserNumber.get_Number());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(
                MyActivity.currentActivity,
                android.R.layout.simple_spinner_item, list);

        // Drop down layout style - list view with radio button
        dataAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        dropNumbers.setAdapter(dataAdapter);

        // Add Number Button
        btnAddNum.setOnClickListener(v -> {
            // GetTrustNumber returns the literal string "false" for input it rejects; any other
            // result is the number that gets stored.
            final String trustNumber = new Tools().GetTrustNumber(txtReciever
                    .getText().toString());
            if (trustNumber.equals("false")) {
                txtReciever.setError(getString(R.string.wrong_number));
                txtReciever.requestFocus();
                MyActivity.HideSetError(txtReciever);
                return;
            }

            // A number flagged as repeated shows an error and is not added.
            if (new Tools().repeatNumber(trustNumber)) {
                txtReciever.setError(getString(R.string.repeated_number));
                txtReciever.requestFocus();
                MyActivity.HideSetError(txtReciever);
                return;
            } else {
                // The key is the current size, so keys stay 0..n-1 and index loops using get(j)
                // find every entry. Example: with numbers at keys 0 and 1, the next one goes to
                // key 2 and the label shows 3.
                AddedNumbers objAddedNumbers = new AddedNumbers(trustNumber, "");
                objAddedNumbers.Number = trustNumber;
                // The array is created here on demand because onDestroy sets it to null.
                if (BaseActivity.objAddedNumbers == null) {
                    BaseActivity.objAddedNumbers = new SparseArray<>();
                }
                BaseActivity.objAddedNumbers.append(
                        BaseActivity.objAddedNumbers.size(), objAddedNumbers);
                lblNumberCount
                        .setText("" + BaseActivity.objAddedNumbers.size());
                // The input is cleared only after a successful add, so a rejected number stays in
                // the field for correction.
                txtReciever.setText("");
                txtReciever.setError(null);
            }
        });

        // The request code 2222 must match the case in onActivityResult that imports the picked
        // contacts.
        btnPhonebook.setOnClickListener(v -> {
            Intent intent = new Intent(fragmentActivity,ContactActivity.class);
            startActivityForResult(intent,2222);
        });

        // Update message length and part count while typing
        txtMessage.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text shows "0" for both counters without calling SMSTools. Example:
                // "hello" shows length 5 and whatever part count SMSLength returns for it.
                if (s.length() > 0) {
                    String mscount = SMSTools.SMSLength(s.toString());
                    txtCount.setText(mscount);
                    txtLenght.setText("" + s.length());
                } else {
                    txtCount.setText("0");
                    txtLenght.setText("0");
                }
            }
        });

        // Checks run in order: recipients exist, message not empty, message within the length
        // limit, a sender number. The first failure shows its error and stops the send.
        btnSend.setOnClickListener(arg0 -> {

            // also updates SMSTools.MaxLenError
            SMSTools.SMSLength(txtMessage.getText().toString()
                    .trim());
            Message = txtMessage.getText().toString().trim();
            if (chkSpecific.isChecked()) {
                SendByDate = true;
                // GetGDate's array is read as year, month and day in that order.
                int[] date = txtDate.GetGDate();
                Year = date[0];
                Month = date[1];
                Day = date[2];
                Hour = txtTime.hour.GetValue();
                Minute = txtTime.minute.GetValue();
            } else {
                SendByDate = false;
            }
            // A null array and an empty array both mean no recipients and show the same error.
            if (BaseActivity.objAddedNumbers == null) {
                txtReciever.setError(getString(R.string.null_number));
                txtReciever.requestFocus();
                MyActivity.HideSetError(txtReciever);
                return;
            }

            if (BaseActivity.objAddedNumbers.size() <= 0) {
                txtReciever.setError(getString(R.string.null_number));
                txtReciever.requestFocus();
                MyActivity.HideSetError(txtReciever);
                return;
            }

            if (Message.length() <= 0) {
                txtMessage.setError(getString(R.string.null_mesage));
                txtMessage.requestFocus();
                MyActivity.HideSetError(txtMessage);
                return;
            }

            // MaxLenError comes from the SMSLength call at the top of this listener, so it matches
            // the trimmed text being sent.
            if (SMSTools.MaxLenError) {
                txtMessage.setError(getString(R.string.max_len_message_error));
                txtMessage.requestFocus();
                MyActivity.HideSetError(txtMessage);
                return;
            }
            if (dropNumbers.getSelectedItem() == null) {
                txtMessage.setError(getString(R.string.null_sender));
                txtMessage.requestFocus();
                MyActivity.HideSetError(txtMessage);
                return;
            }
            MyActivity.showProgress(fragmentActivity, true);
            // The task gets message and sender as plain values, so resetting the form right after
            // starting it does not change what is sent.
            new SendSingleSMSTask(fragmentActivity, Message, dropNumbers
                    .getSelectedItem().toString(), false, SendByDate,
                    Year, Month, Day, Hour, Minute).execute((Void) null);
            ResetForm();
        });

        // define permission model
        PermissionList permissionList = new PermissionList();
        // Users without scheduling permission never see the checkbox, so they cannot turn on a
        // scheduled send.
        if (!permissionList.get_Scheduled()) {
            chkSpecific.setVisibility(View.GONE);
        }

        return linearLayout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; after a cancelled pick, contactItems and the recipient list
        // are left untouched.
        if (resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case 2222: {
                    // Picked contacts are handed over through BaseActivity.contactItems rather
                    // than through the result intent.
                    if(BaseActivity.contactItems != null && BaseActivity.contactItems.size() >0){
                        if(BaseActivity.objAddedNumbers == null){
                            BaseActivity.objAddedNumbers = new SparseArray<>();
                        }
                        for(int i=0;i<BaseActivity.contactItems.size();i++){
                            ContactItem contact = BaseActivity.contactItems.get(i);
                            AddedNumbers objAddedNumbers = new AddedNumbers(contact.get_Number(),contact.get_FullName());
                            Boolean isNew=true;
                            // A contact is a duplicate when its number equals a stored Number
                            // exactly as a string. get(j) treats j as a key, which relies on the
                            // dense 0..n-1 keys that both adding paths keep.
                            if(BaseActivity.objAddedNumbers.size() > 0){
                                for(int j=0;j<BaseActivity.objAddedNumbers.size();j++){
                                    if(BaseActivity.objAddedNumbers.get(j).Number.equals(contact.get_Number())){
                                        isNew=false;
                                    }
                                }
                            }
                            // Example: the list holds A at key 0 and the pick returns A and B. A
                            // is skipped, B is appended at key 1, and the count shows 2.
                            if(isNew)
                                BaseActivity.objAddedNumbers.append(BaseActivity.objAddedNumbers.size(), objAddedNumbers);
                            // Updated inside the loop for each contact, so after the loop it shows
                            // the final list size.
                            lblNumberCount
                                    .setText("" + BaseActivity.objAddedNumbers.size());
                            txtReciever.setError(null);
                        }
                        // Cleared so the same picks are not imported again by a later result.
                        BaseActivity.contactItems = null;
                    }
                }
                break;
                default:
                    break;
            }
        }
    }

    /**
     * Clears only the visible fields and counters; the sender selection, the schedule inputs and
     * the shared recipient array keep their values.
     */
    public void ResetForm() {
        lblNumberCount.setText("0");
        txtMessage.setText("");
        txtLenght.setText("");
        txtCount.setText("");
        txtReciever.setText("");
    }

    @Override
    public void onDestroy() {
        // Both shared statics are nulled so this screen's recipients and picks are not carried
        // into whatever reads them next.
        BaseActivity.objAddedNumbers = null;
        BaseActivity.contactItems = null;
        super.onDestroy();
    }
}
