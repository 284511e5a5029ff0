/*
 * A three-control date chooser like the DatePicker dialog, but built as a FrameLayout that
 * inflates datepicker_view and can sit inside a layout. The constructors build everything at once,
 * and the day control is enabled by default. Each control change runs Changing, which converts the
 * control values into the Joda DateTime current and runs the changed callback. SetJodaDate works
 * in the other direction, through SetDate.
 */
package com.valdavio.aftabsms;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.valdavio.aftabsms.controls.NumberUpDown;
import com.valdavio.utils.DateCst;
import com.valdavio.utils.PersianDateConverter;

import java.util.ArrayList;

import org.joda.time.DateTime;

public class DatePickerView extends FrameLayout {
    NumberUpDown ctrl_day, ctrl_month, ctrl_year;

    View.OnClickListener acceptClick;
    View.OnClickListener cancelClick;

    DateTime current;
    int gregorianDay = 0;
    int gregorianMonth = 0;
    int gregorianYear = 0;
    int[] tempdate;
    Runnable changed;

    Integer FontSize = 16;

    boolean IsWorking = false;

    boolean IsDayEnable = true;

    public DatePickerView(Context context) {
        super(context);
        onCreate(context);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        onCreate(context);
    }

    protected void onCreate(Context context) {
        // Inflated with no parent and then added as the only child, so inflate does not apply the
        // layout root's own parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.datepicker_view,null);
        addView(view);
        Typeface.createFromAsset(MyActivity.currentActivity.getAssets(), "BYekan.ttf");



        ctrl_day = findViewById(R.id.ctrl_day);
        ctrl_month = findViewById(R.id.ctrl_month);
        ctrl_year = findViewById(R.id.ctrl_year);

        ctrl_day.SetEnable(IsDayEnable);

        // onCreate runs from the constructor, so current is always null here and the view always
        // starts at today. SetJodaDate called afterwards moves the controls to its date.
        if (current == null)
            current = DateTime.now();

        gregorianDay = current.getDayOfMonth();
        gregorianMonth = current.getMonthOfYear();
        gregorianYear = current.getYear();
        tempdate = DateCst.MyConvert(gregorianYear, gregorianMonth - 1,
                gregorianDay);
        InitControls();
        // Month and year changes first recompute the day limit; for example, month 6 to month 7
        // drops the maximum from 31 to 30 before the date is rebuilt.
        Runnable runable = new Runnable() {
            @Override
            public void run() {
                ctrl_day.SetMax(GetMonthSpace());
                Changing();
            }
        };

        ctrl_day.SetOnChange(new Runnable() {
            @Override
            public void run() {
                Changing();
            }
        });
        ctrl_month.SetOnChange(runable);
        ctrl_year.SetOnChange(runable);
        DateTime temp = DateTime.now();
        tempdate = DateCst.MyConvert(temp.getYear(), temp.getMonthOfYear() - 1, temp.getDayOfMonth());
        ctrl_day.SetMax(GetMonthSpace());
        Changing();

    }

    /**
     * Months 1 to 6 have 31 days, months 7 to 11 have 30, and month 12 has 30 when jLeap returns 1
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

    public void setOnAcceptClick(OnClickListener click) {
        acceptClick = click;
    }

    public void setOnCancelClick(OnClickListener click) {
        cancelClick = click;
    }

    public void setOnChanged(Runnable changed) {
        this.changed = changed;
    }

    private void Changing() {
        if (IsWorking)
            return;
        int[] cnv = PersianDateConverter.toGregorianDate(ctrl_year.GetValue(), ctrl_month.GetValue(), ctrl_day.GetValue());
        // The time is pinned to 01:00 in the default zone; only the three control values decide
        // the date.
        current = new DateTime(cnv[0], cnv[1], cnv[2], 1, 0);
        current.getDayOfWeek();
        if (changed != null)
            changed.run();
    }

    public void SetDayEnable(boolean value) {
        if (ctrl_day != null)
            ctrl_day.SetEnable(value);
        IsDayEnable = value;
    }

    private void SetToday() {

        ctrl_day.SetValue(tempdate[2]);
        ctrl_month.SetValue(tempdate[1]);
        ctrl_year.SetValue(tempdate[0]);
    }

    /**
     * IsWorking makes Changing a no-op while the controls are written one by one. A single
     * Changing call then rebuilds current from the new values and notifies the listener.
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
        // Years run from 1350 to ten past the converted current year.
        ctrl_year.Init(1350, tempdate[0] + 10);

        SetToday();
        ArrayList<String> ViewList = new ArrayList<String>();
        ViewList.add("-");
        String[] temp = PersianDateConverter.month;

        for (String s : temp) {
            ViewList.add(s);
        }

        ctrl_month.SetViewList(ViewList);

    }

    /**
     * Gregorian year, month 1 to 12 and day of current.
     */
    public int[] GetGDate() {
        return new int[]{current.getYear(), current.getMonthOfYear(),
                current.getDayOfMonth()};
    }

    public DateTime GetJodaDate() {
        return current;
    }

    /**
     * Unlike the dialog, this pushes the date into the controls right away, and SetDate's final
     * Changing call then rebuilds current from them.
     */
    public void SetJodaDate(DateTime dateTime) {
        current = dateTime;
        SetDate();
    }
}
