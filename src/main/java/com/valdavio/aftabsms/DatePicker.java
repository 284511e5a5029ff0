/*
 * A dialog that lets the user choose a date on three NumberUpDown controls for year, month and
 * day, in the calendar handled by PersianDateConverter and DateCst, and gives the result as a Joda
 * DateTime. onCreate converts current into that calendar through DateCst.MyConvert, loads the
 * controls with it and wires their change callbacks. If SetJodaDate was not called before the
 * dialog is shown, current is the present moment. Every change goes through Changing, which
 * converts the three control values back with toGregorianDate into current and then runs the
 * changed callback.
 */
package com.valdavio.aftabsms;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.valdavio.aftabsms.controls.NumberUpDown;
import com.valdavio.utils.DateCst;
import com.valdavio.utils.FontStyle;
import com.valdavio.utils.PersianDateConverter;

import java.util.ArrayList;

import org.joda.time.DateTime;

public class DatePicker extends Dialog {
    NumberUpDown ctrl_day, ctrl_month, ctrl_year;
    Button btn_accept;
    Button btn_cancel;
    TextView lb_datepicker, txt_year, txt_month, txt_day;

    View.OnClickListener acceptClick;
    View.OnClickListener cancelClick;


    DateTime current;
    int gregorianDay = 0;
    int gregorianMonth = 0;
    int gregorianYear = 0;
    int[] tempdate;
    Runnable changed;
    Context ctx;
    Typeface mTypeFace;
    /**
     * Set while SetDate writes the three controls; Changing returns at once while it is true.
     */
    boolean IsWorking = false;
    float fontSize;
    /**
     * Remembered so SetDayEnable can be called before onCreate has created ctrl_day; onCreate then
     * applies it. Here it starts false, so the day control is disabled unless the caller enables
     * it.
     */
    boolean IsDayEnable = false;

    public DatePicker(Context context) {
        super(context);
        ctx = context;
    }

    public DatePicker(Context context, boolean cancelable,
                      DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        ctx = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(R.layout.datepicker);

        mTypeFace = new FontStyle(ctx).GetTypeFace();
        fontSize = new FontStyle(ctx).get_FontSizeMain();

        btn_accept = findViewById(R.id.btn_accept);
        btn_cancel = findViewById(R.id.btn_cancel);

        txt_year = findViewById(R.id.txt_year);
        txt_month = findViewById(R.id.txt_month);
        txt_day = findViewById(R.id.txt_day);

        btn_accept.setTypeface(mTypeFace);
        btn_cancel.setTypeface(mTypeFace);

        txt_year.setTypeface(mTypeFace);
        txt_month.setTypeface(mTypeFace);
        txt_day.setTypeface(mTypeFace);

        btn_accept.setTextSize(fontSize);
        btn_cancel.setTextSize(fontSize);

        txt_year.setTextSize(fontSize);
        txt_month.setTextSize(fontSize);
        txt_day.setTextSize(fontSize);


        btn_accept.setText(MyActivity.currentActivity.getResources().getString(R.string.confirm));
        btn_cancel.setText(MyActivity.currentActivity.getResources().getString(R.string.cancel));

        txt_year.setText(MyActivity.currentActivity.getResources().getString(R.string.year));
        txt_month.setText(MyActivity.currentActivity.getResources().getString(R.string.month));
        txt_day.setText(MyActivity.currentActivity.getResources().getString(R.string.day));

        // The dialog is dismissed before the caller's listener runs; current keeps its value, so
        // the listener can still read GetJodaDate or GetGDate.
        btn_accept.setOnClickListener(v -> {
            dismiss();
            if (acceptClick != null)
                acceptClick.onClick(v);
        });
        btn_cancel.setOnClickListener(view -> {
            dismiss();
            if (cancelClick != null)
                cancelClick.onClick(view);
        });
        lb_datepicker = findViewById(R.id.lb_datepicker);
        lb_datepicker.setTypeface(mTypeFace);
        lb_datepicker.setTextSize(fontSize);

        ctrl_day = findViewById(R.id.ctrl_day);
        ctrl_month = findViewById(R.id.ctrl_month);
        ctrl_year = findViewById(R.id.ctrl_year);

        ctrl_day.SetEnable(IsDayEnable);

        if (current == null)
            current = DateTime.now();

        gregorianDay = current.getDayOfMonth();
        gregorianMonth = current.getMonthOfYear();
        gregorianYear = current.getYear();
        // The month is passed zero-based (Joda's 1 to 12 minus one); the result is read as [year,
        // month, day].
        tempdate = DateCst.MyConvert(gregorianYear, gregorianMonth - 1,
                gregorianDay);
        InitControls();
        lb_datepicker.setText(MyActivity.currentActivity.getResources().getString(R.string.lb_datepicker));
        // Month and year changes recompute the day limit before Changing; for example, moving from
        // month 6 to month 7 lowers the maximum from 31 to 30.
        Runnable runable = () -> {
            ctrl_day.SetMax(GetMonthSpace());
            Changing();
        };

        ctrl_day.SetOnChange(() -> Changing());
        ctrl_month.SetOnChange(runable);
        ctrl_year.SetOnChange(runable);

        DateTime temp = DateTime.now();
        tempdate = DateCst.MyConvert(temp.getYear(), temp.getMonthOfYear() - 1, temp.getDayOfMonth());
        // Runs Changing once so current is rebuilt from the controls before the user touches them.
        ctrl_day.SetMax(GetMonthSpace());
        Changing();

    }

