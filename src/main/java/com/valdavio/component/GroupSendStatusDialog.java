/*
 * Shows the delivery report for one group SMS send, taking the send's remote ID and display text
 * from the GroupSMSDetails passed in. onCreate inflates and styles the layout, sets the label
 * texts, shows a progress indicator and starts GetDeatilsTask. The task reads the current
 * profile's credentials from local storage and asks ServiceMessagesStatus for that send's status
 * off the UI thread. On the UI thread the JSON reply is parsed into GroupSendStatus to fill the
 * value fields, and the progress indicator is hidden whatever the outcome. The "more" button opens
 * a details fragment or an alert fragment, depending on a permission check, and then closes the
 * dialog.
 */
package com.valdavio.component;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valdavio.aftabsms.MyActivity;
import com.valdavio.aftabsms.R;
import com.valdavio.aftabsms.SendSMSDetailsActivity;
import com.valdavio.aftabsms.servicemodels.GroupSendStatus;
import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.dataaccess.Profile;
import com.valdavio.dataaccess.Setting;
import com.valdavio.listview.GroupSMSDetails;
import com.valdavio.model.PermissionList;
import com.valdavio.model.TblProfile;
import com.valdavio.services.ServiceMessagesStatus;
import com.valdavio.ui.alert.AlertFragment;
import com.valdavio.utils.FontStyle;
import com.valdavio.utils.SMSTools;

public class GroupSendStatusDialog extends Dialog implements View.OnClickListener {

    Context context;
    /**
     * Source of the remote ID sent to the service and of the message, group title and user number
     * shown directly in the dialog.
     */
    GroupSMSDetails details;
    Gson gson = new Gson();
    /**
     * Loaded in onCreate before the task starts, because doInBackground reads CurrentProfileId
     * from it.
     */
    GlobalSetting setting;

    public TextView lblTitle, lblReciever, lblMessage, lblLanguage,
            lblCount, lblPrice, lblStatus, lblSpecialNumber,
            lblSendCount, lblCreditBefore, lblCreditAfter;

    public TextView txtReciever, txtMessage, txtLanguage, txtCount,
            txtPrice, txtStatus, txtSpecialNumber, txtSendCount,
            txtCreditBefore, txtCreditAfter;

    Button btn_accept;
    Button btn_more;

    public GroupSendStatusDialog(Context context, GroupSMSDetails details) {
        super(context);
        this.context = context;
        this.details = details;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so this stays ahead of the
        // layout call.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//Make Background Transparent

        //Set Layout to Your Dialog Format
        this.setContentView(R.layout.sent_group_details);

        // Must run before GetDeatilsTask is executed below, or the background thread would read a
        // null setting.
        setting = new Setting(context).Get(GlobalSetting.class);

        //Define Views
        lblTitle = findViewById(R.id.lb_title);
        lblReciever = findViewById(R.id.lbReciever);
        txtReciever = findViewById(R.id.txtReciever);
        lblMessage = findViewById(R.id.lbMessage);
        txtMessage = findViewById(R.id.txtMessage);
        lblLanguage = findViewById(R.id.lbLanguage);
        txtLanguage = findViewById(R.id.txtLanguage);
        lblCount = findViewById(R.id.lbCount);
        txtCount = findViewById(R.id.txtCount);
        lblPrice = findViewById(R.id.lblPrice);
        txtPrice = findViewById(R.id.txtPrice);
        lblStatus = findViewById(R.id.lbStatus);
        txtStatus = findViewById(R.id.txtStatus);
        lblSpecialNumber = findViewById(R.id.lblSpecialNumber);
        txtSpecialNumber = findViewById(R.id.txtSpecialNumber);
        txtSendCount = findViewById(R.id.txtFollow);
        lblSendCount = findViewById(R.id.lblFollow);
        lblCreditAfter = findViewById(R.id.lblCreditAfter);
        txtCreditAfter = findViewById(R.id.txtCreditAfter);
        lblCreditBefore = findViewById(R.id.lblCreditBefore);
        txtCreditBefore = findViewById(R.id.txtCreditBefore);

        btn_accept = findViewById(R.id.btn_accept);
        btn_more = findViewById(R.id.btn_more);

        //Set style
        Typeface tf = new FontStyle(context).GetTypeFace();
        // The same font and size are applied to every label, value and button so the whole dialog
        // matches the app-wide style.
        float size = new FontStyle(context).get_FontSizeMain();


        lblTitle.setTypeface(tf);
        lblReciever.setTypeface(tf);
        txtReciever.setTypeface(tf);
        lblMessage.setTypeface(tf);
        txtMessage.setTypeface(tf);
        lblLanguage.setTypeface(tf);
        txtLanguage.setTypeface(tf);
        lblCount.setTypeface(tf);
        txtCount.setTypeface(tf);
        lblPrice.setTypeface(tf);
        txtPrice.setTypeface(tf);
        lblStatus.setTypeface(tf);
        txtStatus.setTypeface(tf);
        btn_accept.setTypeface(tf);
        btn_more.setTypeface(tf);

        lblSpecialNumber.setTypeface(tf);
        txtSpecialNumber.setTypeface(tf);
        txtSendCount.setTypeface(tf);
        lblSendCount.setTypeface(tf);
        lblCreditAfter.setTypeface(tf);
        txtCreditAfter.setTypeface(tf);
        lblCreditBefore.setTypeface(tf);
        txtCreditBefore.setTypeface(tf);

        lblTitle.setTextSize(size);
        lblReciever.setTextSize(size);
        txtReciever.setTextSize(size);
        lblMessage.setTextSize(size);
        txtMessage.setTextSize(size);
        lblLanguage.setTextSize(size);
        txtLanguage.setTextSize(size);
        lblCount.setTextSize(size);
        txtCount.setTextSize(size);
        lblPrice.setTextSize(size);
        txtPrice.setTextSize(size);
        lblStatus.setTextSize(size);
        txtStatus.setTextSize(size);
        btn_accept.setTextSize(size);
        btn_more.setTextSize(size);

        lblSpecialNumber.setTextSize(size);
        txtSpecialNumber.setTextSize(size);
        txtSendCount.setTextSize(size);
        lblSendCount.setTextSize(size);
        lblCreditAfter.setTextSize(size);
        txtCreditAfter.setTextSize(size);
        lblCreditBefore.setTextSize(size);
        txtCreditBefore.setTextSize(size);
        //fill Views
        lblCount.setText(context.getString(R.string.status_dialog_count));
        lblLanguage.setText(context.getString(R.string.status_dialog_lang));
        lblMessage.setText(context.getString(R.string.status_dialog_message));
        lblPrice.setText(context.getString(R.string.status_dialog_price));
        lblReciever.setText(context.getString(R.string.status_dialog_group_send_group_name));
        lblSpecialNumber.setText(context.getString(R.string.status_dialog_specialnumber));
        lblStatus.setText(context.getString(R.string.status_dialog_status));
        lblTitle.setText(context.getString(R.string.status_dialog_title));
        lblSendCount.setText(context.getString(R.string.status_dialog_group_send_count));
        lblCreditAfter.setText(context.getString(R.string.status_dialog_group_send_credit_after));
        lblCreditBefore.setText(context.getString(R.string.status_dialog_group_send_credit_before));
        btn_accept.setText(context.getString(R.string.status_dialog_btnAccept));
        btn_more.setText(context.getString(R.string.status_dialog_btnMore));

        btn_accept.setOnClickListener(this);
        btn_more.setOnClickListener(this);

        // Progress is switched on here and only switched off at the end of onPostExecute.
        MyActivity.showProgress(context, true);
        // The task is started only after every view has been looked up, since onPostExecute writes
        // into those fields.
        new GetDeatilsTask().execute((Void) null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_accept:
                dismiss();
                break;
            case R.id.btn_more:

                PermissionList lst = new PermissionList();
                // With the group-send permission the details screen opens; without it an alert
                // fragment is shown instead.
                if (lst.get_GroupSend()) {
                    SendSMSDetailsActivity fragment = new SendSMSDetailsActivity();
                    Bundle bundle = new Bundle();
                    // The details fragment receives the send's remote ID and message text under
                    // these keys.
                    bundle.putLong("RemoteID", details.get_RemoteID());
                    bundle.putString("Message", details.get_Message());
                    fragment.setArguments(bundle);
                    MyActivity.currentActivity.ChangeMyFragment(fragment, "FragSendSMSDetails");
                } else {
                    MyActivity.currentActivity.ChangeMyFragment(new AlertFragment(), "FragAlert");
                }

                // Runs after either branch, so the dialog always closes once a fragment change has
                // been requested.
                dismiss();
                break;
        }
    }

