/*
 * A button that holds one Joda DateTime and shows it as three numbers from DateCst.MyConvert,
 * joined by slashes. Clicking opens a DatePicker seeded with that value and the day-enable flag.
 * Accepting in the picker copies its date back, redraws the label and runs the OnChange callback.
 * The setters replace the value and redraw without running the callback. The other methods derive
 * other forms of the value, or day counts and offsets measured from it.
 */
package com.valdavio.aftabsms.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import com.valdavio.aftabsms.DatePicker;
import com.valdavio.aftabsms.MyActivity;
import com.valdavio.utils.DateCst;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateSelector  extends AppCompatButton {
	/**
	 * Handed to each DatePicker this button opens, so a change here affects only pickers opened
	 * afterwards.
	 */
	boolean dayEnable=true;
	/**
	 * Set to now in Initialize, so it is non-null after construction unless SetDate(DateTime) is
	 * given null.
	 */
	DateTime current = null;

	Runnable OnChange;
	public DateSelector(Context context) {
		super(context);
		Initialize();
	}
	public int GetMonthSpace(){
		// The month goes in zero-based, the same convention setViewText and GetJDate use.
		int[] conv = DateCst.MyConvert(current.getYear(), current.getMonthOfYear()-1, current.getDayOfMonth());
		return DateCst.GetMonthSpace(conv[0], conv[1]);
	}

	public DateSelector(Context context, AttributeSet attrs) {
		super(context, attrs);
		Initialize();
	}
	private void Initialize(){
		current  = DateTime.now();
		setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				// A new picker is built on every click, on MyActivity.currentActivity, which must
				// be set by then.
				DatePicker datePicker = new DatePicker(MyActivity.currentActivity);

				datePicker.SetJodaDate(current);
				datePicker.SetDayEnable(dayEnable);
				datePicker.setOnAcceptClick(new OnClickListener(){
					@Override
					public void onClick(View v1) {
						// Only this accept path writes current and fires OnChange.
						current = datePicker.GetJodaDate();

						setViewText();
						if(OnChange!=null)
							OnChange.run();
					}} );
				datePicker.show();
			}

		} );

		setViewText();
	}
	public void SetDate(String Date){

		DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd");
		// Tries a plain date first. If parsing throws, it retries with the time 1:0 appended,
		// which covers a day whose local midnight a daylight-saving change skips in the default
		// zone. Text that fails both patterns throws from the second parse.
		try {
			current = DateTime.parse(Date, fmt);
			setViewText();
		}catch (Exception e){
			fmt = DateTimeFormat.forPattern("yyyy-MM-dd h:m");
			current = DateTime.parse(Date+" 1:0", fmt);
			setViewText();
		}
	}
	public void SetDate(DateTime Date){
		current = Date;
		setViewText();
	}
	private void setViewText(){

		int[] spl = DateCst.MyConvert(current.getYear(),current.getMonthOfYear()-1,current.getDayOfMonth());

		setText(spl[0]+"/"+spl[1]+"/"+spl[2]);
	}
	public int[] GetGDate(){
		return new int[] { current.getYear(), current.getMonthOfYear(), current.getDayOfMonth()};
	}
	public int[] GetJDate(){
		return DateCst.MyConvert(current.getYear(),current.getMonthOfYear()-1,current.getDayOfMonth());
	}
	public DateTime GetJodaDate(){
		return current;
	}
	public String GetGStringDate(){
		return current.toString("yyyy-MM-dd");
	}
	public void SetOnChange(Runnable onchange){
		OnChange = onchange;
	}

	public void SetToday() {
		current  = DateTime.now();
		setViewText();
	}
	public void SetDayEnable(boolean enable){
		dayEnable = enable;
	}
	/**
	 * Steps back from current without changing it, by minusDays units chosen by Type: 0 is days, 1
	 * is weeks of 7 days, 2 is blocks of 30 days, and any other Type leaves the date unchanged.
	 */
	public DateTime SetAlarmDate(int minusDays,int Type){



		DateTime alarmDate=null;
		DateTime dt = current;
		try {
			switch (Type) {
				case 0:
					dt = dt.minusDays(minusDays);
					break;
				case 1:
					dt = dt.minusDays(7 * minusDays);
					break;
				case 2:
					dt = dt.minusDays(30 * minusDays);
					break;
			}
			// Re-parsing the yyyy-MM-dd text drops the time of day. So minusDays 2 with Type 1
			// gives the start of the day 14 days before current, and the catch retries at 1:0 when
			// that midnight does not exist.
			alarmDate = DateTime.parse(dt.toString("yyyy-MM-dd"));
		}catch (Exception e){
			DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd h:m");
			alarmDate = DateTime.parse(dt.toString("yyyy-MM-dd")+" 1:0", fmt);

		}
		return alarmDate;
	}
	public int CalcDiffDate(DateTime inputDate){

		DateTime inputDay = null;
		try {
			 // Truncates to the start of inputDate's day, so the result counts whole days up to
			 // current. An input three days earlier gives 3 at any hour of either day, and a later
			 // input gives a negative count.
			 inputDay = new DateTime(inputDate.getYear(), inputDate.getMonthOfYear(), inputDate.getDayOfMonth(), 0, 0);
		}catch (Exception e){
			inputDay = new DateTime(inputDate.getYear(), inputDate.getMonthOfYear(), inputDate.getDayOfMonth(), 1, 0);
		}
		return  Days.daysBetween(inputDay, current).getDays();
	}

	public int CalcDiffTime(DateTime input) {


		// Seconds are dropped on both sides, and both sides share input's year, hour and minute,
		// so only the month and day differ.
		DateTime from= new DateTime(input.getYear(),input.getMonthOfYear(),input.getDayOfMonth() ,input.getHourOfDay(),input.getMinuteOfHour());
		// withYear gives February 28 for current's February 29 in a year that is not leap.
		DateTime to= current.withYear(input.getYear()).withTime(input.getHourOfDay(),input.getMinuteOfHour(),0,0);
		int TotalDay= Days.daysBetween(from, to).getDays();
		// A negative count means current's month and day come earlier in that year. For example,
		// 10 days earlier gives -10, and the retry one year later gives 355, or 356 across a
		// February 29.
		if(TotalDay<0){
			TotalDay= Days.daysBetween(from, to.plusYears(1)).getDays();
		}
		return TotalDay;
	}
}
