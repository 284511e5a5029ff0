/*
 * Login screen that first checks the credentials against locally stored profiles and calls a web
 * service only when no local match exists. onCreate builds the static web service address from the
 * saved host and protocol preference, styles the form and prefills the stored user name and
 * password. attemptLogin validates the three fields, saves the typed user name and password, and
 * runs the local Profile lookup with the MD5 of the password. If that lookup finds no profile and
 * the device is online, it starts UserLoginTask, whose background call writes the raw reply into
 * the static responseJSON. onPostExecute then either stores the new profile and opens MainActivity
 * or turns the reply into a field error, and clears responseJSON afterwards.
 */
package com.valdavio.aftabsms;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.valdavio.aftabsms.servicemodels.UserProfile;
import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.component.LoginSettingDialog;
import com.valdavio.dataaccess.DefaultValue;
import com.valdavio.dataaccess.Profile;
import com.valdavio.dataaccess.Setting;
import com.valdavio.model.TblDefaultValue;
import com.valdavio.services.NetSupports;
import com.valdavio.services.ServiceUserProfile;
import com.valdavio.utils.FontStyle;
import com.valdavio.utils.Prefs;
import com.valdavio.utils.Tools;

public class LoginActivity extends AppCompatActivity {
    Gson gson = new Gson();
    // UI references.
    private EditText txtPassword;
    private EditText txtUserName, txtWSID;

    private Button btnSignIn;
    private Button btnReset,btnSetting;
    private TextView lblWsid, lblUsername, lblPassword;
    float size;
    Typeface tf;

    private String mUserName;
    private String mPassword;
    private String mWsid;

    /**
     * Non-null while a UserLoginTask is running, and attemptLogin returns early in that case, so
     * only one request is in flight. onPostExecute and onCancelled set it back to null.
     */
    private UserLoginTask mAuthTask = null;
    /**
     * Shared between threads: doInBackground writes the service reply here and onPostExecute reads
     * it to choose an error message. It is reset to "" afterwards so that a later attempt that
     * skips the service call does not see an old reply.
     */
    public static String responseJSON = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Build the web service address from the stored host
        TblDefaultValue ip;
        ip = new DefaultValue(LoginActivity.this).getWebService();
        // The address is only overwritten when a host is stored; otherwise
        // BaseActivity.WebServiceAddress keeps whatever value it already held.
        if (ip.get_Value() != null && !ip.get_Value().equals("")){
            BaseActivity.WebServiceAddress = (Prefs.getInt("key_protocol", 0) == 0 ? "https" : "http") + "://{0}/MobileWS/SoapMobileApp.asmx?WSDL".replace("{0}", ip.get_Value());
        }

        //Set font
        tf = new FontStyle(getApplicationContext()).GetTypeFace();
        size = new FontStyle(getApplicationContext()).get_FontSizeMain();
        lblPassword = findViewById(R.id.lblPassword);
        lblUsername = findViewById(R.id.lblUsername);
        lblWsid = findViewById(R.id.lblWsid);

        btnSignIn = findViewById(R.id.btnSign_in);
        btnSetting = findViewById(R.id.btnSetting);
        btnReset = findViewById(R.id.btnReset);
        //Set font
        lblPassword.setTypeface(tf);
        lblUsername.setTypeface(tf);
        lblWsid.setTypeface(tf);
        btnSignIn.setTypeface(tf);
        //Set font size
        lblPassword.setTextSize(size);
        lblUsername.setTextSize(size);
        lblWsid.setTextSize(size);
        btnSignIn.setTextSize(size);
        //Set Text
        lblPassword.setText(getString(R.string.prompt_password));
        lblUsername.setText(getString(R.string.prompt_username));
        lblWsid.setText(getString(R.string.prompt_wsid));

        txtUserName = findViewById(R.id.txtUserName);
        txtPassword = findViewById(R.id.txtPassword);
        txtWSID = findViewById(R.id.txtWsid);
        // RegisterActivity passes the new account's WSID.
        txtWSID.setText(getIntent().getStringExtra("WSID"));
        txtPassword.setOnEditorActionListener((textView, id, keyEvent) -> {
            // Either the keyboard action with id R.id.login or Enter (reported as IME_NULL)
            // submits the form; returning true consumes the event.
            if (id == R.id.login || id == EditorInfo.IME_NULL) {
                attemptLogin();
                return true;
            }
            return false;
        });

