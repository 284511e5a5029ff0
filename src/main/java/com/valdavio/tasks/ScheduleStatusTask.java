/*
 * Looks up the status of a scheduled message and shows it. The constructor turns MyActivity's
 * progress indicator on, and doInBackground fetches status JSON through ServiceSchedule for the
 * given ID. onPostExecute opens one ScheduleStatusDialog per returned entry, then turns the
 * indicator off.
 */
package com.valdavio.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.valdavio.aftabsms.MyActivity;
import com.valdavio.aftabsms.servicemodels.StausOfMessage;
import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.component.ScheduleStatusDialog;
import com.valdavio.dataaccess.Profile;
import com.valdavio.dataaccess.Setting;
import com.valdavio.model.TblProfile;
import com.valdavio.services.ServiceSchedule;
import com.valdavio.utils.SMSTools;

public class ScheduleStatusTask extends AsyncTask<Long, Void, String> {

    Context context;
    GlobalSetting setting;
    Gson gson=new Gson();

    public ScheduleStatusTask(Context context)
    {

        this.context=context;
        setting = new Setting(context).Get(GlobalSetting.class);

        // Shown at construction, before execute, and hidden only in onPostExecute.
        MyActivity.showProgress(context, true);
    }

    @Override
    protected String doInBackground(Long... longs) {

        long ID=longs[0];
        TblProfile objProfile = new Profile(context).getWithProfile(setting.CurrentProfileId);
        return new ServiceSchedule().GetStatus(objProfile.get_UserName(), objProfile.get_Password(), objProfile.get_WSID(), objProfile.get_ParentID(), ID);
    }

    @Override
    protected void onPostExecute(String s) {

        if (new SMSTools(context).CheckStatus(s)) {

            // Parsed only after CheckStatus accepts the reply; a null array opens no dialogs.
            StausOfMessage[] lissStatus =gson.fromJson(s, StausOfMessage[].class);

            if(lissStatus!=null)
            {
                for (int i=0;i<lissStatus.length;i++)
                {
                    ScheduleStatusDialog dialog=new ScheduleStatusDialog(context,lissStatus[i].Status,lissStatus[i].ID);
                    // Several entries open several dialogs at once.
                    dialog.show();
                }
            }
        }

        // Hidden whether or not the status check passed.
        MyActivity.showProgress(context, false);
        super.onPostExecute(s);

    }
}
