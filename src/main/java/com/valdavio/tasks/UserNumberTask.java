/*
 * Downloads the current profile's sender numbers from ServiceUserNumbers and mirrors them into the
 * local UserNumber table, then returns the app to the home fragment. doInBackground works only
 * with internet access and returns null when there is no connection or on any exception.
 * onPostExecute inserts numbers the table lacks for this profile and deletes local ones the reply
 * no longer holds. Whether or not anything came back, it then hides progress, switches to
 * HomeActivity and starts PermissionTask.
 */
package com.valdavio.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.valdavio.aftabsms.HomeActivity;
import com.valdavio.aftabsms.MyActivity;
import com.valdavio.aftabsms.servicemodels.UserNumbers;
import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.dataaccess.Profile;
import com.valdavio.dataaccess.Setting;
import com.valdavio.dataaccess.UserNumber;
import com.valdavio.model.TblProfile;
import com.valdavio.model.TblUserNumber;
import com.valdavio.services.NetSupports;
import com.valdavio.services.ServiceUserNumbers;

import java.util.List;

public class UserNumberTask extends AsyncTask<Void, Void, UserNumbers[]> {

    //region variable
    Context        context;
    GlobalSetting  setting;
    Gson           gson = new Gson();
//endregion

    public UserNumberTask(Context context) {
        this.context = context;
        this.setting = new Setting(this.context).Get(GlobalSetting.class);
    }

    @Override
    protected UserNumbers[] doInBackground(Void... params) {
        if (NetSupports.isInternetAvailable(context)) {
            // Reloaded so the profile lookup uses settings as they are at run time; onPostExecute
            // then uses this same object for the profile ID.
            setting = new Setting(context).Get(GlobalSetting.class);
            //Main section
            try {
                TblProfile profile = new Profile(context).get(setting.CurrentProfileId);
                String responseJSON = new ServiceUserNumbers().GetAll(profile.get_UserName(),
                                                                      profile.get_Password(),
                                                                      profile.get_WSID(),
                                                                      profile.get_ParentID());
                // A failed lookup, service call or parse lands in the catch below, so the caller
                // gets null just as with no connection.
                return gson.fromJson(responseJSON, UserNumbers[].class);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(final UserNumbers[] obj) {
        //if obj is not null
        if (obj != null) {
            //Save return result
            for (UserNumbers userNumber : obj) {
                TblUserNumber tblUser = new TblUserNumber();
                tblUser.set_FK_ProfileID(setting.CurrentProfileId);
                tblUser.set_IsDefault(0);
                tblUser.set_Number(userNumber.Number);
                // Inserting only when the number is absent for this profile keeps duplicates out;
                // new rows are always stored as not default.
                if (new UserNumber(context).GetByNumber(userNumber.Number, setting.CurrentProfileId) == null) {
                    //insert to db
                    new UserNumber(context).add(tblUser);
                }
            }
            //Delete local numbers no longer returned by the service
            List<TblUserNumber> numbers = new UserNumber(context).getAllByProfile(setting.CurrentProfileId);
            // Example: reply A,B with local B,C inserts A, keeps B and deletes C; the local list
            // is read after the inserts, so A is found in the reply and kept.
            for (int i = 0; i < numbers.size(); i++) {
                boolean flag = true;
                for (UserNumbers userNumber : obj) {
                    if (numbers.get(i).get_Number().equals(userNumber.Number)) {
                        flag = false;
                    }
                }
                if (flag) {
                    new UserNumber(context).delete(numbers.get(i));
                }
            }
        }
        MyActivity.showProgress(context, false);
        MyActivity.currentActivity.ChangeMyFragment(new HomeActivity(), "FragHome");
        // Navigation and the permission check run whether or not a sync happened.
        new PermissionTask(context).execute((Void) null);
    }

    /**
     * Cancelling the task skips onPostExecute, so progress is not hidden and no navigation happens
     * in that case.
     */
    @Override
    protected void onCancelled() {

    }

}
