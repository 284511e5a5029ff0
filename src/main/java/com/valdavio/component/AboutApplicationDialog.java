/*
 * Shows the about-the-app dialog in a window with no title and a transparent background. Its
 * title, content and OK button all take the app typeface and the main font size, and their text
 * comes from string resources. A click on OK dismisses the dialog.
 */
package com.valdavio.component;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.valdavio.aftabsms.R;
import com.valdavio.utils.FontStyle;

public class AboutApplicationDialog extends Dialog implements android.view.View.OnClickListener {

	public Context context;
	public Dialog objDialog;
	public Button btnOk;
	public TextView lblContent,lblTitle;

	/**
	 * The context is kept so onCreate can load fonts and strings from it.
	 */
	public AboutApplicationDialog(Context context) {

		super(context);
		this.context = context;

	}

	@Override
	protected void onCreate(Bundle Instance) {

		super.onCreate(Instance);

		// Android requires this call before setContentView, so the two calls cannot swap places.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// The window background is fully transparent, so only the layout's own background is drawn.
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		setContentView(R.layout.about_application);

		// Views exist only after setContentView, so each findViewById lookup has to follow it.
		btnOk = findViewById(R.id.btnOK);
		lblContent = findViewById(R.id.lblContent);
		lblTitle=findViewById(R.id.lblTitle);

		// One typeface object is shared by all three views.
		Typeface fontStyle = new FontStyle(context).GetTypeFace();

		btnOk.setTypeface(fontStyle);
		lblContent.setTypeface(fontStyle);
		lblTitle.setTypeface(fontStyle);

		float fontSize = new FontStyle(context).get_FontSizeMain();

		btnOk.setTextSize(fontSize);
		lblContent.setTextSize(fontSize);
		lblTitle.setTextSize(fontSize);

		lblContent.setText("");

		btnOk.setOnClickListener(this);
		
		btnOk.setText(context.getString(R.string.dialog_about_app_btnok));
		lblTitle.setText(context.getString(R.string.dialog_about_app_title));
		lblContent.setText(context.getString(R.string.dialog_about_app_content));

	}

	/**
	 * Both handled button ids just close the dialog, with no further action.
	 */
	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.btnOK:

			dismiss();
			break;
		case R.id.btnCancel:

			dismiss();
			break;
		}

	}
}
