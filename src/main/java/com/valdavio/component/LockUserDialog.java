/*
 * A blocking notice dialog that shows server status message 70, rendered from HTML, with a single
 * OK button. It cannot be dismissed by back or by an outside touch, and pressing OK finishes the
 * current activity before the dialog closes.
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
import android.widget.Button;
import android.widget.TextView;

import com.valdavio.aftabsms.MyActivity;
import com.valdavio.aftabsms.R;
import com.valdavio.utils.FontStyle;

public class LockUserDialog extends Dialog implements View.OnClickListener {

    Context context;
    TextView lblTitle,lblContent;
    Button btnCancel,btnOK;


    public LockUserDialog(Context context){
        super(context);
        this.context = context;

    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Stops the annoying title bar
        try

        {
            // Any failure to request the no-title feature is ignored so that the dialog still
            // opens.
            this.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        } catch(
                Exception e)

        {
        }
        //Make Background Transparent
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //Set Layout to Your Dialog Format
        this.setContentView(R.layout.fancy);

        //Set style
        Typeface tf = new FontStyle(context).GetTypeFace();
        float size = new FontStyle(context).get_FontSizeMain();

        //Define Views
        lblTitle = findViewById(R.id.lblTitle);
        lblContent = findViewById(R.id.lblContent);
        btnCancel = findViewById(R.id.btnCancel);
        btnOK = findViewById(R.id.btnOK);

        // Only the OK button stays visible; Cancel is hidden.
        btnCancel.setVisibility(View.GONE);


        lblTitle.setTextSize(size);
        lblContent.setTextSize(size);
        btnCancel.setTextSize(size);
        btnOK.setTextSize(size);

        lblTitle.setTypeface(tf);
        lblContent.setTypeface(tf);
        btnOK.setTypeface(tf);

        btnOK.setText(context.getString(R.string.status_dialog_btnAccept));
        lblTitle.setText(context.getString(R.string.server_status_title));
        // The string resource holds markup, so it goes through Html.fromHtml rather than being set
        // as plain text.
        lblContent.setText(Html.fromHtml(context.getString(R.string.server_status_70)));

        btnOK.setOnClickListener(this);

        // Together with the next line, this leaves OK as the only way to close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }


    @Override
    public void onClick(View view) {
        // A failure while finishing the activity is swallowed so that dismiss still runs.
        try {
            MyActivity.currentActivity.finish();
        } catch (Exception c) {
        }
        dismiss();
    }
}
