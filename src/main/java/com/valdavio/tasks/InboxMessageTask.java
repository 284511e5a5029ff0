/*
 * Fetches new inbox messages for the current profile and stores them locally. doInBackground runs
 * only when internet is available: it reads the profile and three saved defaults (last inbox ID,
 * item count, read flag), passes them to ServiceInboxMessage and parses the JSON. onPostExecute
 * saves the first item's InboxID as the LastInboxSMS marker and inserts the items as unread
 * TblReciveSMS rows. It then calls MyActivity.SetMessageNumber.
 */
package com.valdavio.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.valdavio.aftabsms.MyActivity;
import com.valdavio.aftabsms.servicemodels.InboxItem;
import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.dataaccess.DefaultValue;
import com.valdavio.dataaccess.InboxMessage;
import com.valdavio.dataaccess.Profile;
import com.valdavio.dataaccess.Setting;
import com.valdavio.model.TblDefaultValue;
import com.valdavio.model.TblProfile;
import com.valdavio.model.TblReciveSMS;
import com.valdavio.services.NetSupports;
import com.valdavio.services.ServiceInboxMessage;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.util.Locale;

public class InboxMessageTask extends AsyncTask<Void, Void, InboxItem[]> {

    Context context;
    GlobalSetting setting;
    Gson gson = new Gson();

    public InboxMessageTask(Context context) {

        this.context = context;
        setting = new Setting(context).Get(GlobalSetting.class);
    }

    @Override
    protected InboxItem[] doInBackground(Void... voids) {


        InboxItem[] obj = null;

        // With no connection nothing is fetched and the result stays null.
        if (NetSupports.isInternetAvailable(context)) {
            try {
                TblProfile profile = new Profile(this.context).get(setting.CurrentProfileId);

                TblDefaultValue defaultValue = new DefaultValue(context).getByPROFILEID(setting.CurrentProfileId, "LastInboxSMS");
                // Zero is sent when no marker is saved for this profile yet.
                long InboxID = 0;
                if (defaultValue != null) {
                    InboxID = Long.parseLong(defaultValue.get_Value());
                }
                defaultValue = new DefaultValue(context).getSMSCount();
                // A missing default or an unparsable value throws and is caught below, giving a
                // null result.
                int CountItem = Integer.parseInt(defaultValue.get_Value());

                defaultValue = new DefaultValue(context).getSMSIsRead();
                // Only the stored value "1" counts as true.
                Boolean ItRead = defaultValue.get_Value().equals("1");

                String responseJSON = new ServiceInboxMessage().GetByLastInboxID(profile.get_WSID(), profile.get_UserName(), profile.get_Password(), profile.get_ParentID(), CountItem, InboxID, ItRead);
                obj = gson.fromJson(responseJSON, InboxItem[].class);
            } catch (Exception e) {
                // Null tells onPostExecute to store nothing.
                obj = null;
            }
        }

        return obj;
    }

    @Override
    protected void onPostExecute(InboxItem[] result) {

        if (result != null) {
            if (result.length > 0) {
                // Reloaded so the marker and rows go to the profile that is current now, not the
                // one current at construction.
                setting = new Setting(context).Get(GlobalSetting.class);

                // Deleting before adding keeps a single LastInboxSMS value per profile; the next
                // fetch sends this ID.
                new DefaultValue(context).deleteByKey("LastInboxSMS", setting.CurrentProfileId);

                TblDefaultValue tblDefaultValue = new TblDefaultValue();
                tblDefaultValue.set_Key("LastInboxSMS");
                tblDefaultValue.set_Value(result[0].InboxID + "");

                tblDefaultValue.set_FK_ProfileID(setting.CurrentProfileId);
                new DefaultValue(context).add(tblDefaultValue);
            }

            // An empty array skips both the marker update and this loop.
            for (int i = 0; i < result.length; i++) {
                TblReciveSMS tblReciveSMS = new TblReciveSMS();
                tblReciveSMS.set_FK_ProfileID(setting.CurrentProfileId);
                tblReciveSMS.set_InboxID(result[i].InboxID);
                tblReciveSMS.set_MessageBody(result[i].MessageBody);
                // This is a 12-hour clock with an English AM/PM, e.g. "03/07/2015 01:05:09 PM",
                // whatever the phone's language. A date in another format throws here and stops the
                // loop, leaving rows already added in place.
                String dateString = "MM/dd/yyyy hh:mm:ss aa";
                DateTimeFormatter format = DateTimeFormat.forPattern(dateString).withLocale(Locale.ENGLISH);
                DateTime dt = DateTime.parse(result[i].ReceiveDate, format);
                tblReciveSMS.set_ReceiveDate(dt);
                tblReciveSMS.set_SenderNumber(result[i].SenderNumber);
                tblReciveSMS.set_SpecialNumber(result[i].SpecialNumber);
                tblReciveSMS.set_UDH(result[i].UDH);
                // New rows start unread.
                tblReciveSMS.set_IsRead(0);
                new InboxMessage(context).add(tblReciveSMS);
            }

            try {
                // Failures here are swallowed and do not escape onPostExecute.
                MyActivity.SetMessageNumber();
            } catch (Exception ex) {
            }
        }
    }

    @Override
    protected void onCancelled() {

    }
}
