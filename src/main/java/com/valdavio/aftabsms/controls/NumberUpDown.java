/*
 * A compound control that inflates number_up_down into itself and shows an integer between two
 * buttons that step it by one. Stepping wraps from the maximum to the minimum and back. Every
 * SetValue redraws the label and runs onChange. The label shows the ViewList entry at the value's
 * index when the list is long enough, otherwise the value formatted with TextFormat.
 */
package com.valdavio.aftabsms.controls;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valdavio.aftabsms.MyActivity;
import com.valdavio.aftabsms.R;
import com.valdavio.utils.FontStyle;

import java.util.ArrayList;

public class NumberUpDown extends LinearLayout {
    public TextView txt_value;
    ImageButton btn_decrease,btn_increase;
    public int MaxValue = 100;
    public int MinValue =1;
    int CurrentValue = 1;
	Integer FontSize=14;
	Runnable onChange;
	ArrayList<String> ViewList;
	/**
	 * The default pads to width 2 with a space, so 5 shows as " 5". Classes in the same package
	 * may replace it before values are shown.
	 */
	String TextFormat = "%2d";
    public NumberUpDown(Context context) {
        super(context);
        initialize();
    }

    public NumberUpDown(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }
	public void SetOnChange(Runnable onChange){
		this.onChange=onChange;
	}
	/**
	 * Sets both bounds without clamping CurrentValue and without firing onChange.
	 */
	public void Init(int minValue,int maxValue){
		this.MinValue = minValue;this.MaxValue = maxValue;
		RefreshText();
	}
	private  void RefreshText(){
		// The list is indexed by the value itself, not by the value minus MinValue. With a
		// three-entry list, value 2 shows entry 2, while value 3 falls back to the formatted
		// number.
		txt_value.setText(String.valueOf( ViewList !=null && ViewList.size()>CurrentValue? ViewList.get(CurrentValue):  String.format(TextFormat,CurrentValue)));
	}
	public void SetViewList(ArrayList<String> ViewList){
		this.ViewList = ViewList;
		RefreshText();
	}
	/**
	 * Raises CurrentValue when it falls below the new minimum, which fires onChange through
	 * SetValue. SetMax below mirrors this for the maximum.
	 */
	public void SetMin(int minVal){
		this.MinValue =minVal;
		if(minVal>CurrentValue)
			SetValue(minVal);
		RefreshText();
	}
	public void SetMax(int maxVal){
		this.MaxValue =maxVal;
		if(CurrentValue >maxVal)
			SetValue(maxVal);
		RefreshText();
	}
	public int GetValue(){
		return CurrentValue;
	}
	/**
	 * No range check: any int is stored, shown and reported to onChange.
	 */
	public void SetValue(int value){
		CurrentValue =value;
        RefreshText();
		if(onChange !=null)onChange.run();
	}

    protected void initialize() {
        LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        li.inflate(R.layout.number_up_down, this, true);

		// Font and size come from FontStyle built on MyActivity.currentActivity, which must be set
		// before this view is constructed.
		final Typeface tf = new FontStyle(MyActivity.currentActivity).GetTypeFace();
		float size = new FontStyle(MyActivity.currentActivity).get_FontSizeDatePicker();

		txt_value = findViewById(R.id.txt_value);
		btn_decrease = findViewById(R.id.btn_decrease);
		btn_increase = findViewById(R.id.btn_increase);

		txt_value.setTypeface(tf);
		txt_value.setTextSize(size);
		btn_decrease .setOnClickListener(new OnClickListener() {
			 
			@Override
				public void onClick(View v) {
					// Wrap-around: with bounds 0 to 23, decreasing from 0 goes to 23 and
					// increasing from 23 goes to 0.
					if(CurrentValue<=MinValue){
						SetValue(MaxValue);
					} else {
						SetValue(CurrentValue-1);
					}
				}
			});
		btn_increase .setOnClickListener(new OnClickListener() {
			 
			@Override
				public void onClick(View v) {
					if(CurrentValue>=MaxValue){
						SetValue(MinValue);
					} else {
						SetValue(CurrentValue+1);
					}
				}
			});
    }
	public void SetEnable(boolean enabled){
		this.btn_decrease.setEnabled(enabled);
		this.btn_increase.setEnabled(enabled);
	}
}
