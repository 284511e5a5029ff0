/*
 * Removes a scheduled send on the server. doInBackground takes the first Long passed to execute,
 * looks up the current profile and calls RemoveSendArraySchedule. onPostExecute shows a toast when
 * SMSTools accepts the reply status.
 */
package com.valdavio.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.gson.Gson;
import com.valdavio.aftabsms.R;
import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.dataaccess.Profile;
import com.valdavio.dataaccess.Setting;
import com.valdavio.model.TblProfile;
import com.valdavio.services.ServiceSendArray;
import com.valdavio.utils.SMSTools;

public class RemoveScheduleSMSTask extends AsyncTask<Long, Void, String> {

    Context context;
    GlobalSetting setting;
    Gson gson = new Gson();

    public RemoveScheduleSMSTask(Context context) {
        this.context = context;
        setting = new Setting(this.context).Get(GlobalSetting.class);
    }


    @Override
    protected String doInBackground(Long... longs) {

        // Settings are read again here instead of using the field, so a profile switched since
        // construction is used.
        GlobalSetting Gsetting = new Setting(context).Get(GlobalSetting.class);
        TblProfile objProfile = new Profile(this.context).getWithProfile(Gsetting.CurrentProfileId);
        return new ServiceSendArray().RemoveSendArraySchedule(objProfile.get_WSID(), objProfile.get_UserName(), objProfile.get_Password(), objProfile.get_ParentID(), longs[0]);
    }

    @Override
    protected void onPostExecute(String s) {

        // Nothing is shown when the status check fails.
        if (new SMSTools(context).CheckStatus(s)) {
            Toast.makeText(context, context.getString(R.string.message_was_removed), Toast.LENGTH_LONG).show();
        }
        super.onPostExecute(s);
    }
}
