/*
 * Lets the user switch a timed SMS setting off or pick an interval stored in seconds as "60",
 * "300", "600" or "1800", alongside an on/off flag stored as "1" or "0". onCreate styles the
 * widgets, restores the current choice from DefaultValue and then attaches one group listener.
 * Each new selection writes at once and closes the dialog.
 */
package com.valdavio.component;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valdavio.aftabsms.R;
import com.valdavio.dataaccess.DefaultValue;
import com.valdavio.utils.FontStyle;

public class SettingTimeDialog extends Dialog {

    AppCompatActivity ctx;
    TextView lblTitle;
    RadioGroup rblTime;
    RadioButton rblactive, rblFive, rblOne, rblTen, rblThirty;
    /**
     * Set in onCreate from the stored time value; it is true for any value other than "0".
     */
    boolean Active;


    public SettingTimeDialog(AppCompatActivity context) {
        super(context);
        this.ctx = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The no-title request must come before setContentView, and it is not wrapped in a try
        // here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.setting_time);
        // Back or an outside touch closes the dialog without changing either stored value.
        setCancelable(true);

        Typeface PrimaryFont = new FontStyle(ctx).GetTypeFace();
        float primaryFontSize = new FontStyle(ctx).get_FontSizeMain();
        // Active is derived from the time value, not from the on/off flag that is used below to
        // pick the selected button.
        Active = !new DefaultValue(ctx).getSMSTime().get_Value().equals("0");
        lblTitle = findViewById(R.id.lblTitle);
        rblTime = findViewById(R.id.rblTime);
        rblactive = findViewById(R.id.rblactive);
        rblOne = findViewById(R.id.rblOne);
        rblFive = findViewById(R.id.rblFive);
        rblTen = findViewById(R.id.rblTen);
        rblThirty = findViewById(R.id.rblThirty);

        lblTitle.setTypeface(PrimaryFont);
        rblactive.setTypeface(PrimaryFont);
        rblFive.setTypeface(PrimaryFont);
        rblOne.setTypeface(PrimaryFont);
        rblTen.setTypeface(PrimaryFont);
        rblThirty.setTypeface(PrimaryFont);

        lblTitle.setTextSize(primaryFontSize);
        rblactive.setTextSize(primaryFontSize);
        rblFive.setTextSize(primaryFontSize);
        rblOne.setTextSize(primaryFontSize);
        rblTen.setTextSize(primaryFontSize);
        rblThirty.setTextSize(primaryFontSize);

        rblFive.setText(ctx.getString(R.string.setting_lbl_five));
        rblOne.setText(ctx.getString(R.string.setting_lbl_one));
        rblTen.setText(ctx.getString(R.string.setting_lbl_ten));
        rblThirty.setText(ctx.getString(R.string.setting_lbl_thirty));
        rblactive.setText(ctx.getString(R.string.rd_deactive));
        lblTitle.setText(ctx.getString(R.string.setting_time_title));


        // The time is read once and compared as a string in the chain below, so a value such as
        // "120" leaves no interval selected.
        String time = new DefaultValue(ctx).getSMSTime().get_Value();


        // A flag of "0" selects deactivate whatever time is stored; otherwise only the four exact
        // second values select a button, so any other value leaves none checked. This runs before
        // the listener is attached, so restoring the stored choice does not close the dialog.
        if (new DefaultValue(ctx).getSMS().get_Value().equals("0")) rblactive.setChecked(true);
        else if (time.equals("60")) rblOne.setChecked(true);
        else if (time.equals("300")) rblFive.setChecked(true);
        else if (time.equals("600")) rblTen.setChecked(true);
        else if (time.equals("1800")) rblThirty.setChecked(true);


        // Deactivating writes only the flag "0" and keeps the old time, whereas every interval
        // writes the flag "1" before its seconds. For example, choosing ten stores "1" and then
        // "600".
        rblTime.setOnCheckedChangeListener(
                (group, checkedId) -> {

                    switch (rblTime.getCheckedRadioButtonId()) {
                        case R.id.rblactive:
                            new DefaultValue(ctx).updateSMS("0");
                            break;
                        case R.id.rblOne:
                            new DefaultValue(ctx).updateSMS("1");
                            new DefaultValue(ctx).updateSMSTime("60");
                            break;
                        case R.id.rblFive:
                            new DefaultValue(ctx).updateSMS("1");
                            new DefaultValue(ctx).updateSMSTime("300");
                            break;
                        case R.id.rblTen:
                            new DefaultValue(ctx).updateSMS("1");
                            new DefaultValue(ctx).updateSMSTime("600");
                            break;
                        case R.id.rblThirty:
                            new DefaultValue(ctx).updateSMS("1");
                            new DefaultValue(ctx).updateSMSTime("1800");
                            break;
                    }
                    // The dialog is dismissed after any selection change, including an id that
                    // matches no case and writes nothing.
                    dismiss();

                });

    }
}