    /**
     * Months 1 to 6 give 31, months 7 to 11 give 30, and month 12 gives 30 when jLeap returns 1
     * for the selected year, otherwise 29.
     */
    public int GetMonthSpace() {
        int m = ctrl_month.GetValue();
        if (m == 12) {
            if (PersianDateConverter.jLeap(ctrl_year.GetValue()) == 1)
                return 30;
            return 29;
        }
        if (m <= 6) {
            return 31;
        }
        return 30;
    }

    public void setOnAcceptClick(View.OnClickListener click) {
        acceptClick = click;
    }

    public void setOnCancelClick(View.OnClickListener click) {
        cancelClick = click;
    }

    public void setOnChanged(Runnable changed) {
        this.changed = changed;
    }

    private void Changing() {
        if (IsWorking)
            return;
        int[] cnv = PersianDateConverter.toGregorianDate(ctrl_year.GetValue(), ctrl_month.GetValue(), ctrl_day.GetValue());
        // The time is fixed at 01:00 in the default zone, so only the three control values decide
        // the date.
        current = new DateTime(cnv[0], cnv[1], cnv[2], 1, 0);
        if (changed != null)
            changed.run();
    }

    public void SetDayEnable(boolean value) {
        if (ctrl_day != null)
            ctrl_day.SetEnable(value);
        IsDayEnable = value;
    }

    /**
     * Reads tempdate, which onCreate fills from current before InitControls runs, so despite the
     * name it loads the date given to SetJodaDate when there is one.
     */
    private void SetToday() {

        ctrl_day.SetValue(tempdate[2]);
        ctrl_month.SetValue(tempdate[1]);
        ctrl_year.SetValue(tempdate[0]);
    }

    /**
     * Changing skips the partial combinations while the controls are written one by one, and the
     * final call rebuilds current once from the complete date.
     */
    private void SetDate() {
        IsWorking = true;
        int[] c = DateCst.MyConvert(current.getYear(),
                current.getMonthOfYear() - 1, current.getDayOfMonth());

        ctrl_day.SetValue(c[2]);
        ctrl_month.SetValue(c[1]);
        ctrl_year.SetValue(c[0]);
        IsWorking = false;
        Changing();
    }

    private void InitControls() {
        ctrl_day.Init(1, 31);
        ctrl_month.Init(1, 12);
        ctrl_year.Init(1350, tempdate[0] + 10);

        SetToday();
        ArrayList<String> ViewList = new ArrayList<String>();
        // The "-" placeholder fills position 0, so the month names start at position 1, matching
        // the 1 to 12 range of ctrl_month.
        ViewList.add("-");
        String[] temp = PersianDateConverter.month;

        for (String s : temp) {
            ViewList.add(s);
        }

        ctrl_month.SetViewList(ViewList);

    }

    public int[] GetGDate() {
        return new int[]{current.getYear(), current.getMonthOfYear(),
                current.getDayOfMonth()};
    }

    public DateTime GetJodaDate() {
        return current;
    }

    /**
     * Has effect only before the dialog is shown: onCreate reads current, and this method does not
     * move the controls.
     */
    public void SetJodaDate(DateTime dateTime) {
        current = dateTime;
    }

}
