/*
 * Shows the settings screen. It loads the stored GlobalSetting and applies the shared font and
 * size to its labels, checkboxes and button. Taps route to the phone book sync fragment or open
 * SettingTimeDialog or SettingSMSCountDialog. The two checkboxes mirror the Display and Update
 * flags. Each toggle changes the loaded setting object, saves it through Setting and writes "1" or
 * "0" through DefaultValue, and Display also switches the window's keep-screen-on flag.
 */
package com.valdavio.aftabsms;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.component.SettingSMSCountDialog;
import com.valdavio.component.SettingTimeDialog;
import com.valdavio.dataaccess.DefaultValue;
import com.valdavio.dataaccess.Setting;
import com.valdavio.utils.FontStyle;

public class SettingActivity extends Fragment implements CompoundButton.OnCheckedChangeListener {

	/**
	 * Loaded once per view creation and changed in place by onCheckedChanged, which saves the
	 * whole object each time.
	 */
	GlobalSetting setting;
	TextView lblDisplay;
	TextView lblUpdate;
	CheckBox chkDisplay;
	CheckBox chkUpdate;
	Button btnSync;
	
	RelativeLayout boxReciveSMS;
	RelativeLayout boxCountSMS;
	
	TextView lblSMS;
	TextView lblCount;
	
	private FragmentActivity fragmentActivity;
	private ScrollView linearLayout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		fragmentActivity = super.getActivity();
		linearLayout = (ScrollView) inflater.inflate(R.layout.activity_setting, container, false);

		setting = new Setting(fragmentActivity).Get(GlobalSetting.class);
		MyActivity.currentActivity.txt_welcome.setText(fragmentActivity.getString(R.string.setting_title));

		lblDisplay = linearLayout.findViewById(R.id.lblDisplay);
		lblUpdate = linearLayout.findViewById(R.id.lblUpdate);
		lblSMS = linearLayout.findViewById(R.id.lblSMS);
		lblCount = linearLayout.findViewById(R.id.lblCount);
		
		
		chkDisplay = linearLayout.findViewById(R.id.chkDisplay);
		chkUpdate = linearLayout.findViewById(R.id.chkUpdate);

		btnSync = linearLayout.findViewById(R.id.btnSync);
		
		boxReciveSMS = linearLayout.findViewById(R.id.boxReciveSMS);
		boxCountSMS = linearLayout.findViewById(R.id.boxCountSMS);

		// typeface
		Typeface tf = new FontStyle(fragmentActivity).GetTypeFace();
		float size = new FontStyle(fragmentActivity).get_FontSizeMain();

		lblDisplay.setTypeface(tf);
		lblUpdate.setTypeface(tf);
		lblSMS.setTypeface(tf);
		lblCount.setTypeface(tf);
		btnSync.setTypeface(tf);
		chkDisplay.setTypeface(tf);
		chkUpdate.setTypeface(tf);

		lblDisplay.setTextSize(size);
		lblUpdate.setTextSize(size);
		lblSMS.setTextSize(size);
		lblCount.setTextSize(size);
		btnSync.setTextSize(size);
		chkDisplay.setTextSize(size);
		chkUpdate.setTextSize(size);

		lblDisplay.setText(fragmentActivity.getString(R.string.setting_lbl_display));
		lblUpdate.setText(fragmentActivity.getString(R.string.setting_lbl_update));
		lblSMS.setText(fragmentActivity.getString(R.string.setting_lbl_sms));
		lblCount.setText(fragmentActivity.getString(R.string.setting_lbl_count));
		
		btnSync.setText(fragmentActivity.getString(R.string.setting_btn_sync));
		
		// Event
		btnSync.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Replaces this screen with the sync fragment through the host activity, under the
				// tag FragSync.
				MyActivity.currentActivity.ChangeMyFragment(new PhoneBookSyncActivity(), "FragSync");
			}
		});
		
		boxReciveSMS.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new SettingTimeDialog(MyActivity.currentActivity).show();
			}
		});
		
		boxCountSMS.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new SettingSMSCountDialog(MyActivity.currentActivity).show();
			}
		});
		
		
		// A missing flag, null, is shown unchecked.
		chkDisplay.setChecked((setting.Display != null) ? setting.Display: false);
		chkUpdate.setChecked((setting.Update != null) ? setting.Update: false);
		// Listeners are attached only after the saved state is applied, so restoring it does not
		// run onCheckedChanged and rewrite the settings.
		chkUpdate.setOnCheckedChangeListener(this);
		chkDisplay.setOnCheckedChangeListener(this);
		return linearLayout;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// One handler serves both checkboxes, told apart by view ID; any other ID does nothing.
		switch (buttonView.getId()) {
		case R.id.chkDisplay:

			
			setting.Display = isChecked;
			// Applied at once to the host window, so the change takes effect without reopening the
			// screen.
			if(isChecked == true)
				fragmentActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); 
			else
				fragmentActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

			new Setting(fragmentActivity).Set(setting);
			// Also stored through DefaultValue as "1" for checked and "0" for unchecked, after the
			// setting object is saved.
			new DefaultValue(fragmentActivity).updateDisplay(isChecked == false ? "0"	: "1");
			
			break;

		case R.id.chkUpdate:
			
			setting.Update = isChecked;
			// Unlike Display, Update changes nothing on screen; it is only saved in both stores.
			new Setting(fragmentActivity).Set(setting);
			new DefaultValue(fragmentActivity).updateUpdate(isChecked == false ? "0"	: "1");
			break;

		default:
			break;

		}
	}
}
