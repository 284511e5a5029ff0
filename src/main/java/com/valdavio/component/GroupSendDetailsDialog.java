/*
 * Shows the per-number status of one group send, found by its remote ID. On create it counts the
 * detail rows already stored for that send. When there are none and the internet is reachable, it
 * shows progress and starts a background task. The task fetches details for the current profile
 * and, when the reply status is good, replaces the stored rows for that send with the server's
 * rows. The accept button closes the dialog.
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
import com.valdavio.aftabsms.servicemodels.GroupSendDetails;
import com.valdavio.aftabsms.servicemodels.GroupSendDetailsList;
import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.dataaccess.Profile;
import com.valdavio.dataaccess.SendSMSDetails;
import com.valdavio.dataaccess.Setting;
import com.valdavio.listview.GroupSMSDetails;
import com.valdavio.model.TblProfile;
import com.valdavio.model.TblSendSMSDetails;
import com.valdavio.services.NetSupports;
import com.valdavio.services.ServiceSendNumberGroup;
import com.valdavio.utils.FontStyle;
import com.valdavio.utils.SMSTools;

public class GroupSendDetailsDialog extends Dialog implements View.OnClickListener {
    public TextView lblRow;
    public TextView lblNumber;
    public TextView lblSend;
    public TextView lblStatus;
    /**
     * The send whose details are shown; its remote ID keys both the local rows and the server
     * request.
     */
    GroupSMSDetails details;
    Gson gson = new Gson();
    /**
     * Loaded in onCreate; the task reads CurrentProfileId from it, so the task must start after
     * this load.
     */
    GlobalSetting setting;
    Context context;
    Button btn_accept;
    Button btn_more;

    public GroupSendDetailsDialog(Context context, GroupSMSDetails details) {
        super(context);
        this.context = context;
        this.details = details;
    }

    protected void onCreate(Bundle instance) {
        super.onCreate(instance);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(com.valdavio.aftabsms.R.layout.sent_group_details_status);
        // This has to run before the task starts, because doInBackground dereferences setting.
        setting = new Setting(context).Get(GlobalSetting.class);
        lblRow = findViewById(R.id.lblRow);
        lblNumber = findViewById(R.id.lblNumber);
        lblStatus = findViewById(R.id.lblStatus);
        lblSend = findViewById(R.id.lblSend);
        btn_accept = findViewById(R.id.btn_accept);
        btn_more = findViewById(R.id.btn_more);
        Typeface tf = new FontStyle(context).GetTypeFace();
        float size = new FontStyle(context).get_FontSizeMain();

        lblRow.setTypeface(tf);
        lblNumber.setTypeface(tf);
        lblStatus.setTypeface(tf);
        lblSend.setTypeface(tf);
        btn_accept.setTypeface(tf);
        btn_more.setTypeface(tf);

        lblRow.setTextSize(size);
        lblNumber.setTextSize(size);
        lblStatus.setTextSize(size);
        lblSend.setTextSize(size);
        btn_accept.setTextSize(size);
        btn_more.setTextSize(size);

        lblRow.setText(context.getString(R.string.status_dialog_row));
        lblNumber.setText(context.getString(R.string.status_dialog_number));
        lblStatus.setText(context.getString(R.string.status_dialog_status));
        lblSend.setText(context.getString(R.string.status_dialog_send));
        btn_accept.setText(context.getString(R.string.status_dialog_btnAccept));
        btn_more.setText(context.getString(R.string.status_dialog_btnRefresh));


        btn_accept.setOnClickListener(this);
        btn_more.setOnClickListener(this);

        // Number of rows already stored for this send; zero or fewer means nothing is cached yet.
        int storedCount = new SendSMSDetails(context).getCountByRemoteID(details.get_RemoteID());

        // With rows already stored, or with no connection, no request is made and no progress is
        // shown.
        if (storedCount <= 0 && NetSupports.isInternetAvailable(context)) {
            MyActivity.showProgress(context, true);
            // The progress shown just above is hidden in onPostExecute, whether the reply is good
            // or not.
            new GetDeatilsTask().execute((Void) null);
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_accept:
                dismiss();
                break;


            // Other clicks fall through with no action.
            default:
                break;
        }
    }
    /**
     * Runs the server request off the main thread, then writes the result to the local store on
     * the main thread in onPostExecute.
     */
    public class GetDeatilsTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... arg0) {
            // The WSID, user name, password and parent ID sent with the request come from the
            // profile whose id is stored in the global setting.
            TblProfile objProfile = new Profile(context).getWithProfile(setting.CurrentProfileId);
            // The reply is returned as raw JSON, and parsing waits until onPostExecute.
            return new ServiceSendNumberGroup().GetGroupSendDetails(objProfile.get_WSID(),objProfile.get_UserName(),objProfile.get_Password(),objProfile.get_ParentID(),details.get_RemoteID(),1,10,"");
        }

        @Override
        protected void onPostExecute(String jsonResult) {
            // CheckStatus decides whether the reply is usable; when it returns false, no stored
            // rows are touched.
            if (new SMSTools(context).CheckStatus(jsonResult)) {
                GroupSendDetailsList serverDetails = gson.fromJson(jsonResult, GroupSendDetailsList.class);

                // Stored rows are deleted only once a parsed reply exists, so an unusable reply
                // keeps any earlier rows.
                if (serverDetails != null) {
                    // Deleting before adding keeps rows from an earlier fetch from sitting beside
                    // the new ones for the same send.
                    new SendSMSDetails(context).deleteBySendSMSID(details.get_RemoteID());



                    // Each server row maps its short fields to a stored row: N to number, P to
                    // phone name, R to row number and S to send status, all tied to this send's
                    // remote ID.
                    for (GroupSendDetails Item : serverDetails.Details) {
                        TblSendSMSDetails objTblSendSMSDetails = new TblSendSMSDetails();
                        objTblSendSMSDetails.set_Number(Item.N);
                        objTblSendSMSDetails.set_PhoneName(Item.P);
                        objTblSendSMSDetails.set_RowNum(Item.R);
                        objTblSendSMSDetails.set_SendStatus(Item.S);
                        objTblSendSMSDetails.set_SendSMSID(details.get_RemoteID());
                        new SendSMSDetails(context).add(objTblSendSMSDetails);
                    }
                }
            }
            // Runs on both the success and failure paths, so the progress started in onCreate is
            // hidden either way.
            MyActivity.showProgress(context, false);
            super.onPostExecute(jsonResult);
        }
    }

}
