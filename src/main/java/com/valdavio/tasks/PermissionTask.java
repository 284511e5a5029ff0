/*
 * Downloads the current profile's permissions and saves them locally. doInBackground fetches and
 * parses them when online. onPostExecute converts the five boolean flags to 0 or 1 and inserts or
 * updates the profile's TblPermission row.
 */
package com.valdavio.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.valdavio.aftabsms.servicemodels.Permissions;
import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.dataaccess.Permission;
import com.valdavio.dataaccess.Profile;
import com.valdavio.dataaccess.Setting;
import com.valdavio.model.TblPermission;
import com.valdavio.model.TblProfile;
import com.valdavio.services.NetSupports;
import com.valdavio.services.ServicePermission;

public class PermissionTask extends AsyncTask<Void, Void, Permissions> {

    Context context;
    GlobalSetting setting;
    Gson gson = new Gson();


    public PermissionTask(Context context) {

        this.context = context;
        setting = new Setting(context).Get(GlobalSetting.class);
    }

    @Override
    protected Permissions doInBackground(Void... voids) {

        // Stays null when offline or when anything in the fetch or parse throws; a null result
        // leaves the stored permissions unchanged.
        Permissions permissions = null;
        if (NetSupports.isInternetAvailable(context)) {
            try {
                TblProfile profile = new Profile(context).get(setting.CurrentProfileId);
                String responseJSON = new ServicePermission().GetAll(profile.get_UserName(), profile.get_Password(), profile.get_WSID(), profile.get_ParentID());
                permissions = gson.fromJson(responseJSON, Permissions.class);
            } catch (Exception e) {

                permissions = null;
            }
        }

        return permissions;
    }

    @Override
    protected void onPostExecute(Permissions permissions) {

        if (permissions != null) {

            TblPermission tblPermission = new TblPermission();

            // Uses the profile read at construction, the same one the fetch used.
            tblPermission.set_FK_ProfileID(setting.CurrentProfileId);
            // Each true flag is stored as 1, false as 0.
            tblPermission.set_GroupSend(permissions.GroupSend ? 1 : 0);
            tblPermission.set_Recharge(permissions.Recharge ? 1 : 0);
            tblPermission.set_Scheduled(permissions.Scheduled ? 1 : 0);
            tblPermission.set_SingleSend(permissions.SingleSend ? 1 : 0);
            tblPermission.set_SpecialGroupSend(permissions.SpecialGroupSend ? 1 : 0);

            // With no stored row, or one whose ID is 0, a new row is inserted; otherwise the new
            // values take the old row's ID and overwrite it.
            TblPermission oldPermission = new Permission(context).getByProfileID(setting.CurrentProfileId);

            if (oldPermission == null) {
                new Permission(context).add(tblPermission);
            } else if (oldPermission.get_ID() == 0) {
                new Permission(context).add(tblPermission);
            } else {
                tblPermission.set_ID(oldPermission.get_ID());
                new Permission(context).update(tblPermission);

            }
        }
    }

    @Override
    protected void onCancelled() {

    }
}
