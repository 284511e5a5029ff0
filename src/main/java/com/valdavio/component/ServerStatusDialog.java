/*
 * Shows a title-less dialog with a single OK button, a fixed title and a body taken from a string
 * resource and rendered as HTML, all in the shared font and size. The constructor only stores the
 * context and resource id. The work happens in onCreate, which inflates the layout, hides the
 * cancel button, fills the texts and registers this class as the OK button's listener, so that
 * onClick closes the dialog.
 */
package com.valdavio.component;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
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

public class ServerStatusDialog extends Dialog implements View.OnClickListener {

    Button btnCancel, btnOK;
    TextView lblTitle, lblContent;
    Context context;
    /**
     * The resource id is only resolved in onCreate, so an id with no string behind it fails when
     * the dialog is shown rather than when it is built.
     */
    int message_id;

    /**
     * messageId is a string resource id, not text; it is resolved and rendered as HTML in onCreate.
     */
    public ServerStatusDialog(Context context, int messageId) {
        super(context);
        this.context = context;
        this.message_id = messageId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The no-title request has to come before setContentView, and any exception from it is
        // caught so the dialog is still shown.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception es) {
        }
        getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.fancy);
        Typeface PrimaryFont = new FontStyle(context).GetTypeFace();
        float primaryFontSize = new FontStyle(context).get_FontSizeMain();
        lblTitle = findViewById(R.id.lblTitle);
        lblContent = findViewById(R.id.lblContent);
        btnCancel = findViewById(R.id.btnCancel);
        btnOK = findViewById(R.id.btnOK);
        // With cancel hidden, OK is the only button, and back or an outside touch is the only
        // other way to close the dialog.
        btnCancel.setVisibility(View.GONE);
        lblTitle.setTextSize(primaryFontSize);
        lblContent.setTextSize(primaryFontSize);
        btnCancel.setTextSize(primaryFontSize);
        btnOK.setTextSize(primaryFontSize);
        lblTitle.setTypeface(PrimaryFont);
        lblContent.setTypeface(PrimaryFont);
        btnOK.setTypeface(PrimaryFont);
        btnOK.setText(context.getString(R.string.status_dialog_btnAccept));
        lblTitle.setText(context.getString(R.string.server_status_title));
        // Html.fromHtml turns markup inside the resource string into styled spans, so the message
        // can carry bold text, line breaks and similar formatting.
        lblContent.setText(Html.fromHtml(context.getString(message_id)));
        btnOK.setOnClickListener(this);
    }

    /**
     * Only btnOK is given this listener, so the clicked view is not checked and every call simply
     * dismisses.
     */
    @Override
    public void onClick(View arg0) {
        dismiss();
    }

}
