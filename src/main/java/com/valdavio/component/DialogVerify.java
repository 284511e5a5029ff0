package com.valdavio.component;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.valdavio.aftabsms.BaseActivity;
import com.valdavio.aftabsms.R;
import com.valdavio.dataaccess.Profile;
import com.valdavio.services.ServiceVerifyCodeSend;
import com.valdavio.utils.FontStyle;

/**
 * Sends the entered code with BaseActivity.WSID. On success it marks the profile verified; on any
 * other result it finishes the host activity.
 */
public class DialogVerify extends Dialog implements android.view.View.OnClickListener {

	public AppCompatActivity objActivity;
	public  Dialog objDialog;
	public Button btnConfirm;
	public TextView lblConfirm;
	public EditText txtConfitm;

	public DialogVerify(AppCompatActivity activity) {

		super(activity);

		this.objActivity = activity;

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		setContentView(R.layout.dialog_confirm);

		btnConfirm = findViewById(R.id.btnVerify);
		lblConfirm = findViewById(R.id.lblVerify);
		txtConfitm=findViewById(R.id.txtVerify);

		btnConfirm.setTypeface(new FontStyle(objActivity).GetTypeFace());
		lblConfirm.setTypeface(new FontStyle(objActivity).GetTypeFace());

		btnConfirm.setTextSize(new FontStyle(objActivity).GetFontSizeMenu());
		lblConfirm.setTextSize(new FontStyle(objActivity).get_FontSizeConfirm());

		btnConfirm.setText(objActivity.getString(R.string.confirm));
		lblConfirm.setText(objActivity.getString(R.string.lblconfirm));


		btnConfirm.setOnClickListener(this);

	}

	@Override
	public void onClick(View objView) {

		switch (objView.getId()) {

		case R.id.btnVerify:
			if(txtConfitm.getText()!=null){
				// The task's result decides what to do, in onPostExecute; the click does not wait
				// for it.
				new SendVerify().execute(BaseActivity.WSID);
			}
			break;

		}


	}
	private class SendVerify extends AsyncTask<Integer, Void, Integer> {

		/**
		 * Built with the activity as its context, so it is tied to the activity's window.
		 */
		private final ProgressDialog dialog = new ProgressDialog(objActivity);

		@Override
		protected void onPreExecute() {

			dialog.setMessage(objActivity.getString(R.string.please_wait));
			dialog.show();

		}

		@Override
		protected Integer doInBackground(Integer... params) {

			// params[0] is the WSID passed to execute. The code is read from the field when the task
			// runs and is trimmed, so surrounding spaces are not sent.
			return ServiceVerifyCodeSend.Send(
                    txtConfitm.getText().toString().trim(), params[0]);

		}

		@Override
		protected void onPostExecute(final Integer result) {

			// The check avoids dismissing a progress dialog that has already closed.
			if (dialog.isShowing()) {
				dialog.dismiss();
			}

			// Only a result of 1 counts as verified, and the activity stays open. Any other
			// result, including the 0 of a failed call, finishes the activity.
			if(result==1){
				new Profile(objActivity).UpdateVerifyCode(1,BaseActivity.WSID);
				dismiss();
				return;
			}
			objActivity.finish();
			dismiss();

		}

		@Override
		protected void onProgressUpdate(Void... values) {

		}
	}
}
