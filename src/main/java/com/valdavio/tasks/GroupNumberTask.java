/*
 * Loads a profile's group numbers off the main thread and shows them in a ListView. doInBackground
 * calls ServiceUserGroupNumber with the profile's credentials. onPostExecute then parses the JSON
 * array with Gson and binds it through a new adapter.
 */
package com.valdavio.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.ListView;

import com.google.gson.Gson;
import com.valdavio.adapter.GroupsNumberAdapter;
import com.valdavio.aftabsms.R;
import com.valdavio.aftabsms.servicemodels.GroupNumber;
import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.dataaccess.Setting;
import com.valdavio.model.TblProfile;
import com.valdavio.services.ServiceUserGroupNumber;

public class GroupNumberTask extends AsyncTask<TblProfile, Void, String> {

    Context context;
    GlobalSetting setting;
    Gson gson = new Gson();
    ListView listView;
    GroupsNumberAdapter adapter;

    public GroupNumberTask(Context context, ListView listView, GroupsNumberAdapter adapter) {

        this.context = context;
        setting = new Setting(context).Get(GlobalSetting.class);
        this.listView = listView;
        this.adapter = adapter;
    }

    @Override
    protected String doInBackground(TblProfile... tblProfiles) {

        // Only the first profile passed to execute is used.
        TblProfile profile = tblProfiles[0];
        return new ServiceUserGroupNumber().GetAll(profile.get_UserName(), profile.get_Password(), profile.get_WSID(), profile.get_ParentID());
    }

    @Override
    protected void onPostExecute(String s) {

        GroupNumber[] groupNumbers = gson.fromJson(s, GroupNumber[].class);
        // A new adapter replaces the one given to the constructor; an empty reply from a failed
        // call parses to a null array.
        adapter = new GroupsNumberAdapter(context, R. layout.group_number_items, groupNumbers);
        this.listView.setAdapter(adapter);
        super.onPostExecute(s);
    }
}
