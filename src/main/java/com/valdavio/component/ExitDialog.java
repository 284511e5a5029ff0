/*
 * Confirmation dialog on the shared fancy layout. onCreate drops the title bar and makes the
 * window background transparent, so only the layout's own look shows. It then applies the app font
 * and size and fills in the texts. Both buttons go to onClick, which always dismisses first and
 * finishes the task's activities only on OK.
 */
package com.valdavio.component;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valdavio.aftabsms.R;
import com.valdavio.utils.FontStyle;

/**
 * Asks whether to leave the app. Yes finishes every activity of the task (the Index screen is
 * still under the main one), No only closes the dialog.
 */
public class ExitDialog extends Dialog implements View.OnClickListener {

    /**
     * Used for strings and fonts, and it is the activity whose finishAffinity ends the app.
     */
    AppCompatActivity objActivity;
    TextView lblTitle, lblContent;
    Button btnCancel, btnOK;

    public ExitDialog(AppCompatActivity activity) {
        super(activity);
        this.objActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be asked before setContentView; if the window refuses, the exception is swallowed
        // and the dialog still shows, keeping its title bar.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        } catch (Exception e) {
        }
        // Transparent, so the corners around the layout's own background do not show the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.fancy);

        Typeface tf = new FontStyle(objActivity).GetTypeFace();
        float size = new FontStyle(objActivity).get_FontSizeMain();

        lblTitle = findViewById(R.id.lblTitle);
        lblContent = findViewById(R.id.lblContent);
        btnCancel = findViewById(R.id.btnCancel);
        btnOK = findViewById(R.id.btnOK);

        lblTitle.setTextSize(size);
        lblContent.setTextSize(size);
        btnCancel.setTextSize(size);
        btnOK.setTextSize(size);

        lblTitle.setTypeface(tf);
        lblContent.setTypeface(tf);
        btnCancel.setTypeface(tf);
        btnOK.setTypeface(tf);

        lblTitle.setText(objActivity.getString(R.string.app_name));
        lblContent.setText(objActivity.getString(R.string.exit_confirm));
        btnOK.setText(objActivity.getString(R.string.yes));
        btnCancel.setText(objActivity.getString(R.string.no));

        btnOK.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        // Compared by id because the one listener serves both buttons; Cancel only gets the
        // dismiss above.
        if (view.getId() == R.id.btnOK) {
            // Finishes this activity and those below it in the same task.
            objActivity.finishAffinity();
        }
    }
}
