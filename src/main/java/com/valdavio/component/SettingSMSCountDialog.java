/*
 * Lets the user choose a stored SMS count of 10, 20, 30, 50 or 100 and toggle a read flag stored
 * as "1" or "0", both saved through DefaultValue. onCreate styles the widgets, restores the stored
 * choices and only then attaches the listeners. Any later change is written at once and closes the
 * dialog, so each opening records at most one change.
 */
package com.valdavio.component;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valdavio.aftabsms.R;
import com.valdavio.dataaccess.DefaultValue;
import com.valdavio.utils.FontStyle;

public class SettingSMSCountDialog extends Dialog {

    /**
     * The activity supplies the strings, the FontStyle instances and the DefaultValue instances,
     * each of which is newly built at the point of use.
     */
    AppCompatActivity ctx;

    TextView lblTitle;
    RadioGroup rblCount;
    RadioButton rblten, rbltwenty, rblthirty, rblfifty, rblhundred;
    CheckBox chkIsRead;

    public SettingSMSCountDialog(AppCompatActivity context) {
        super(context);
        this.ctx = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The no-title request must come before setContentView. Here it is not wrapped in a try,
        // so a failure is not caught.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets only the inflated layout's own background show
        // around the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.setting_sms_count);
        // Cancelable means back or an outside touch closes the dialog without writing anything.
        setCancelable(true);
        Typeface PrimaryFont = new FontStyle(ctx).GetTypeFace();
        float primaryFontSize = new FontStyle(ctx).get_FontSizeMain();

        lblTitle = findViewById(R.id.lblTitle);
        rblCount = findViewById(R.id.rblCount);
        rblten = findViewById(R.id.rblten);
        rbltwenty = findViewById(R.id.rbltwenty);
        rblthirty = findViewById(R.id.rblthirty);
        rblfifty = findViewById(R.id.rblfifty);
        rblhundred = findViewById(R.id.rblhundred);
        chkIsRead = findViewById(R.id.chkIsRead);

        lblTitle.setTypeface(PrimaryFont);
        rblten.setTypeface(PrimaryFont);
        rbltwenty.setTypeface(PrimaryFont);
        rblthirty.setTypeface(PrimaryFont);
        rblfifty.setTypeface(PrimaryFont);
        rblhundred.setTypeface(PrimaryFont);
        chkIsRead.setTypeface(PrimaryFont);

        lblTitle.setTextSize(primaryFontSize);
        rblten.setTextSize(primaryFontSize);
        rbltwenty.setTextSize(primaryFontSize);
        rblthirty.setTextSize(primaryFontSize);
        rblfifty.setTextSize(primaryFontSize);
        rblhundred.setTextSize(primaryFontSize);
        chkIsRead.setTextSize(primaryFontSize);

        rblten.setText(ctx.getString(R.string.rd_count_ten));
        rbltwenty.setText(ctx.getString(R.string.rd_count_twenty));
        rblthirty.setText(ctx.getString(R.string.rd_count_thirty));
        rblfifty.setText(ctx.getString(R.string.rd_count_fifty));
        rblhundred.setText(ctx.getString(R.string.rd_count_hundred));
        chkIsRead.setText(ctx.getString(R.string.setting_show_isread));
        lblTitle.setText(ctx.getString(R.string.setting_count_title));

        // Only an exact "1" ticks the box. Any other stored value leaves the checkbox as the
        // layout defines it.
        if (new DefaultValue(ctx).getSMSIsRead().get_Value().equals("1"))
            chkIsRead.setChecked(true);
        // The count is matched as an exact string, so values such as "15" or " 10" select no radio
        // button.
        String count = new DefaultValue(ctx).getSMSCount().get_Value();

        // This and the checkbox above run before the listeners are attached, so restoring the
        // stored choice does not close the dialog.
        switch (count) {
            case "10":
                rblten.setChecked(true);
                break;
            case "20":
                rbltwenty.setChecked(true);
                break;
            case "30":
                rblthirty.setChecked(true);
                break;
            case "50":
                rblfifty.setChecked(true);
                break;
            case "100":
                rblhundred.setChecked(true);
                break;
        }

        // Ticking or unticking writes "1" or "0" respectively and then closes the dialog, so the
        // flag can be flipped only once per opening.
        chkIsRead
                .setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        new DefaultValue(ctx).updateSMSIsRead("1");
                    } else {
                        new DefaultValue(ctx).updateSMSIsRead("0");

                    }
                    dismiss();
                });

        // The group's current selection is read instead of the checkedId argument. Either way, a
        // tap on the fifty button stores "50".
        rblCount.setOnCheckedChangeListener(
                (group, checkedId) -> {

                    switch (rblCount.getCheckedRadioButtonId()) {
                        case R.id.rblten:
                            new DefaultValue(ctx).updateSMSCount("10");
                            break;
                        case R.id.rbltwenty:
                            new DefaultValue(ctx).updateSMSCount("20");
                            break;
                        case R.id.rblthirty:
                            new DefaultValue(ctx).updateSMSCount("30");
                            break;
                        case R.id.rblfifty:
                            new DefaultValue(ctx).updateSMSCount("50");
                            break;
                        case R.id.rblhundred:
                            new DefaultValue(ctx).updateSMSCount("100");
                            break;

                    }
                    // The dialog is dismissed even when the selected id matches no case, for
                    // example -1 after a cleared group, in which case nothing is stored.
                    dismiss();
                });

    }
}
