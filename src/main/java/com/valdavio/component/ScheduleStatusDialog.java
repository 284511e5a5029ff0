/*
 * Shows a one-button dialog that reports the status of a scheduled message and, for some statuses,
 * changes the stored message record. The work runs in onCreate, so it happens when the dialog is
 * first shown, not when it is constructed. For "send" it shows only red text. For "sent" it shows
 * its text in a fixed hex colour and records the status for MessageID through SendSMS.updateStaus.
 * For "deleted" it shows its text and removes the record through SendSMS.deleteByRemoteID.
 */
package com.valdavio.component;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.valdavio.aftabsms.R;
import com.valdavio.dataaccess.SendSMS;
import com.valdavio.utils.FontStyle;

public class ScheduleStatusDialog extends Dialog implements android.view.View.OnClickListener {

    public Dialog objDialog;
    public TextView lblContent, lblTitle;
    public Button btnOk, btnCancel;
    long MessageID;
    public Context context;
    String status;

    /**
     * status is compared with equals in onCreate, so it must not be null. messageID serves both as
     * the key for the status update and as the remote ID to delete.
     */
    public ScheduleStatusDialog(Context c, String status, long messageID) {
        super(c);
        context = c;
        this.status = status;
        this.MessageID = messageID;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.fancy);
        btnOk = findViewById(R.id.btnOK);
        btnCancel = findViewById(R.id.btnCancel);
        lblContent = findViewById(R.id.lblContent);
        lblTitle = findViewById(R.id.lblTitle);
        btnCancel.setVisibility(View.GONE);
        Typeface fontType = new FontStyle(context).GetTypeFace();
        btnOk.setTypeface(fontType);
        lblContent.setTypeface(fontType);
        lblTitle.setTypeface(fontType);
        lblTitle.setText(context.getString(R.string.dialog_status_title));
        btnOk.setOnClickListener(this);
        btnOk.setText(context.getString(R.string.dialog_status_btnOk));

        // Any status other than these three leaves lblContent with the layout's own text and
        // changes no stored data.
        if (status.equals("send")) {
            lblContent.setText(context.getString(R.string.dialog_status_send));
            lblContent.setTextColor(Color.RED);
        } else if (status.equals("sent")) {
            lblContent.setText(context.getString(R.string.dialog_status_sent));
            lblContent.setTextColor(Color.parseColor("#34893b"));

            new SendSMS(context).updateStaus(MessageID, status);

        } else if (status.equals("deleted")) {
            lblContent.setText(context.getString(R.string.dialog_status_deleted));
            new SendSMS(context).deleteByRemoteID(MessageID);

        }
    }

    @Override
    public void onClick(View v) {
        // Only btnOk has this listener registered, and both handled IDs just close the dialog.
        switch (v.getId()) {
            case R.id.btnCancel:
                dismiss();
                break;
            case R.id.btnOK:
                dismiss();
                break;
            default:
                break;
        }
    }
}
