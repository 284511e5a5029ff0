/*
 * Lets the user write one SMS to one recipient from one of the current profile's sender numbers,
 * send it, and record it locally. onCreate loads GlobalSetting and the current TblProfile and
 * styles the views. It also prefills the recipient and text from the constructor, fills the sender
 * spinner, and keeps the length and part-count labels in step with the message field. Pressing
 * accept checks the recipient, the message and the sender in that order, and starts SendTask only
 * when all pass. The task calls the send service off the main thread, stores a TblSendSMS row for
 * each returned result, opens SentResultDialog with the last remote ID, and closes this dialog.
 */
package com.valdavio.component;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valdavio.aftabsms.MyActivity;
import com.valdavio.aftabsms.R;
import com.valdavio.aftabsms.servicemodels.SendResult;
import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.dataaccess.Profile;
import com.valdavio.dataaccess.SendSMS;
import com.valdavio.dataaccess.Setting;
import com.valdavio.dataaccess.UserNumber;
import com.valdavio.model.TblProfile;
import com.valdavio.model.TblSendSMS;
import com.valdavio.model.TblUserNumber;
import com.valdavio.services.ServiceSendArray;
import com.valdavio.utils.FontStyle;
import com.valdavio.utils.SMSTools;
import com.valdavio.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class SendDialog extends Dialog implements android.view.View.OnClickListener {
    /**
     * This is read in onCreate, and its CurrentProfileId selects both the profile credentials and
     * the sender numbers.
     */
    GlobalSetting setting;
    TextView lblCount, txtCount, txtLenght, lblLenght;
    TextView lb_title, lbReciever, lbSender, lbMessage;
    EditText txtReciever, txtMessage;
    /**
     * This is loaded in onCreate and used by SendTask for the credentials and the stored profile
     * key, so the task may only run after onCreate.
     */
    public TblProfile objProfile;
    Spinner dropNumbers;
    /**
     * Both are compared with equals("") in onCreate, so the constructor arguments must be
     * non-null. An empty string means no prefill.
     */
    String DefaultNumber = "", Message = "";

    Context context;

    public SendDialog(Context c, String Number, String Message) {
        super(c);
        context = c;
        this.DefaultNumber = Number;
        this.Message = Message;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.quick_send);
        final Typeface fontType = new FontStyle(context).GetTypeFace();
        final float fontSize = new FontStyle(context).get_FontSizeMain();
        setting = new Setting(context).Get(GlobalSetting.class);
        objProfile = new Profile(context).getWithProfile(setting.CurrentProfileId);
        lb_title = findViewById(R.id.lbTitle);
        lbReciever = findViewById(R.id.lbReciever);
        txtReciever = findViewById(R.id.txtReciever);
        lbSender = findViewById(R.id.lbSender);
        dropNumbers = findViewById(R.id.dropNumbers);
        lbMessage = findViewById(R.id.lbMessage);
        txtMessage = findViewById(R.id.txtMessage);
        lblLenght = findViewById(R.id.lblLenght);
        txtLenght = findViewById(R.id.txtLenght);
        lblCount = findViewById(R.id.lblCount);
        txtCount = findViewById(R.id.txtCount);
        Button btn_accept = findViewById(R.id.btn_accept);
        Button btn_cancel = findViewById(R.id.btn_cancel);

        lb_title.setTypeface(fontType);
        lbReciever.setTypeface(fontType);
        txtReciever.setTypeface(fontType);
        lbSender.setTypeface(fontType);
        lbMessage.setTypeface(fontType);
        txtMessage.setTypeface(fontType);
        lblLenght.setTypeface(fontType);
        txtLenght.setTypeface(fontType);
        lblCount.setTypeface(fontType);
        txtCount.setTypeface(fontType);
        btn_accept.setTypeface(fontType);
        btn_cancel.setTypeface(fontType);

        lb_title.setTextSize(fontSize);
        lbReciever.setTextSize(fontSize);
        txtReciever.setTextSize(fontSize);
        lbSender.setTextSize(fontSize);
        lbMessage.setTextSize(fontSize);
        txtMessage.setTextSize(fontSize);
        lblLenght.setTextSize(fontSize);
        txtLenght.setTextSize(fontSize);
        lblCount.setTextSize(fontSize);
        txtCount.setTextSize(fontSize);
        btn_accept.setTextSize(fontSize);
        btn_cancel.setTextSize(fontSize);

        btn_accept.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);

        // The number is prefilled only when one was given; otherwise the field keeps its layout
        // content.
        if (!DefaultNumber.equals("")) {
            txtReciever.setText(DefaultNumber);

        }
        // For example, a prefilled 10-character message sets txtLenght to 10 and txtCount to
        // whatever SMSTools.SMSLength returns for it. Focus then moves to the accept button so the
        // user can send at once.
        if (!Message.equals("")) {
            txtMessage.setText(Message);
            if (!Message.equals("")) {
                String mscount = SMSTools.SMSLength(Message);
                txtCount.setText(mscount);
                txtLenght.setText(Message.length() + "");
                btn_accept.requestFocus();
            } else {
                txtCount.setText("0");
                txtLenght.setText("0");
            }
        }

        lb_title.setText(context.getString(R.string.header_fast_send));
        lbReciever.setText(context.getString(R.string.reciever_number));
        lbSender.setText(context.getString(R.string.send_from));
        lbMessage.setText(context.getString(R.string.send_message));
        lblLenght.setText(context.getString(R.string.send_lenght));
        lblCount.setText(context.getString(R.string.send_count));
        btn_cancel.setText(context.getString(R.string.cancel_send_btn));
        btn_accept.setText(context.getString(R.string.send_btn));

        // Sender numbers of the current profile
        List<String> list = new ArrayList<String>();
        // An empty number list leaves the spinner with no selected item, and btn_accept then
        // refuses the send.
        List<TblUserNumber> list_user = new UserNumber(MyActivity.currentActivity).getAllByProfile(setting.CurrentProfileId);
        for (TblUserNumber tblUserNumber : list_user) {
            list.add(tblUserNumber.get_Number());
        }
        // The adapter is built on MyActivity.currentActivity, not on this dialog's context. A
        // non-empty spinner selects its first number by default, and that number becomes the
        // sender unless the user changes it.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(MyActivity.currentActivity, android.R.layout.simple_spinner_item,
                list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dropNumbers.setAdapter(dataAdapter);

        txtMessage.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            // The labels are recomputed after every edit. Clearing the field resets both labels to
            // 0 without calling SMSLength.
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    String mscount = SMSTools.SMSLength(s.toString());
                    txtCount.setText(mscount);
                    txtLenght.setText(s.length() + "");

                } else {
                    txtCount.setText("0");
                    txtLenght.setText("0");
                }

            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_accept:
                // The returned count is discarded here. The value read after this call is
                // SMSTools.MaxLenError, tested two branches below for the trimmed text.
                SMSTools.SMSLength(txtMessage.getText().toString().trim());
                // A result equal to the string "false" rejects the recipient; any other value lets
                // the checks continue.
                if (new Tools().GetTrustNumber(txtReciever.getText().toString()).equals("false")) {
                    txtReciever.setError(context.getString(R.string.wrong_number));
                    txtReciever.requestFocus();
                    MyActivity.HideSetError(txtReciever);
                } else if (txtMessage.getText().length() <= 0) {
                    txtMessage.setError(context.getString(R.string.null_mesage));
                    txtMessage.requestFocus();
                    MyActivity.HideSetError(txtMessage);
                } else if (SMSTools.MaxLenError) {
                    txtMessage.setError(context.getString(R.string.max_len_message_error));
                    txtMessage.requestFocus();
                    MyActivity.HideSetError(txtMessage);
                } else if (dropNumbers.getSelectedItem() == null) {
                    txtMessage.setError(context.getString(R.string.null_sender));
                    txtMessage.requestFocus();
                    MyActivity.HideSetError(txtMessage);
                } else {
                    // Progress is turned off in onPostExecute on every path.
                    MyActivity.showProgress(context, true);
                    new SendTask().execute((Void) null);
                }
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    public class SendTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {

            // The message text, the selected sender and the recipient are read from the views at
            // this moment. The recipient goes as a one-element array, and the boolean argument is
            // passed as false.
            return new ServiceSendArray().Send(
                    objProfile.get_WSID(),
                    objProfile.get_UserName(),
                    objProfile.get_Password(),
                    objProfile.get_ParentID(),
                    txtMessage.getText().toString(),
                    dropNumbers.getSelectedItem().toString(),
                    false,
                    new String[]{txtReciever.getText().toString()});
        }

        @Override
        protected void onPostExecute(String result) {

            // When CheckStatus rejects the reply or Gson yields null, nothing is stored and the
            // dialog stays open, so the user can press accept again.
            if (new SMSTools(context).CheckStatus(result)) {
                Gson gson = new Gson();
                SendResult[] list = gson.fromJson(result, SendResult[].class);
                if (list != null) {

                    // One TblSendSMS object is reused across the loop. Each pass overwrites its
                    // fields and passes it to SendSMS.add, so after the loop it holds the last
                    // result's values.
                    TblSendSMS item = new TblSendSMS();
                    for (SendResult model : list) {
                        item.set_RemoteID(model.RemoteID);
                        item.set_SMSDetailsID(model.SMSDetailsID);
                        item.set_FK_ProfileID(objProfile.get_ID());
                        item.set_Message(txtMessage.getText().toString());
                        item.set_UserNumber(dropNumbers.getSelectedItem().toString());
                        item.set_GroupTitle("");
                        // Every stored row gets send type 1, an empty group title, the current
                        // time as send date and the status Send.
                        item.set_SendType(1);
                        item.set_SendDate(DateTime.now());
                        item.set_Status(TblSendSMS.Status.Send.toString());
                        item.set_Number(txtReciever.getText().toString());

                        new SendSMS(context).add(item);
                    }

                    // The result dialog receives the RemoteID of the last stored result, and then
                    // this dialog closes.
                    SentResultDialog resultDialog = new SentResultDialog(context, item.get_RemoteID());
                    resultDialog.show();
                    dismiss();
                }
            }
            // This runs whether or not the send succeeded, so the indicator shown before execute
            // is cleared.
            MyActivity.showProgress(context, false);
            super.onPostExecute(result);
        }
    }
}
