/*
 * Shows a message, chosen by a string resource id, with one confirm button. The window drops its
 * title and background, and the text uses the app typeface with the menu and confirm font sizes.
 * Pressing confirm finishes the owning activity and then closes the dialog.
 */
package com.valdavio.component;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valdavio.aftabsms.R;
import com.valdavio.utils.FontStyle;

public class CustomDialogConfirm extends Dialog implements android.view.View.OnClickListener {

	public AppCompatActivity objActivity;
	/**
	 * String resource id shown as the message; it is resolved only in onCreate, not in the
	 * constructor.
	 */
	int StringID;
	public  Dialog objDialog;
	public Button objBtnConfirm;
	public TextView objTextView;

	/**
	 * The activity is kept because confirming finishes it, and it also supplies fonts and strings.
	 */
	public CustomDialogConfirm(AppCompatActivity activity,int StringID) {

		super(activity);

		this.objActivity = activity;
		this.StringID=StringID;

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		setContentView(R.layout.network_confirm);

		objBtnConfirm = findViewById(R.id.btnConfirm);
		objTextView = findViewById(R.id.lblTitle);

		objBtnConfirm.setTypeface(new FontStyle(objActivity).GetTypeFace());
		objTextView.setTypeface(new FontStyle(objActivity).GetTypeFace());

		objBtnConfirm.setTextSize(new FontStyle(objActivity).GetFontSizeMenu());
		objTextView.setTextSize(new FontStyle(objActivity)
				.get_FontSizeConfirm());

		objBtnConfirm.setText(objActivity.getString(R.string.confirm));
		// getString throws if StringID names no string resource, so callers must pass a valid id.
		objTextView.setText(objActivity.getString(StringID));

		objBtnConfirm.setOnClickListener(this);

	}

	@Override
	public void onClick(View objView) {

		// A click on any other view still reaches the dismiss below; only the confirm button also
		// ends the activity.
		switch (objView.getId()) {

		case R.id.btnConfirm:

			// finish is requested first, and the dialog is then dismissed after the switch.
			objActivity.finish();

			break;
		}
		dismiss();

	}
}
