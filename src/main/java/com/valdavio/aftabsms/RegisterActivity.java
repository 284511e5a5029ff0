package com.valdavio.aftabsms;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;

import com.valdavio.dataaccess.DefaultValue;
import com.valdavio.dataaccess.Profile;
import com.valdavio.model.TblDefaultValue;
import com.valdavio.model.TblProfile;
import com.valdavio.services.NetSupports;
import com.valdavio.services.ServiceValidator;
import com.valdavio.services.User;
import com.valdavio.utils.FontStyle;
import com.valdavio.utils.Prefs;
import com.valdavio.utils.Tools;

/**
 * Registers a new account with InsertUser, stores it locally as not verified and opens the sign-in
 * screen with the new WSID filled in.
 */
public class RegisterActivity extends AppCompatActivity {
    // UI references.
    private EditText txtFullName, txtUserName, txtPassword, txtEmail, txtPhone, txtNationalCode;
    private ToggleButton toggleBtnGender;
    private Button btnRegister;
    private TextView lblFullName, lblUserName, lblPassword, lblEmail, lblPhone, lblNationalCode;
    float size;
    Typeface tf;

    private TblProfile objProfile;
    private UserRegisterTask mRegisterTask = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        // Build the web service address from the stored host, as LoginActivity does
        TblDefaultValue ip;
        ip = new DefaultValue(RegisterActivity.this).getWebService();
        if (ip.get_Value() != null && !ip.get_Value().equals("")){
            BaseActivity.WebServiceAddress = (Prefs.getInt("key_protocol", 0) == 0 ? "https" : "http") + "://{0}/MobileWS/SoapMobileApp.asmx?WSDL".replace("{0}", ip.get_Value());
        }

        lblFullName = findViewById(R.id.lblFullName);
        lblUserName = findViewById(R.id.lblUserNameR);
        lblPassword = findViewById(R.id.lblPasswordR);
        lblEmail = findViewById(R.id.lblEmail);
        lblPhone = findViewById(R.id.lblPhone);
        lblNationalCode = findViewById(R.id.lblNationalCode);
        txtFullName = findViewById(R.id.txtFullName);
        txtUserName = findViewById(R.id.txtUserNameR);
        txtPassword = findViewById(R.id.txtPasswordR);
        txtEmail = findViewById(R.id.txtEmail);
        txtPhone = findViewById(R.id.txtPhone);
        txtNationalCode = findViewById(R.id.txtNationalCode);
        toggleBtnGender = findViewById(R.id.toggleBtnGender);
        btnRegister = findViewById(R.id.btnRegisterR);

        //Set font
        tf = new FontStyle(getApplicationContext()).GetTypeFace();
        size = new FontStyle(getApplicationContext()).get_FontSizeMain();
        for (TextView view : new TextView[]{lblFullName, lblUserName, lblPassword, lblEmail, lblPhone,
                lblNationalCode, toggleBtnGender, btnRegister}) {
            view.setTypeface(tf);
            view.setTextSize(size);
        }
        //Set Text
        lblFullName.setText(getString(R.string.fullname));
        lblUserName.setText(getString(R.string.prompt_username));
        lblPassword.setText(getString(R.string.prompt_password));
        lblEmail.setText(getString(R.string.Email));
        lblPhone.setText(getString(R.string.Tel));
        lblNationalCode.setText(getString(R.string.prompt_national_code));
        btnRegister.setText(getString(R.string.btn_Register));

        btnRegister.setOnClickListener(view -> attemptRegister());
    }

    /**
     * Checks the form (required fields, national code check digit) and, if it is valid, sends the
     * account to the service.
     */
    public void attemptRegister() {
        if (mRegisterTask != null) {
            return;
        }
        boolean cancel = false;
        View focusView = null;

        // Check for a valid national code: ten digits whose check digit matches.
        String nationalCode = txtNationalCode.getText().toString().trim();
        if (!TextUtils.isEmpty(nationalCode)
                && !(nationalCode.matches("\\d{10}") && ServiceValidator.ValidateNationalCode(nationalCode))) {
            txtNationalCode.setError(getString(R.string.error_invalid_national_code));
            focusView = txtNationalCode;
            cancel = true;
            MyActivity.HideSetError(txtNationalCode);
        }

        // Check the required fields, last first, so the focus ends on the first empty one.
        for (EditText field : new EditText[]{txtNationalCode, txtPhone, txtPassword, txtUserName, txtFullName}) {
            if (TextUtils.isEmpty(field.getText().toString().trim())) {
                field.setError(getString(R.string.error_field_required));
                focusView = field;
                cancel = true;
                MyActivity.HideSetError(field);
            }
        }

        if (cancel) {
            // There was an error; don't send the account and focus the
            // form field with an error.
            focusView.requestFocus();
        } else if (NetSupports.isInternetAvailable(RegisterActivity.this)) {
            objProfile = new TblProfile();
            objProfile.set_FullName(txtFullName.getText().toString().trim());
            objProfile.set_UserName(txtUserName.getText().toString().trim());
            // Stored and sent as the md5 that LoginActivity signs in with.
            objProfile.set_Password(Tools.md5(txtPassword.getText().toString().trim()));
            objProfile.set_Email(txtEmail.getText().toString().trim());
            objProfile.set_MobileNumber(txtPhone.getText().toString().trim());
            objProfile.set_NationalCode(nationalCode);
            // 0 man, 1 woman (as HomeActivity reads it)
            objProfile.set_Gender(toggleBtnGender.isChecked() ? 1 : 0);
            objProfile.set_ParentID(BaseActivity.PID);
            objProfile.set_IsVerified(0);

            MyActivity.showProgress(RegisterActivity.this, true);
            mRegisterTask = new UserRegisterTask();
            mRegisterTask.execute((Void) null);
        } else {
            new NetSupports(this).netMessage(false);
        }
    }

    /**
     * Checks the national code with the service, then sends the account. The result is the new
     * WSID, -1 when InsertUser fails, or 0 when the service refuses the national code.
     */
    public class UserRegisterTask extends AsyncTask<Void, Void, Integer> {

        @Override
        protected Integer doInBackground(Void... params) {
            if (!ServiceValidator.checkNationalCode(objProfile.get_NationalCode())) {
                return 0;
            }
            return User.Add(objProfile);
        }

        @Override
        protected void onPostExecute(Integer wsid) {
            mRegisterTask = null;
            MyActivity.showProgress(RegisterActivity.this, false);

            if (wsid > 0) {
                objProfile.set_WSID(wsid);
                new Profile(getApplicationContext()).add(objProfile);
                Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
                intent.putExtra("WSID", String.valueOf(wsid));
                startActivity(intent);
                finish();
            } else if (wsid == 0) {
                txtNationalCode.setError(getString(R.string.error_invalid_national_code));
                txtNationalCode.requestFocus();
                MyActivity.HideSetError(txtNationalCode);
            } else {
                txtUserName.setError(getString(R.string.error_register_failed));
                txtUserName.requestFocus();
                MyActivity.HideSetError(txtUserName);
            }
        }

        @Override
        protected void onCancelled() {
            mRegisterTask = null;
            MyActivity.showProgress(RegisterActivity.this, false);
        }
    }
}
