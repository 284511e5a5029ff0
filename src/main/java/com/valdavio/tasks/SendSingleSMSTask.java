/*
 * Sends one message to every number collected in BaseActivity.objAddedNumbers through
 * ServiceSendArray on a background thread, then records each returned result locally. The
 * constructor loads GlobalSetting and keeps the message, sender number, flash flag and optional
 * schedule fields. doInBackground copies the shared numbers into an array, looks up the current
 * profile and calls either the scheduled or the immediate send. onPostExecute checks the JSON
 * reply with SMSTools, maps each SendResult to a TblSendSMS row, shows the sent-result dialog and
 * hides the progress indicator. objProfile is set in the background step and read again in
 * onPostExecute, so it depends on doInBackground having found numbers.
 */
package com.valdavio.tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.valdavio.aftabsms.BaseActivity;
import com.valdavio.aftabsms.MyActivity;
import com.valdavio.aftabsms.servicemodels.SendResult;
import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.component.SentResultDialog;
import com.valdavio.dataaccess.Profile;
import com.valdavio.dataaccess.SendSMS;
import com.valdavio.dataaccess.Setting;
import com.valdavio.model.TblProfile;
import com.valdavio.model.TblSendSMS;
import com.valdavio.services.ServiceSendArray;
import com.valdavio.utils.SMSTools;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Class to send single message
 */
public class SendSingleSMSTask extends AsyncTask<Void, Void, String> {

    //region common declared
    public String    Message,SpecialNumber;
    public String[] Number;
    public TblProfile objProfile;
    /**
     * Set only through the constructor; SendByDate picks the scheduled service call and the stored
     * date type, while flash is passed straight to the service.
     */
    public Boolean SendByDate = false, flash = false;
    Gson             gson     = new Gson();
    Context context;
    GlobalSetting    setting;
    /**
     * Schedule parts, used only when SendByDate is true, both for the service call and to rebuild
     * the stored send date.
     */
    int Year,Month,Day,Hour,Minute;

    //endregion

    public SendSingleSMSTask(Context context,
                             String Message,
                             String SpecialNumber,
                             Boolean flash,
                             Boolean SendByDate,
                             int Year,
                             int Month,
                             int Day,
                             int Hour,
                             int Minute) {
        this.context = context;
        // Read once here; its CurrentProfileId chooses the profile whose credentials go to the
        // service and whose ID is stored on each saved row.
        this.setting = new Setting(this.context).Get(GlobalSetting.class);
        this.Message = Message;
        this.flash = flash;
        this.SendByDate = SendByDate;
        this.SpecialNumber = SpecialNumber;
        this.Year = Year;
        this.Month = Month;
        this.Day = Day;
        this.Hour = Hour;
        this.Minute = Minute;
    }

    @Override
    protected String doInBackground(Void... params) {
        // With no added numbers nothing is sent and null is returned, which onPostExecute then
        // passes to CheckStatus.
        if (BaseActivity.objAddedNumbers.size() > 0) {
            //array number
            Number = new String[BaseActivity.objAddedNumbers.size()];
            for (int i = 0; i < BaseActivity.objAddedNumbers.size(); i++) {
                // Array order follows objAddedNumbers; onPostExecute later pairs the i-th result
                // with the i-th entry of that same list.
                Number[i] = BaseActivity.objAddedNumbers.get(i).Number;
            }
            //Get profile
            objProfile = new Profile(context).getWithProfile(setting.CurrentProfileId);
            //ارسال
            if (SendByDate) {
                // Same credentials, message, sender number, flash flag and numbers as the
                // immediate send, plus the year, month, day, hour and minute of the schedule.
                return new ServiceSendArray().SendArraySchedule(objProfile.get_WSID(),
                                                                objProfile.get_UserName(),
                                                                objProfile.get_Password(),
                                                                objProfile.get_ParentID(),
                                                                Message,
                                                                SpecialNumber,
                                                                flash,
                                                                Number,
                                                                Year,
                                                                Month,
                                                                Day,
                                                                Hour,
                                                                Minute);
            } else {
                return new ServiceSendArray().Send(objProfile.get_WSID(),
                                                   objProfile.get_UserName(),
                                                   objProfile.get_Password(),
                                                   objProfile.get_ParentID(), Message, SpecialNumber,flash, Number);
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(final String result) {
        //Check arrived result, if result is true
        if (new SMSTools(context).CheckStatus(result)) {
            //Deserialize receive object
            SendResult[] list = gson.fromJson(result, SendResult[].class);
            if (list != null) {
                TblSendSMS item = new TblSendSMS();
                //Save to database
                int i = 0;
                // One row is saved per reply entry, in reply order; the counter i ties each row to
                // the number at the same index in objAddedNumbers.
                for (SendResult model : list) {
                //Mapping data
                    item.set_RemoteID(model.RemoteID);
                    item.set_SMSDetailsID(model.SMSDetailsID);
                    item.set_FK_ProfileID(objProfile.get_ID());
                    item.set_Message(Message);
                    item.set_UserNumber(SpecialNumber);
                    item.set_GroupTitle("");
                    // Scheduled sends store type 3 and the chosen time, rebuilt as text from the
                    // fields joined by dashes, a space and a colon and parsed with the yyyy-MM-dd
                    // HH:mm pattern; immediate sends store type 1 and the current time.
                    if (SendByDate) {
                        item.set_SendType(3);
                        DateTimeFormatter format = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm");
                        DateTime dateTime = format.parseDateTime(Year + "-" + Month + "-" + Day + " " + Hour + ":" + Minute);
                        item.set_SendDate(dateTime);
                    }else{
                        item.set_SendType(1);
                        item.set_SendDate(DateTime.now());
                    }
                    item.set_Status(TblSendSMS.Status.Send.toString());
                    item.set_Number(BaseActivity.objAddedNumbers.get(i).Number);
                    //Insert record
                    new SendSMS(context).add(item);
                    i++;
                }
                // The dialog receives the RemoteID of the last row saved.
                new SentResultDialog(context, item.get_RemoteID()).show();
                // The shared list is cleared after saving or after a failed status check, so the
                // next send starts from a fresh selection; a passing check whose reply parses to
                // null leaves it in place.
                BaseActivity.objAddedNumbers = null;
            }
        } else {
            BaseActivity.objAddedNumbers = null;
        }
        // Reached on every path through this method, so the progress indicator is hidden whatever
        // the outcome.
        MyActivity.showProgress(context, false);
        super.onPostExecute(result);
    }
}