        TblDefaultValue obj;
        obj = new DefaultValue(LoginActivity.this).getUserName();
        txtUserName.setText(obj.get_Value());

        obj = new DefaultValue(LoginActivity.this).getPassword();
        txtPassword.setText(obj.get_Value());

        // Focus moves to the WSID field only when a saved password exists, because the user name
        // and password fields are then already filled.
        if (obj.get_Value() != null && !obj.get_Value().equals(""))
            txtWSID.requestFocus();

        // Reset passes null to clear all three fields and puts focus back on the user name.
        btnReset.setOnClickListener(
                v -> {
                    txtUserName.setText(null);
                    txtPassword.setText(null);
                    txtWSID.setText(null);
                    txtUserName.requestFocus();
                });

        btnSignIn.setText(getString(R.string.action_sign_in_register));
        btnSignIn.setOnClickListener(view -> attemptLogin());
        btnSetting.setOnClickListener(v->new LoginSettingDialog(LoginActivity.this).show());

        CheckPermissions.checkPermissions(LoginActivity.this);
    }


    /**
     * Attempts to sign in the account specified by the login form.
     * If there are form errors (missing fields), the
     * errors are presented and no actual login attempt is made.
     */
    public void attemptLogin() {
        if (mAuthTask != null) {
            return;
        }
        // Reset errors.
        txtUserName.setError(null);
        txtPassword.setError(null);
        txtWSID.setError(null);

        // Store values at the time of the login attempt.
        mUserName = txtUserName.getText().toString().trim();
        mPassword = txtPassword.getText().toString().trim();
        mWsid = txtWSID.getText().toString().trim();


        // The checks run in the order password, user name, WSID, and each one overwrites
        // focusView. When several fields are empty, focus therefore lands on the last one checked,
        // the WSID field.
        boolean cancel = false;
        View focusView = null;


        // Check for a valid password
        if (TextUtils.isEmpty(mPassword)) {
            txtPassword.setError(getString(R.string.error_field_required));
            focusView = txtPassword;
            cancel = true;
            MyActivity.HideSetError(txtPassword);
        }

        // Check for a valid UserName.
        if (TextUtils.isEmpty(mUserName)) {
            txtUserName.setError(getString(R.string.error_field_required));
            focusView = txtUserName;
            cancel = true;
            MyActivity.HideSetError(txtUserName);
        }

        // Check for a valid WSID.
        if (TextUtils.isEmpty(String.valueOf(mWsid))) {
            txtWSID.setError(getString(R.string.error_field_required));
            focusView = txtWSID;
            cancel = true;
            MyActivity.HideSetError(txtWSID);
        }

        if (cancel) {
            // There was an error; don't attempt login and focus the
            // form field with an error.
            focusView.requestFocus();
        } else {
            // The untrimmed field text is saved here, while validation and the login calls use the
            // trimmed values.
            DefaultValue obj = new DefaultValue(LoginActivity.this);
            obj.updateUserName(txtUserName.getText().toString());
            obj.updatePassword(txtPassword.getText().toString());

            // The local lookup, the hash comparison below and the later service call in
            // doInBackground all use this MD5 hash rather than the typed password.
            String hashPass = Tools.md5(mPassword);
            Profile objProfile = new Profile(LoginActivity.this);

            // WSID must parse as an int; a non-numeric entry makes parseInt throw at this point.
            UserProfile info = objProfile.Login(mUserName,hashPass,Integer.parseInt(mWsid));
            // A null FullName counts as "no local profile", and only then is the network tried. A
            // local profile whose stored hash differs gives invalid_password without contacting
            // the server.
            if (info.FullName !=null){
                if (info.Password.equals(hashPass)){
                    GlobalSetting setting =new GlobalSetting();
                    // On a local match, the existing profile id becomes the current profile.
                    // finish() then takes the login screen off the back stack.
                    setting.CurrentProfileId=info.ID;
                    new Setting(getApplicationContext()).Set(setting);
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }else{
                    txtPassword.setError(getString(R.string.invalid_password));
                    txtPassword.requestFocus();
                    MyActivity.HideSetError(txtPassword);
                }
            }else{
                // Connectivity is checked here to choose between starting the task and showing the
                // offline message, and checked again inside doInBackground.
                if (NetSupports.isInternetAvailable(LoginActivity.this)) {
                    MyActivity.showProgress(LoginActivity.this, true);
                    mAuthTask = new UserLoginTask();
                    mAuthTask.execute((Void) null);
                } else {
                    new NetSupports(this).netMessage(false);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Represents an asynchronous login task used to authenticate
     * the user.
     */
    public class UserLoginTask extends AsyncTask<Void, Void, UserProfile> {

        /**
         * Runs off the UI thread. Any exception from the service call or from JSON parsing becomes
         * null, and onPostExecute then decides what went wrong from responseJSON.
         */
        @Override
        protected UserProfile doInBackground(Void... params) {

            if (NetSupports.isInternetAvailable(LoginActivity.this)) {
                try {
                    TblDefaultValue ip;
                    ip = new DefaultValue(LoginActivity.this).getWebService();
                    // Without a saved host the service is not called and responseJSON keeps its
                    // reset value "", which Gson parses to null.
                    if (ip.get_Value() != null && !ip.get_Value().equals("")) {
                        responseJSON = new ServiceUserProfile().GetAll(mUserName, Tools.md5(mPassword), Integer.parseInt(mWsid), ip.get_Value());
                    }
                    // A bare status reply such as "401" is not a JSON object, so parsing throws
                    // and null is returned. The code stays in responseJSON for onPostExecute to
                    // read.
                    return LoginActivity.this.gson.fromJson(LoginActivity.responseJSON, UserProfile.class);
                } catch (Exception e) {
                    return null;
                }
            } else {
                return null;
            }
        }

        @Override
        protected void onPostExecute(UserProfile obj) {
            // Cleared first so that a new attempt can start whatever the outcome.
            mAuthTask = null;
            MyActivity.showProgress(LoginActivity.this, false);

            if (obj != null) {
                // The lock flags are tested in the order Lock, LockByAdmin, LockChildByAdmin, and
                // the first one that is true wins. Only the first two append the server's detail
                // text.
                if (obj.Lock) {
                    txtUserName.setError(getString(R.string.error_lock) + " " + obj.LockDetail);
                    txtUserName.requestFocus();
                    MyActivity.HideSetError(txtUserName);
                } else if (obj.LockByAdmin) {
                    txtUserName.setError(getString(R.string.error_lock) + " " + obj.LockByAdminDetail);
                    txtUserName.requestFocus();
                    MyActivity.HideSetError(txtUserName);
                }else if (obj.LockChildByAdmin) {
                    txtUserName.setError(getString(R.string.error_lock));
                    txtUserName.requestFocus();
                    MyActivity.HideSetError(txtUserName);
                }  else {
                    GlobalSetting setting =new GlobalSetting();
                    // The profile from the server is stored locally, and the value addUserProfile
                    // returns becomes CurrentProfileId before MainActivity is opened.
                    setting.CurrentProfileId=new Profile(getApplicationContext()).addUserProfile(obj);
                    new Setting(getApplicationContext()).Set(setting);
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            } else {
                // A null result is explained by the reply text: the three status strings and the
                // empty reply each get their own message. Any other text is reported as an
                // incorrect password.
                if (responseJSON.equals("401")) {
                    txtUserName.setError(getString(R.string.login_service_down));
                    txtUserName.requestFocus();
                    MyActivity.HideSetError(txtUserName);
                } else if (responseJSON.equals("402")) {
                    txtUserName.setError(getString(R.string.login_dont_havepermision));
                    txtUserName.requestFocus();
                    MyActivity.HideSetError(txtUserName);
                } else if (responseJSON.equals("403")) {
                    txtUserName.setError(getString(R.string.login_not_validUser));
                    txtUserName.requestFocus();
                    MyActivity.HideSetError(txtUserName);
                } else if (responseJSON.equals("")) {
                    // No reply: the call failed (ServiceUserProfile returns "")
                    txtUserName.setError(getString(R.string.status_ServerNotResponse));
                    txtUserName.requestFocus();
                    MyActivity.HideSetError(txtUserName);
                } else {
                    txtPassword.setError(getString(R.string.error_incorrect_password));
                    txtPassword.requestFocus();
                    MyActivity.HideSetError(txtPassword);
                }
            }
            // Reset after every outcome so that the next attempt starts from "".
            LoginActivity.responseJSON = "";
        }

        @Override
        protected void onCancelled() {
            // Cancellation only clears the task and hides the progress indicator; it shows no
            // error.
            mAuthTask = null;
            MyActivity.showProgress(LoginActivity.this, false);
        }
    }


}
