/*
 * Fetches delivery details for one sent message from the remote status service and shows them.
 * onCreate styles and labels the views and reads GlobalSetting. If a connection is available, it
 * then shows the shared progress indicator and starts GetDeatilsTask; otherwise it shows the
 * connection message and the value fields stay as laid out. The task loads the current profile's
 * credentials off the main thread and asks the service about the single SMSDetailsID held by
 * details. It then fills the value fields on the main thread from the parsed reply and from
 * details.
 */
package com.valdavio.component;

import android.app.Dialog;
import android.content.Context;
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
import com.valdavio.aftabsms.servicemodels.MessageStatus;
import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.dataaccess.Profile;
import com.valdavio.dataaccess.Setting;
import com.valdavio.listview.GroupSMSDetails;
import com.valdavio.model.TblProfile;
import com.valdavio.services.NetSupports;
import com.valdavio.services.ServiceMessagesStatus;
import com.valdavio.utils.FontStyle;
import com.valdavio.utils.SMSTools;

public class SendArrayStatusDialog extends Dialog implements View.OnClickListener {

    public TextView lblTitle, lblReciever, txtReciever, lblMessage, txtMessage, lblLanguage, txtLanguage, lblCount, txtCount, lblPrice, txtPrice,
            lblStatus, txtStatus, lblSpecialNumber, txtSpecialNumber, txtFollow, lblFollow;
    Button btn_accept;
    Context context;
    /**
     * details supplies the ID that is queried and the message, numbers and follow-up ID that are
     * displayed, so it must be non-null.
     */
    GroupSMSDetails details;
    /**
     * This is set in onCreate before the task starts, and doInBackground reads CurrentProfileId
     * from it, so the task must not run before onCreate.
     */
    GlobalSetting setting;
    Gson gson = new Gson();

    public SendArrayStatusDialog(Context context, GroupSMSDetails details) {
        super(context);
        this.context = context;
        this.details = details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.sent_array_details);
        setting = new Setting(context).Get(GlobalSetting.class);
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
        txtFollow = findViewById(R.id.txtFollow);
        lblFollow = findViewById(R.id.lblFollow);
        btn_accept = findViewById(R.id.btn_accept);

        Typeface fontType = new FontStyle(context).GetTypeFace();
        // This one size is applied to every label, every value field and the button.
        float sizText = new FontStyle(context).get_FontSizeMain();

        lblTitle.setTypeface(fontType);
        lblReciever.setTypeface(fontType);
        txtReciever.setTypeface(fontType);
        lblMessage.setTypeface(fontType);
        txtMessage.setTypeface(fontType);
        lblLanguage.setTypeface(fontType);
        txtLanguage.setTypeface(fontType);
        lblCount.setTypeface(fontType);
        txtCount.setTypeface(fontType);
        lblPrice.setTypeface(fontType);
        txtPrice.setTypeface(fontType);
        lblStatus.setTypeface(fontType);
        txtStatus.setTypeface(fontType);
        btn_accept.setTypeface(fontType);
        lblSpecialNumber.setTypeface(fontType);
        txtSpecialNumber.setTypeface(fontType);
        txtFollow.setTypeface(fontType);
        lblFollow.setTypeface(fontType);

        lblTitle.setTextSize(sizText);
        lblReciever.setTextSize(sizText);
        txtReciever.setTextSize(sizText);
        lblMessage.setTextSize(sizText);
        txtMessage.setTextSize(sizText);
        lblLanguage.setTextSize(sizText);
        txtLanguage.setTextSize(sizText);
        lblCount.setTextSize(sizText);
        txtCount.setTextSize(sizText);
        lblPrice.setTextSize(sizText);
        txtPrice.setTextSize(sizText);
        lblStatus.setTextSize(sizText);
        txtStatus.setTextSize(sizText);
        btn_accept.setTextSize(sizText);
        lblSpecialNumber.setTextSize(sizText);
        txtSpecialNumber.setTextSize(sizText);
        txtFollow.setTextSize(sizText);
        lblFollow.setTextSize(sizText);

        lblCount.setText(context.getString(R.string.status_dialog_count));
        lblLanguage.setText(context.getString(R.string.status_dialog_lang));
        lblMessage.setText(context.getString(R.string.status_dialog_message));
        lblPrice.setText(context.getString(R.string.status_dialog_price));
        lblReciever.setText(context.getString(R.string.status_dialog_number));
        lblSpecialNumber.setText(context.getString(R.string.status_dialog_specialnumber));
        lblStatus.setText(context.getString(R.string.status_dialog_status));
        lblTitle.setText(context.getString(R.string.status_dialog_title));
        lblFollow.setText(context.getString(R.string.status_dialog_follow));
        btn_accept.setText(context.getString(R.string.status_dialog_btnAccept));
        btn_accept.setOnClickListener(this);

        //Get Data
        if (NetSupports.isInternetAvailable(MyActivity.currentActivity)) {
            // The indicator is turned off again in onPostExecute, whatever the reply.
            MyActivity.showProgress(context, true);
            new GetDeatilsTask().execute((Void) null);
        } else {
            new NetSupports(MyActivity.currentActivity).netMessage(false);
        }

    }

    public class GetDeatilsTask extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... params) {

            // The profile lookup runs here on the worker thread. Its user name, password, WSID and
            // parent ID become the service credentials.
            TblProfile objProfile = new Profile(context).getWithProfile(setting.CurrentProfileId);

            // This returns the raw reply string. The array holds one ID, so the service is asked
            // about this message only.
            return new ServiceMessagesStatus().SendArrayStatus(objProfile.get_UserName(), objProfile.get_Password(), objProfile.get_WSID(), objProfile.get_ParentID(), new long[]{details.get_SMSDetailsID()});
        }

        @Override
        protected void onPostExecute(String result) {
            // When CheckStatus rejects the reply, nothing is parsed and the value fields keep
            // their layout text.
            if (new SMSTools(context).CheckStatus(result)) {
                // Gson maps the reply onto an array of MessageStatus. A null result, which Gson
                // gives for null or empty input, is skipped below.
                MessageStatus[] list = gson.fromJson(result, MessageStatus[].class);
                if (list != null) {
                    // Every entry writes into the same views, so when several entries come back
                    // only the last one's values stay visible.
                    for (int i = 0; i < list.length; i++) {
                        // The numeric status is looked up in SMSTools.ServerStatus to get its
                        // display text.
                        txtStatus.setText(SMSTools.ServerStatus.get(list[i].Status));
                        txtCount.setText(list[i].SMSCount + "");
                        // An Encoding of 1 shows the language_en string; any other value,
                        // including 0, shows language_fa.
                        txtLanguage.setText(list[i].Encoding == 1 ? context.getString(R.string.language_en) : context.getString(R.string.language_fa));
                        txtMessage.setText(details.get_Message());
                        txtPrice.setText(list[i].SMSFee + "");
                        txtReciever.setText(details.get_Number());
                        txtSpecialNumber.setText(details.get_UserNumber());
                        txtFollow.setText(details.get_SMSDetailsID() + "");
                    }
                }
            }
            // This runs on both paths, so the progress shown before execute is always hidden.
            MyActivity.showProgress(context, false);
            super.onPostExecute(result);
        }
    }

    @Override
    public void onClick(View v) {
        // Only btn_accept is registered with this listener.
        switch (v.getId()) {
            case R.id.btn_accept:
                dismiss();
                break;

            default:
                break;
        }
    }
}