    /**
     * Inner class, so it reads the dialog's context, setting, details and gson and writes straight
     * into its text views.
     */
    public class GetDeatilsTask extends AsyncTask<Void, Void, String> {

        /**
         * Runs off the UI thread: a local profile lookup followed by the service call, returning
         * the raw reply string.
         */
        protected String doInBackground(Void... params) {
            TblProfile objProfile = new Profile(context)
                    .getWithProfile(setting.CurrentProfileId);

            // Credentials, service ID and parent ID all come from the stored profile; only the
            // remote ID comes from the selected send.
            return new ServiceMessagesStatus().GroupSendStatus(objProfile.get_UserName(), objProfile.get_Password(), objProfile.get_WSID(),
                    objProfile.get_ParentID(), details.get_RemoteID());

        }

        @Override
        protected void onPostExecute(String result) {

            // The reply is parsed only if SMSTools accepts it; otherwise the value fields stay
            // empty but the progress indicator is still hidden below.
            if (new SMSTools(context).CheckStatus(result)) {
                GroupSendStatus status;
                status = gson.fromJson(result, GroupSendStatus.class);
                // Gson can return null, for example on empty input, so the fields are only filled
                // when parsing produced an object.
                if (status != null) {
                    // The numeric send status is turned into display text through the
                    // SMSTools.ServerStatus lookup.
                    txtStatus.setText(SMSTools.ServerStatus.get(status.SendStatus));
                    // Appending an empty string turns the value into text before it is displayed.
                    txtCount.setText(status.SMSCount + "");
                    // An Encoding of 1 shows the language_en string; any other value shows
                    // language_fa.
                    txtLanguage.setText(status.Encoding == 1 ? context.getString(R.string.language_en) : context.getString(R.string.language_fa));
                    txtMessage.setText(details.get_Message());
                    txtPrice.setText(status.UserPayForSend + "");
                    txtCreditAfter.setText(status.UserSMSCreditAfter + "");
                    txtCreditBefore.setText(status.UserSMSCreditBefor + "");

                    txtPrice.setText(status.UserPayForSend + "");

                    // Semicolons in the group title become two spaces, so "A;B" is shown as "A
                    // B".
                    txtReciever.setText(details.get_GroupTitle().replace(";", "  "));
                    txtSpecialNumber.setText(details.get_UserNumber());

                    txtSendCount.setText(status.TotalCount + "");
                }
            }

            // Reached on every path, including a rejected or unparsable reply, so the progress
            // indicator never stays on.
            MyActivity.showProgress(context, false);
            super.onPostExecute(result);
        }
    }

}
