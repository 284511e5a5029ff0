/*
 * Shows the current profile's full name and its account credit. The name is read from the stored
 * profile in onCreate. The credit is fetched through ServiceCredit in LongOperation behind a wait
 * dialog, which onDestroy closes if it is still showing. The Up button finishes the screen.
 */
package com.valdavio.aftabsms;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.dataaccess.Profile;
import com.valdavio.dataaccess.Setting;
import com.valdavio.services.NetSupports;
import com.valdavio.services.ServiceCredit;
import com.valdavio.services.ServiceNumber;
import com.valdavio.utils.FontStyle;

public class ProfileActivity extends AppCompatActivity {
    TextView lblCredit;
    TextView txtCredit;
    TextView lblName;
    TextView txtName;
    /**
     * Kept in a field so onDestroy can reach the task's wait dialog.
     */
    LongOperation creditTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(getString(R.string.profile));
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Without a connection only a message is shown; onCreate goes on and still starts the
        // credit request.
        if(!NetSupports.isInternetAvailable(this))
            new NetSupports(ProfileActivity.this).netMessage(false);

        // Set View
        lblCredit = findViewById(R.id.lblCredit);
        lblName = findViewById(R.id.lblName);
        txtCredit = findViewById(R.id.txtCredit);
        txtName = findViewById(R.id.txtName);

        // Set Font
        lblCredit.setTypeface(new FontStyle(this).GetTypeFace());
        lblName.setTypeface(new FontStyle(this).GetTypeFace());
        txtCredit.setTypeface(new FontStyle(this).GetTypeFace());
        txtName.setTypeface(new FontStyle(this).GetTypeFace());

        // Set Text
        lblName.setText(getString(R.string.fullname));
        lblCredit.setText(getString(R.string.credit));
        // Resolves the saved CurrentProfileId to its stored profile and shows that profile's full
        // name.
        txtName.setText(new Profile(this).getWithProfile(new Setting(this).Get(GlobalSetting.class).CurrentProfileId).get_FullName());

        //Get User Credit
        creditTask = new LongOperation();
        // The empty string parameter is not read by doInBackground.
        creditTask.execute("");


    }

    @Override
    protected void onDestroy() {
        // The wait dialog goes with the screen, also while the credit request is still running.
        if (creditTask.dialog.isShowing()) {
            creditTask.dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Async Task to get user number on separate thread
     */
    private class GetNumber extends AsyncTask<String, Void, String> {
        /**
         * Created with the activity as its context; it is shown in onPreExecute and dismissed in
         * onPostExecute once ServiceNumber returns, and the result is stored in the static
         * BaseActivity.UserNumber.
         */
        private final ProgressDialog dialog = new ProgressDialog(ProfileActivity.this);

        @Override
        protected void onPreExecute() {
            this.dialog.setMessage(getString(R.string.please_wait));
            this.dialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            return ServiceNumber.Get(new Profile(ProfileActivity.this).getWithProfile(new Setting(ProfileActivity.this).Get(GlobalSetting.class).CurrentProfileId));
        }

        @Override
        protected void onPostExecute(final String result) {
            //Number
            BaseActivity.UserNumber = result;

            // dismiss the dialog once done
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }


    private class LongOperation extends AsyncTask<String, Void, String> {

        /**
         * Shown before the request starts and dismissed either in onPostExecute or in onDestroy,
         * whichever comes first.
         */
        private final ProgressDialog dialog = new ProgressDialog(ProfileActivity.this);

        // automatically done on worker thread (separate from UI thread)
        @Override
        protected String doInBackground(final String... params) {
            // The profile is looked up again on the worker thread for each run, so the request
            // uses the profile that is current at that moment.
            return ServiceCredit.Get(new Profile(ProfileActivity.this).getWithProfile(new Setting(ProfileActivity.this).Get(GlobalSetting.class).CurrentProfileId));
        }

        // can use UI thread here
        @Override
        protected void onPreExecute() {
            this.dialog.setMessage(getString(R.string.please_wait));
            this.dialog.show();
        }

        // can use UI thread here
        @Override
        protected void onProgressUpdate(final Void... values) {
        }

        // can use UI thread here
        @Override
        protected void onPostExecute(final String result) {
            // The service's string is shown as returned, with no parsing.
            txtCredit.setText(result);
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        }
    }
}
