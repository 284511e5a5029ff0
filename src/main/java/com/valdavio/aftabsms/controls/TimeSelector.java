/*
 * Pairs two NumberUpDown controls from the time_selector layout as an hour field from 0 to 23 and
 * a minute field from 0 to 59. Both are zero-padded, start at the current time and share one
 * change callback.
 */
package com.valdavio.aftabsms.controls;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.valdavio.aftabsms.MyActivity;
import com.valdavio.aftabsms.R;

import org.joda.time.DateTime;

public class TimeSelector extends LinearLayout {
	public NumberUpDown hour,minute;
	Integer FontSize=12;
	Runnable onChange;
	public TimeSelector(Context context) {
		super(context);
		initialize();
	}

	public TimeSelector(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}
	public void SetOnChange(Runnable onChange){
		this.onChange=onChange;
		// Both fields get the same callback, so stepping either runs it. The initial values set in
		// initialize never run it, because no callback exists yet.
		hour.SetOnChange(onChange);
		minute.SetOnChange(onChange);
	}
	public void Init(){
	}
	protected void initialize() {

		LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View view = li.inflate(R.layout.time_selector, this, true);
		hour= view.findViewById(R.id.hour);
		minute= view.findViewById(R.id.minute);
		// The typeface is read from the app's assets through MyActivity.currentActivity each time
		// one of these is constructed.
		final Typeface mTypeFace = Typeface.createFromAsset(MyActivity.currentActivity.getAssets(), "BYekan.ttf");
		DateTime now = DateTime.now();


		// "%02d" replaces the default space padding, so 7 shows as "07".
		hour.TextFormat = "%02d";
		hour.txt_value.setTypeface(mTypeFace);
		hour.txt_value.setTextSize(FontSize);
		hour.SetMax(23);
		hour.SetMin(0);
		hour.SetValue(now.hourOfDay().get());

		minute.TextFormat = "%02d";
		minute.txt_value.setTypeface(mTypeFace);
		minute.txt_value.setTextSize(FontSize);
		minute.SetMax(59);
		minute.SetMin(0);
		minute.SetValue(now.minuteOfHour().get());
	}
}
