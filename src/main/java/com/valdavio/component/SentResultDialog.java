/*
 * Shows a one-button confirmation after a send, carrying the remote message number. onCreate
 * reuses the fancy layout, hides its cancel button and applies the app font and size. It builds
 * the body as HTML so the confirmation text and the number line fall on two lines. Any click that
 * reaches onClick closes the dialog.
 */
package com.valdavio.component;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.valdavio.aftabsms.R;
import com.valdavio.utils.FontStyle;

public class SentResultDialog extends Dialog implements android.view.View.OnClickListener {

    TextView lblTitle;
    TextView lblContent;
    Button btnCancel, btnOK;
    Context context;
    long message_id;

    public SentResultDialog(Context context, long MessageNum) {

        super(context);

        this.context = context;
        message_id = MessageNum;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature throws if the window content already exists. Any exception is
        // swallowed here, so the layout setup still continues.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
        }
        getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(R.layout.fancy);
        Typeface fontType = new FontStyle(context).GetTypeFace();
        float sizeFont = new FontStyle(context).get_FontSizeMain();
        lblTitle = findViewById(R.id.lblTitle);
        lblContent = findViewById(R.id.lblContent);
        btnCancel = findViewById(R.id.btnCancel);
        btnOK = findViewById(R.id.btnOK);
        btnCancel.setVisibility(View.GONE);
        lblTitle.setTextSize(sizeFont);
        lblContent.setTextSize(sizeFont);
        btnCancel.setTextSize(sizeFont);
        btnOK.setTextSize(sizeFont);
        lblTitle.setTypeface(fontType);
        lblContent.setTypeface(fontType);
        btnOK.setTypeface(fontType);
        btnOK.setText(context.getString(R.string.status_dialog_btnAccept));

        lblTitle.setText(context.getString(R.string.send_list_group_single));

        // For example, a message_id of 1234 gives the Message_Send string, then a line break from
        // the br tag, then the sent_number_alert string directly followed by 1234.
        String Message = "<span>" + context.getString(R.string.Message_Send) + "<br/>" + context.getString(R.string.sent_number_alert) + message_id + "</span>";
        lblContent.setText(Html.fromHtml(Message));
        // Only btnOK gets this listener, since the cancel button is hidden.
        btnOK.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        dismiss();
    }
}
