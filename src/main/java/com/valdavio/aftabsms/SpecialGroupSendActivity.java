/*
 * Fragment form that sends one message to several special groups at once, either now or at a
 * chosen date and time. After 800 ms, if the device is online, it downloads the profile's special
 * groups into the local SpecialGroups store through GetGroupsTask. The user marks groups there via
 * NumberListDialog or SpecialGroupAddActivity, and the count label re-reads the selected count
 * afterwards. The send button validates input and copies group IDs, message and schedule into
 * fields, and SendTask sends them. On success SendTask records a TblSendSMS row, shows the result
 * and resets the form. onDestroy empties the local group store again.
 */
package com.valdavio.aftabsms;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.valdavio.aftabsms.controls.TimeSelector;
import com.valdavio.aftabsms.servicemodels.SendResult;
import com.valdavio.aftabsms.servicemodels.SpecialGroup;
import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.component.NumberListDialog;
import com.valdavio.component.SentResultDialog;
import com.valdavio.dataaccess.Profile;
import com.valdavio.dataaccess.SendSMS;
import com.valdavio.dataaccess.Setting;
import com.valdavio.dataaccess.SpecialGroups;
import com.valdavio.dataaccess.UserNumber;
import com.valdavio.model.PermissionList;
import com.valdavio.model.TblProfile;
import com.valdavio.model.TblSendSMS;
import com.valdavio.model.TblSpecialGroups;
import com.valdavio.model.TblUserNumber;
import com.valdavio.services.NetSupports;
import com.valdavio.services.ServiceSpecialGroup;
import com.valdavio.utils.FontStyle;
import com.valdavio.utils.SMSTools;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class SpecialGroupSendActivity extends Fragment {


    /**
     * Host activity captured in onCreateView; every listener, task and data-access call below uses
     * it as context.
     */
    private FragmentActivity fragmentActivity;
    private ScrollView ll;

    GlobalSetting setting;

    public Button btnAddNum;
    public Button btnSend;

    /**
     * Message-part count from SMSTools.SMSLength, kept current by the text watcher.
     */
    public TextView txtCount;
    /**
     * Character count of the message, kept current by the text watcher.
     */
    public TextView txtLenght;
    public EditText txtMessage;
    public CheckBox  chkSpecific;
    public CheckBox  chkRepeateNumber;
    public DatePickerView txtDate;
    public TimeSelector txtTime;
    public TextView lblLenght;
    public TextView lblCount;
    public TextView lblNumberCount;
    public TextView lblMessage;
    public TextView lblSender;
    public TextView lblNumberTitle;
    public Spinner dropNumbers;

    /**
     * Filled by SendTask.doInBackground and read in its onPostExecute for the profile ID; the
     * local of the same name in onCreateView does not set this field.
     */
    public TblProfile objProfile;
    /**
     * Not changed within this class; passed unchanged to both send service calls.
     */
    public Boolean flash=false;
    /**
     * Set by the send click from chkSpecific, then read by SendTask to choose the scheduled or
     * immediate call and the stored send type.
     */
    public Boolean SendByDate=false;

    /**
     * Trimmed message text, captured at send time so the background task does not read the view.
     */
    public String Message;
    /**
     * get_SPID of each selected group, in the order getAllSelected returns them.
     */
    public long[] groupsID;

    /**
     * Day through Year hold the Gregorian date and time parts; they are only set and used when
     * SendByDate is true.
     */
    int Day;
    int Hour;
    int Month;
    int Minute;
    int Year;
    LinearLayout specificLayout;

    /**
     * Store that GetGroupsTask clears and refills with downloaded groups.
     */
    SpecialGroups groups;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentActivity = super.getActivity();

        // Not attached to the container because the fragment hands the view back as its return
        // value.
        ll = (ScrollView) inflater.inflate(R.layout.activity_special_group_send, container, false);

        setting=new Setting(fragmentActivity).Get(GlobalSetting.class);
        groups=new SpecialGroups(fragmentActivity);

        lblSender=ll.findViewById(R.id.lblSender);
        lblLenght=ll.findViewById(R.id.lblLenght);
        txtLenght=ll.findViewById(R.id.txtLenght);
        lblCount=ll.findViewById(R.id.lblCount);
        txtCount=ll.findViewById(R.id.txtCount);
        lblMessage=ll.findViewById(R.id.lblMessage);
        lblNumberCount=ll.findViewById(R.id.lblNumberCount);
        lblNumberTitle=ll.findViewById(R.id.lblNumberTitle);

        txtMessage=ll.findViewById(R.id.txtMessage);
        chkSpecific=ll.findViewById(R.id.chkSpecific);
        chkRepeateNumber=ll.findViewById(R.id.chkRepeateNumber);
        btnAddNum=ll.findViewById(R.id.btnAddNum);
        btnSend=ll.findViewById(R.id.btnSend);
        dropNumbers=ll.findViewById(R.id.dropNumbers);
        txtDate=ll.findViewById(R.id.txtDate);
        txtTime=ll.findViewById(R.id.txtTime);

        specificLayout=ll.findViewById(R.id.specificLayout);


        Typeface tf=new FontStyle(fragmentActivity).GetTypeFace();
        lblSender.setTypeface(tf);
        lblLenght.setTypeface(tf);
        txtLenght.setTypeface(tf);
        lblCount.setTypeface(tf);
        txtCount.setTypeface(tf);
        txtMessage.setTypeface(tf);
        chkSpecific.setTypeface(tf);
        chkRepeateNumber.setTypeface(tf);
        lblMessage.setTypeface(tf);
        btnAddNum.setTypeface(tf);
        btnSend.setTypeface(tf);
        lblNumberCount.setTypeface(tf);
        lblNumberTitle.setTypeface(tf);

        float size=new FontStyle(fragmentActivity).get_FontSizeMain();
        lblSender.setTextSize(size);
        lblLenght.setTextSize(size);
        txtLenght.setTextSize(size);
        lblCount.setTextSize(size);
        txtCount.setTextSize(size);
        txtMessage.setTextSize(size);
        chkSpecific.setTextSize(size);
        chkRepeateNumber.setTextSize(size);
        lblMessage.setTextSize(size);
        btnAddNum.setTextSize(size);
        btnSend.setTextSize(size);
        lblNumberCount.setTextSize(size);
        lblNumberTitle.setTextSize(size);

        btnSend.setText(fragmentActivity.getString(R.string.group_send_btn));
        btnAddNum.setText(fragmentActivity.getString(R.string.group_send_add_group));
        lblMessage.setText(fragmentActivity.getString(R.string.single_send_lblmessage));

        // Writes the screen title into the host's shared header through the static
        // MyActivity.currentActivity.
        MyActivity.currentActivity.txt_welcome.setText(fragmentActivity.getString(R.string.special_group_send_title));



        lblLenght.setText(getString(R.string.send_lenght));
        lblCount.setText(getString(R.string.send_count));
        lblSender.setText(getString(R.string.send_from));

        lblNumberTitle.setText(fragmentActivity.getString(R.string.number_list_total));


        chkSpecific.setText(getString(R.string.send_withDate));
        chkRepeateNumber.setText(getString(R.string.send_dont_repeat));


        // Opens the group list dialog and, on dismiss, re-reads the selected count from the store;
        // if that count fails, the label shows 0.
        lblNumberCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {


                        NumberListDialog dialog=new NumberListDialog(fragmentActivity,null,null,4);
                        dialog.show();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog)
                    {
                        try {
                            lblNumberCount.setText(""+new SpecialGroups(fragmentActivity).GetSelectedCount(setting.CurrentProfileId));

                        }
                        catch (Exception ex)
                        {
                            lblNumberCount.setText("0");
                        }
                    }
                });


            }
        });

        // Same behaviour as tapping the count label, so either label opens the group list.
        lblNumberTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {


                NumberListDialog dialog=new NumberListDialog(fragmentActivity,null,null,4);
                dialog.show();
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog)
                    {
                        try {
                            lblNumberCount.setText(""+new SpecialGroups(fragmentActivity).GetSelectedCount(setting.CurrentProfileId));

                        }
                        catch (Exception ex)
                        {
                            lblNumberCount.setText("0");
                        }
                    }
                });


            }
        });

        // Date and time pickers stay hidden until chkSpecific is checked.
        specificLayout.setVisibility(LinearLayout.GONE);
        chkSpecific.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                {
                    specificLayout.setVisibility(LinearLayout.VISIBLE);
                }
                else
                {
                    specificLayout.setVisibility(LinearLayout.GONE);
                }
            }
        });

        List<String> list = new ArrayList<String>();

        // Sender numbers of the current profile; if there are none the spinner has no selection,
        // which the send click catches.
        List<TblUserNumber> list_user=new UserNumber(MyActivity.currentActivity).getAllByProfile(setting.CurrentProfileId);
        for (TblUserNumber tblUserNumber:list_user
             ) {
            list.add(tblUserNumber.get_Number());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(MyActivity.currentActivity, android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dropNumbers.setAdapter(dataAdapter);

        btnAddNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent objIntent = new Intent(fragmentActivity, SpecialGroupAddActivity.class);
                // Request code 1 is the case onActivityResult handles to refresh the count.
                startActivityForResult(objIntent, 1);
            }
        });

        txtMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recounts on every edit. For example, typing "hi" sets the length to 2 and the
                // part count to whatever SMSLength returns. Clearing the text sets both to "0".
                if (s.length() > 0)
                {
                    String mscount = SMSTools.SMSLength(s.toString());
                    txtCount.setText(mscount);
                    txtLenght.setText("" + s.length());
                }
                else
                {
                    txtCount.setText("0");
                    txtLenght.setText("0");
                }

            }
        });

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both the label text and the stored selected count must show at least one group;
                // otherwise the error is shown on the message box and focus moves there.
                if(lblNumberCount.getText().toString().equals("") || lblNumberCount.getText().toString().equals("0") || new SpecialGroups(fragmentActivity).GetSelectedCount(setting.CurrentProfileId)<1)
                {
                    txtMessage.setError(fragmentActivity.getString(R.string.group_send_btn_error));
                    txtMessage.requestFocus();
                    MyActivity.HideSetError(txtMessage);
                }
                else {
                    if (new SpecialGroups(fragmentActivity).GetSelectedCount(setting.CurrentProfileId) > 0) {

                        // Collects the IDs from the store rather than from the label, so groupsID
                        // matches exactly what is marked as selected.
                        List<TblSpecialGroups> items = new SpecialGroups(fragmentActivity).getAllSelected();
                        groupsID = new long[items.size()];
                        for (int i = 0; i < items.size(); i++) {
                            groupsID[i] = items.get(i).get_SPID();
                        }

                        Message = txtMessage.getText().toString().trim();


                        if (chkSpecific.isChecked())
                        {
                            SendByDate=true;
                            // GetGDate is read as year, month, day in that order; hour and minute
                            // come from the two TimeSelector parts.
                            int[] date=txtDate.GetGDate();
                            Year = date[0];
                            Month = date[1];
                            Day = date [2];
                            Hour = txtTime.hour.GetValue();
                            Minute = txtTime.minute.GetValue();
                        }
                        else
                        {
                            SendByDate=false;
                        }

                        // Sends only with at least one group ID and a non-blank trimmed message; a
                        // message of spaces trims to empty and takes the error branch.
                        if (groupsID.length > 0 && Message.length() > 0) {
                            // Without a selected sender number the task would have nothing to send
                            // from, so it stops here before the progress is shown.
                            if (dropNumbers.getSelectedItem() == null) {
                                txtMessage.setError(fragmentActivity.getString(R.string.null_sender));
                                txtMessage.requestFocus();
                                MyActivity.HideSetError(txtMessage);
                                return;
                            }
                            // Progress is shown here and hidden in SendTask.onPostExecute whatever
                            // the outcome.
                            MyActivity.showProgress(fragmentActivity, true);
                            sendTask = new SendTask();
                            sendTask.execute((Void) null);
                        } else {
                            txtMessage.setError(fragmentActivity.getString(R.string.group_send_btn_error));
                            MyActivity.HideSetError(txtMessage);
                        }

                    } else {
                        txtMessage.setError(fragmentActivity.getString(R.string.group_send_btn_error));
                        MyActivity.HideSetError(txtMessage);
                    }

                }
        }});

        // Without the scheduled permission the date option is hidden, so sends stay immediate.
        PermissionList permissionList=new PermissionList();
        if (!permissionList.get_Scheduled())
        {
            chkSpecific.setVisibility(View.GONE);
        }

        TblProfile objProfile=new Profile(fragmentActivity).getWithProfile(setting.CurrentProfileId);
        // After an 800 ms delay it shows progress and downloads groups; offline it only shows the
        // network message, and the local store is left as it is.
        if (NetSupports.isInternetAvailable(fragmentActivity)) {
            android.os.Handler handler = new android.os.Handler();
            handler.postDelayed(new Runnable() {
                public void run() {
                    MyActivity.showProgress(fragmentActivity, true);
                    new GetGroupsTask().execute(objProfile);
                }
            }, 800);
        }
        else
        {
            new NetSupports(fragmentActivity).netMessage(false);
        }

        return ll;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        // Only request code 1 from SpecialGroupAddActivity is handled; any result other than
        // RESULT_OK leaves the label unchanged.
        switch (requestCode)
        {
            case 1:
                if (resultCode==FragmentActivity.RESULT_OK)
                {
                    lblNumberCount.setText(""+new SpecialGroups(fragmentActivity).GetSelectedCount(setting.CurrentProfileId));

                }
                break;
        }

    }

    /**
     * Clears the message and counters and deselects every group in the store, so the next send
     * starts with no groups selected.
     */
    public void ResetForm()
    {
        txtMessage.setText("");
        txtLenght.setText("");
        txtCount.setText("");
        lblNumberCount.setText("0");
        new SpecialGroups(fragmentActivity).UpdateAllDeselect();
    }

    private SendTask sendTask = null;
    /**
     * Shared by both tasks to parse service replies.
     */
    Gson gson = new Gson();

    /**
     * Downloads the profile's special groups off the main thread, using credentials from the
     * TblProfile passed to execute; onPostExecute then runs on the main thread.
     */
    public class GetGroupsTask extends AsyncTask<TblProfile, Void, String> {

        @Override
        protected String doInBackground(TblProfile... params) {
            return new ServiceSpecialGroup().GetSpecialGroups(params[0].get_UserName(), params[0].get_Password(), params[0].get_WSID(), params[0].get_ParentID());
        }

        @Override
        protected void onPostExecute(String res) {

            // Only a reply that passes CheckStatus replaces the store. All rows are deleted first,
            // then each parsed group is tagged with the current profile and added; a null parse
            // leaves the store empty. Progress is hidden either way.
            if (new SMSTools(fragmentActivity).CheckStatus(res)) {
                SpecialGroup[] specialGroups = gson.fromJson(res, SpecialGroup[].class);
                groups.DeleteAll();
                if (specialGroups != null) {
                    for (SpecialGroup item : specialGroups) {
                        item.FK_ProfileID = setting.CurrentProfileId;
                        groups.Add(item);
                    }
                }

            }

            MyActivity.showProgress(fragmentActivity, false);
            super.onPostExecute(res);

        }
    }

    /**
     * Runs the send call off the main thread with the fields the send click prepared;
     * onPostExecute stores and shows the outcome.
     */
    public class SendTask extends AsyncTask<Void, Void, String> {

        // The picked groups, kept for the stored summary; onDestroy deletes the local groups,
        // maybe before the reply comes.
        List<TblSpecialGroups> gitems=new SpecialGroups(fragmentActivity).getAllSelected();

        @Override
        protected String doInBackground(Void... params) {
            // Reloads the profile so the credentials used are the stored ones for the current
            // profile.
            objProfile = new Profile(fragmentActivity).getWithProfile(setting.CurrentProfileId);

            // A scheduled send also passes year, month, day, hour and minute; both calls pass the
            // sender number, the flash flag, the group IDs and the no-repeat choice.
            if (SendByDate)
            {
                return new ServiceSpecialGroup().SendSchedule(objProfile.get_WSID(), objProfile.get_UserName(), objProfile.get_Password(), objProfile.get_ParentID(), Message, dropNumbers.getSelectedItem().toString(), flash, groupsID, chkRepeateNumber.isChecked(), Year, Month, Day, Hour, Minute);
            }
            else
            {
                return new ServiceSpecialGroup().Send(objProfile.get_WSID(), objProfile.get_UserName(), objProfile.get_Password(), objProfile.get_ParentID(), Message, dropNumbers.getSelectedItem().toString(), flash, groupsID, chkRepeateNumber.isChecked());
            }
        }

        @Override
        protected void onPostExecute(String res)
        {

            // A record is kept only when the reply passes CheckStatus and parses to a non-null
            // SendResult.
            if (new SMSTools(fragmentActivity).CheckStatus(res))
            {
                SendResult sendResult = gson.fromJson(res, SendResult.class);

                if (sendResult != null)
                {
                    TblSendSMS item=new TblSendSMS();

                    item.set_RemoteID(sendResult.RemoteID);
                    item.set_SMSDetailsID(sendResult.SMSDetailsID);
                    item.set_FK_ProfileID(objProfile.get_ID());
                    item.set_Message(Message);
                    item.set_UserNumber(dropNumbers.getSelectedItem().toString());

                    // The title joins name and member count of each group, e.g. groups "A" with 12
                    // and "B" with 5 give "A(12);B(5);".
                    String title="";
                    for (TblSpecialGroups gitem:gitems
                         ) {
                        title+=gitem.get_SPName() + "(" + gitem.get_CountNumber() +");";
                    }
                    item.set_GroupTitle(title);
                    // Scheduled sends are stored with type 6 and the chosen moment, parsed from
                    // the joined parts with the pattern below; immediate sends get type 5 and the
                    // current time.
                    if (SendByDate)
                    {
                        item.set_SendType(6);
                        DateTimeFormatter format = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm");
                        DateTime dateTime=   format.parseDateTime(Year +"-"+Month+"-"+Day + " " +Hour+":"+Minute);
                        item.set_SendDate(dateTime);
                    }
                    else
                    {
                        item.set_SendType(5);
                        item.set_SendDate(DateTime.now());
                    }
                    // The number stays empty because the recipients are described by the group
                    // title instead.
                    item.set_Status(TblSendSMS.Status.Send.toString());
                    item.set_Number("");

                    new SendSMS(fragmentActivity).add(item);

                    // Shows the returned RemoteID, then ResetForm deselects the groups, which are
                    // already sent.
                    new SentResultDialog(fragmentActivity, item.get_RemoteID()).show();

                    ResetForm();
                }

            }
            // Hidden on every outcome, including a failed status check.
            MyActivity.showProgress(fragmentActivity, false);
            super.onPostExecute(res);

        }};

    @Override
    public void onDestroy()
    {
        new SpecialGroups(fragmentActivity).DeleteAll();
        super.onDestroy();
    }
}
