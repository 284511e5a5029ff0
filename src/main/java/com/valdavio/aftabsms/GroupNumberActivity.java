/*
 * Loads the current profile's number groups from the web service and lets the user pick from them,
 * either several groups at once or a single group. onCreate reads the "Type" extra, which picks
 * the mode, and starts GetGroupNumberTask when the device is online. The task's onPostExecute
 * fills the list with the adapter that matches that mode. The picked groups go back to the caller
 * through static fields on BaseActivity, not through the returned Intent, and the activity then
 * finishes with RESULT_OK.
 */
package com.valdavio.aftabsms;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.valdavio.adapter.GroupSelectAdapter;
import com.valdavio.adapter.GroupsNumberAdapter;
import com.valdavio.aftabsms.servicemodels.GroupNumber;
import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.dataaccess.Profile;
import com.valdavio.dataaccess.Setting;
import com.valdavio.listview.GroupNumbers;
import com.valdavio.model.TblProfile;
import com.valdavio.services.NetSupports;
import com.valdavio.services.ServiceUserGroupNumber;
import com.valdavio.utils.FontStyle;
import com.valdavio.utils.SMSTools;

public class GroupNumberActivity extends AppCompatActivity {

	ListView listView;
	TextView lblTitle;
	Button btnAdd,btnSelectAll;
	GlobalSetting setting;
	/**
	 * True means multi-pick mode with the Add and Select All buttons; false means one group is
	 * picked by tapping a row.
	 */
	boolean Type;
	GroupSelectAdapter groupSelectAdapter;
	GroupsNumberAdapter objAdapter;
	Gson gson=new Gson();
	static String responseJSON;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_number);


        ActionBar actionBar=getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setTitle(getString(R.string.title_activity_group_number));

        // A missing extra counts as multi-pick mode.
        Type=getIntent().getBooleanExtra("Type", true);

        btnAdd=findViewById(R.id.findSelected);
        btnSelectAll=findViewById(R.id.btnSelectAll);
        lblTitle=findViewById(R.id.lblTitle);
        listView=findViewById(R.id.listView1);

        // In single-pick mode the buttons are hidden, so the row tap listener below is the only
        // way to return a result.
        if(!Type)
        {
            btnAdd.setVisibility(View.GONE);
            btnSelectAll.setVisibility(View.GONE);
        }

        Typeface tf=new FontStyle(this).GetTypeFace();
        lblTitle.setTypeface(tf);
        btnAdd.setTypeface(tf);
        btnSelectAll.setTypeface(tf);


        float size=new FontStyle(this).get_FontSizeMain();
        lblTitle.setTextSize(size);
        btnAdd.setTextSize(size);
        btnSelectAll.setTextSize(size);

        lblTitle.setText(getString(R.string.group_number_tite));
        btnSelectAll.setText(getString(R.string.group_number_selectAll));
        btnAdd.setText(getString(R.string.group_number_btnAdd));

        // Each press sets every row to the current flag and then flips it, so the first press
        // selects all rows and the next one clears them all. Nothing happens before the list has
        // loaded in multi-pick mode, because objAdapter is still null.
        btnSelectAll.setOnClickListener(v -> {
            if (objAdapter!=null)
            {
                for(int i=0;i<objAdapter.getCount();i++)
                {
                    ((GroupNumber) objAdapter.getItem(i)).Selected=flag;
                    objAdapter.notifyDataSetChanged();
                }
                flag=!flag;
            }
        });

        btnAdd.setOnClickListener(v -> {

            if(objAdapter!=null)
            {
                Intent returnIntent = new Intent();
                SparseArray<GroupNumbers> objGroupNumbers=new SparseArray<>();
                // Adds up the Count of each selected group, so picking groups of 120 and 30
                // numbers gives 150.
                int counter=0;
                for(int i=0;i<objAdapter.getCount();i++)
                {
                    if(((GroupNumber) objAdapter.getItem(i)).Selected)
                    {
                        counter+=((GroupNumber) objAdapter.getItem(i)).Count;
                    }
                }
                // The total is put into the title, for example " (150)" appended to the
                // added-group label.
                GroupNumbers group=new GroupNumbers(getString(R.string.group_sending_addedGroup)+" ("+counter+")");
                for(int i=0;i<objAdapter.getCount();i++)
                {
                    if(((GroupNumber) objAdapter.getItem(i)).Selected)
                    {
                        // Only the selected rows become children of the single combined group.
                        group.children.add((GroupNumber) objAdapter.getItem(i));
                    }
                    // The group is stored under key 0, where GroupSendActivity reads it. When the
                    // list has no rows this line never runs, and the array stays empty.
                    objGroupNumbers.append(0, group);
                }
                // The returned Intent carries no extras, so the caller must read the selection
                // from BaseActivity.objGroupNumbers.
                BaseActivity.objGroupNumbers=objGroupNumbers;
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });

        if(!Type)
        {
            listView.setOnItemClickListener((parent, view, position, id) -> {
                Intent returnIntent = new Intent();
                // The single chosen group is handed back through the static
                // BaseActivity.groupNumber field.
                BaseActivity.groupNumber=groupSelectAdapter.getItem(position);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            });
        }

        setting=new Setting(getApplicationContext()).Get(GlobalSetting.class);

        // Loads the credentials of the profile that the saved settings mark as current.
        TblProfile objProfile=new Profile(this).getWithProfile(setting.CurrentProfileId);

        // When offline the task never runs, both adapters stay null, and the buttons do nothing.
        if (NetSupports.isInternetAvailable(this))
        {
            MyActivity.showProgress(this,true);
            groupsTask=new GetGroupNumberTask();
            groupsTask.execute(objProfile);
        }
        else
        {
            new NetSupports(this).netMessage(false);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Starts true, so the first Select All press selects every row.
     */
    boolean flag=true;
    private GetGroupNumberTask groupsTask=null;
    public class GetGroupNumberTask extends AsyncTask<TblProfile, Void, String> {

		@Override
		protected String doInBackground(TblProfile... profiles) {
			// Runs off the UI thread and uses only the first profile passed to execute.
			return new ServiceUserGroupNumber().GetAll(profiles[0].get_UserName(), profiles[0].get_Password(), profiles[0].get_WSID(), profiles[0].get_ParentID());
		}

		@Override
		protected void onPostExecute(String result) {
			// If CheckStatus rejects the reply, the list stays empty, but the progress indicator
			// below is still hidden.
			if(new SMSTools(GroupNumberActivity.this).CheckStatus(result))
			{
				GroupNumber[] groupNumbers = gson.fromJson(result, GroupNumber[].class);
				if(groupNumbers!=null){
					// The adapter must match the mode, because the button listeners use objAdapter
					// and the row tap uses groupSelectAdapter.
					if(Type)
					{
						objAdapter = new GroupsNumberAdapter(getApplicationContext(), R.layout.group_number_items, groupNumbers);
						listView.setAdapter(objAdapter);
					}
					else
					{
						groupSelectAdapter = new GroupSelectAdapter(getApplicationContext(), R.layout.group_number_items, groupNumbers);
						listView.setAdapter(groupSelectAdapter);
					}
				}
			}
			MyActivity.showProgress(GroupNumberActivity.this, false);
			super.onPostExecute(result);
		}

	}


}
