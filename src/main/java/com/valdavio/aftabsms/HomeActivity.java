/*
 * Builds the home screen fragment: it inflates the layout, binds the labels and notification
 * boxes, applies one typeface, and writes a gender-aware welcome into the host activity's header.
 * When no connection is detected, the account figures come from the local profile store: SMS
 * credit, received and sent totals, private and public notifications, and owned numbers. When
 * online, ReciveInfoTask fetches them from the profile service on a worker thread, saves them
 * locally, and fills the same labels on the UI thread. It also hides the progress indicator that
 * onCreateView showed. MobileConfigTask follows the same check, parse and display pattern for the
 * mobile configuration service.
 */
package com.valdavio.aftabsms;

import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.valdavio.aftabsms.servicemodels.MobileConfig;
import com.valdavio.aftabsms.servicemodels.ProfileInfo;
import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.component.HomeDialog;
import com.valdavio.dataaccess.DefaultValue;
import com.valdavio.dataaccess.Profile;
import com.valdavio.dataaccess.Setting;
import com.valdavio.dataaccess.UserNumber;
import com.valdavio.model.TblDefaultValue;
import com.valdavio.model.TblProfile;
import com.valdavio.model.TblUserNumber;
import com.valdavio.services.NetSupports;
import com.valdavio.services.ServiceMobileConfig;
import com.valdavio.services.ServiceUserProfile;
import com.valdavio.utils.FontStyle;
import com.valdavio.utils.PersianDateTime;
import com.valdavio.utils.SMSTools;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Fields are filled in onCreateView and reused by the inner tasks. The tasks read setting and
 * fragmentActivity and write objProfile, so a task must not run before onCreateView has assigned
 * them.
 */
public class HomeActivity extends Fragment {

    RelativeLayout boxAlertPrivate, boxAlertPublic;
    ImageButton btnMorePrivate, btnMorePublic, btnAdvertise;
    public TextView lblNotifications, lblNotificationsTitle, lblPublicNotifications, lblPublicNotificationsTitle,
            lblSMSCredit, lblTotalReciveSMS, lblTotalSendSMS, lblOwnNumber, lblNumbers;
    GlobalSetting setting;
    TblProfile objProfile;
    /**
     * One Gson instance, shared by both tasks, turns service JSON into ProfileInfo or MobileConfig
     * objects.
     */
    Gson gson = new Gson();
    /**
     * Holds the task started in onCreateView when online; null until then and on the offline path.
     */
    private ReciveInfoTask infoTask = null;

    private ScrollView linearLayout;
    private FragmentActivity fragmentActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentActivity = super.getActivity();
        linearLayout = (ScrollView) inflater.inflate(R.layout.activity_home, container,
                false);

        boxAlertPublic = linearLayout.findViewById(R.id.boxAlertPublic);
        boxAlertPrivate = linearLayout.findViewById(R.id.boxAlertPrivate);
        btnMorePrivate = linearLayout.findViewById(R.id.btnMorePrivate);
        btnAdvertise = linearLayout.findViewById(R.id.btnAdvertise);
        // Tapping the private box opens HomeDialog with 2, and the public box below opens it with
        // 1; both dialogs are built on the host activity.
        boxAlertPrivate.setOnClickListener(view -> {
            HomeDialog dialog = new HomeDialog(fragmentActivity, 2);
            dialog.show();
        });

        btnMorePublic = linearLayout.findViewById(R.id.btnMorePublic);
        boxAlertPublic.setOnClickListener(view -> {
            HomeDialog dialog = new HomeDialog(fragmentActivity, 1);
            dialog.show();
        });


        lblNotifications = linearLayout.findViewById(R.id.lblNotifications);
        lblNotificationsTitle = linearLayout.findViewById(R.id.lblNotificationTitle);
        lblPublicNotifications = linearLayout.findViewById(R.id.lblPublicNotifications);
        lblPublicNotificationsTitle = linearLayout.findViewById(R.id.lblPublicNotificationsTitle);
        lblSMSCredit = linearLayout.findViewById(R.id.lblSMSCredits);
        lblTotalReciveSMS = linearLayout.findViewById(R.id.lblTotalRecivesSMS);
        lblTotalSendSMS = linearLayout.findViewById(R.id.lblTotalSendsSMS);
        lblOwnNumber = linearLayout.findViewById(R.id.lblOwnNumber);
        lblNumbers = linearLayout.findViewById(R.id.lblNumbers);

        // One FontStyle typeface is applied to every label bound above, so they all render in the
        // same font.
        Typeface ftype = new FontStyle(fragmentActivity).GetTypeFace();
        lblNotifications.setTypeface(ftype);
        lblNotificationsTitle.setTypeface(ftype);
        lblPublicNotifications.setTypeface(ftype);
        lblPublicNotificationsTitle.setTypeface(ftype);
        lblSMSCredit.setTypeface(ftype);
        lblTotalReciveSMS.setTypeface(ftype);
        lblTotalSendSMS.setTypeface(ftype);
        lblOwnNumber.setTypeface(ftype);
        lblNumbers.setTypeface(ftype);

        lblOwnNumber.setText(getString(R.string.home_own_number));

        // The stored GlobalSetting supplies CurrentProfileId, which selects the profile for both
        // the welcome text and the figures below.
        setting = new Setting(fragmentActivity).Get(GlobalSetting.class);

        // This local shadows the objProfile field, so the field is only assigned by the tasks'
        // doInBackground methods.
        TblProfile objProfile;
        String welcome = "";
        objProfile = new Profile(fragmentActivity).getWithProfile(setting.CurrentProfileId);

        // Gender 0 adds the man greeting and 1 the woman greeting. Any other value adds nothing,
        // so the text then starts with a space before the full name.
        if (objProfile.get_Gender() == 0)
            welcome += getString(R.string.welcome_man);
        else if (objProfile.get_Gender() == 1)
            welcome += getString(R.string.welcome_woman);

        welcome += " " + objProfile.get_FullName() + " " + getString(R.string.welcome_title);
        // The header label on the host activity is written only when it exists.
        if(MyActivity.currentActivity.txt_welcome != null) {
            MyActivity.currentActivity.txt_welcome.setText(welcome);
        }

        // Offline: show the locally stored profile info; online: refresh it from the service
        if (!NetSupports.isInternetAvailable(fragmentActivity)) {
            // Any exception in this block, such as a missing profile row or date, is caught and
            // ignored. The labels not yet set at that point keep their layout text.
            try {
                objProfile = new Profile(fragmentActivity).getProfileInfo(setting.CurrentProfileId);
                // Html.fromHtml renders tags stored in the notification text, such as line breaks,
                // instead of showing them literally.
                lblPublicNotifications.setText(Html.fromHtml(objProfile.get_PublicNotifications()));

                PersianDateTime pd = PersianDateTime.valueOf(objProfile.get_PublicNotificationsDate());
                // The date is shown as year, month and day joined with slashes, with no zero
                // padding added here.
                lblPublicNotificationsTitle.setText(pd.getYear() + "/" + pd.getMonth() + "/" + pd.getDay());
                // String.replace swaps every literal $d in the resource text for the number, so
                // the resource must contain that placeholder or the value will not appear.
                lblSMSCredit.setText(getString(R.string.home_smscredit).replace("$d", objProfile.get_SMSCredit() + ""));
                lblTotalReciveSMS.setText(getString(R.string.home_total_recivesms).replace("$d", objProfile.get_TotalReciveSMS() + ""));
                lblTotalSendSMS.setText(getString(R.string.home_total_sendsms).replace("$d", objProfile.get_TotalSendSMS() + ""));
                List<TblUserNumber> objNumber = new UserNumber(fragmentActivity).getAllByProfile(objProfile.get_ID());
                // Numbers are joined with <br /> between them and none before the first. Three
                // numbers A, B, C give "A<br />B<br />C", and an empty list gives an empty label.
                String Number = "";
                for (int i = 0; i < objNumber.size(); i++) {
                    if (i == 0)
                        Number += "";
                    else
                        Number += "<br />";
                    Number += objNumber.get(i).get_Number();
                }
                lblNumbers.setText(Html.fromHtml(Number));
                // The private box is only switched to visible here; when the notification text is
                // empty, its visibility stays as the layout sets it.
                if (!objProfile.get_Notifications().equals("")) {
                    boxAlertPrivate.setVisibility(View.VISIBLE);
                    PersianDateTime pd1 = PersianDateTime.valueOf(objProfile.get_NotificationsDate());
                    lblNotificationsTitle.setText(pd1.getYear() + "/" + pd1.getMonth() + "/" + pd1.getDay());
                    lblNotifications.setText(Html.fromHtml(objProfile.get_Notifications()));
                }
            } catch (Exception ex) {
            }
        } else {
            // The indicator shown here is hidden at the end of ReciveInfoTask.onPostExecute on
            // every path, whether or not the service call succeeds.
            MyActivity.showProgress(fragmentActivity, true);
            infoTask = new ReciveInfoTask();
            infoTask.execute((Void) null);
        }

        return linearLayout;
    }

    /**
     * AsyncTask runs doInBackground on a worker thread and then onPostExecute on the UI thread, so
     * the network call happens off the UI thread and only the label updates run on it.
     */
    public class ReciveInfoTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... voids) {
            // Reloads the profile on the worker thread to get the credentials and IDs the service
            // call needs, assigning the field rather than the local from onCreateView.
            objProfile = new Profile(fragmentActivity).getWithProfile(setting.CurrentProfileId);

            return new ServiceUserProfile().GetProfileInfo(objProfile.get_UserName(), objProfile.get_Password(), objProfile.get_WSID(), objProfile.get_ParentID());

        }

        @Override
        protected void onPostExecute(final String result) {
            // When CheckStatus rejects the response, parsing and display are skipped and only the
            // progress indicator is hidden.
            if (new SMSTools(fragmentActivity).CheckStatus(result)) {
                ProfileInfo item = null;
                try {
                    // A parse failure is caught and leaves item null, so nothing is saved or
                    // shown.
                    item = gson.fromJson(result, ProfileInfo.class);
                } catch (Exception ex) {
                }
                if (item != null) {
                    try {
                        // A fresh TblProfile carries only the service figures plus the current
                        // profile ID, which tells updateProfileInfo which row to write.
                        TblProfile objUsers = new TblProfile();
                        objUsers.set_TotalIncomeSMS(item.TotalIncomeSMS);
                        objUsers.set_TotalReciveSMS(item.TotalReciveSMS);
                        objUsers.set_TotalSendSMS(item.TotalSendSMS);
                        objUsers.set_SMSCredit(item.SMSCredit);
                        objUsers.set_Notifications(item.Notifications);
                        objUsers.set_NotificationsDisc(item.NotificationsDisc);
                        objUsers.set_PublicNotifications(item.PublicNotifications);
                        objUsers.set_PublicNotificationsDisc(item.PublicNotificationsDisc);
                        objUsers.set_ID(setting.CurrentProfileId);
                        // DateTime.parse throws on a null or malformed date string. The catch
                        // below then stops both the save and the display.
                        objUsers.set_NotificationsDate(DateTime.parse(item.NotificationsDate));
                        objUsers.set_PublicNotificationsDate(DateTime.parse(item.PublicNotificationsDate));

                        // Because this saves before the labels are filled, the offline branch of
                        // onCreateView later shows these same figures.
                        new Profile(fragmentActivity).updateProfileInfo(objUsers);

                        PersianDateTime pd = PersianDateTime.valueOf(objUsers.get_PublicNotificationsDate());
                        lblPublicNotificationsTitle.setText(pd.getYear() + "/" + pd.getMonth() + "/" + pd.getDay());
                        lblPublicNotifications.setText(Html.fromHtml(objUsers.get_PublicNotifications()));
                        lblSMSCredit.setText(getString(R.string.home_smscredit).replace("$d", objUsers.get_SMSCredit() + ""));
                        lblTotalReciveSMS.setText(getString(R.string.home_total_recivesms).replace("$d", objUsers.get_TotalReciveSMS() + ""));
                        lblTotalSendSMS.setText(getString(R.string.home_total_sendsms).replace("$d", objUsers.get_TotalSendSMS() + ""));
                        // Numbers are read from local storage, not from the service response, and
                        // joined as in the offline branch.
                        List<TblUserNumber> objNumber = new UserNumber(fragmentActivity).getAllByProfile(objUsers.get_ID());
                        String Number = "";
                        for (int i = 0; i < objNumber.size(); i++) {
                            if (i == 0)
                                Number += "";
                            else
                                Number += "<br />";
                            Number += objNumber.get(i).get_Number();
                        }
                        lblNumbers.setText(Html.fromHtml(Number));
                        if (!objUsers.get_Notifications().equals("")) {
                            boxAlertPrivate.setVisibility(View.VISIBLE);
                            PersianDateTime pd1 = PersianDateTime.valueOf(objUsers.get_NotificationsDate());
                            lblNotificationsTitle.setText(pd1.getYear() + "/" + pd1.getMonth() + "/" + pd1.getDay());
                            lblNotifications.setText(Html.fromHtml(objUsers.get_Notifications()));
                        }
                    } catch (Exception ex) {
                    }
                }
            }
            MyActivity.showProgress(fragmentActivity, false);
            super.onPostExecute(result);
        }
    }

    /**
     * Requests the mobile configuration from the web service address stored in DefaultValue.
     */
    public class MobileConfigTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... voids) {
            objProfile = new Profile(fragmentActivity).getWithProfile(setting.CurrentProfileId);

            // "404" when no web service address is configured
            TblDefaultValue defaultValue = new DefaultValue(fragmentActivity).getWebService();
            // Null is checked before equals, so an unset address returns the same result as an
            // empty one instead of throwing.
            if (defaultValue.get_Value() != null) {
                if (!defaultValue.get_Value().equals("")) {
                    return new ServiceMobileConfig().GetMobileConfig(defaultValue.get_Value());
                } else {
                    return "404";
                }
            } else {
                return "404";
            }

        }

        @Override
        protected void onPostExecute(final String result) {
            // As in ReciveInfoTask, a result that CheckStatus rejects or that fails to parse only
            // leads to the progress indicator being hidden.
            if (new SMSTools(fragmentActivity).CheckStatus(result)) {
                MobileConfig item = null;
                try {
                    item = gson.fromJson(result, MobileConfig.class);
                } catch (Exception ex) {
                }
                if (item != null) {
                    try {
                        TblProfile objUsers = new TblProfile();
                        new Profile(fragmentActivity).updateProfileInfo(objUsers);

                        PersianDateTime pd = PersianDateTime.valueOf(objUsers.get_PublicNotificationsDate());
                        lblPublicNotificationsTitle.setText(pd.getYear() + "/" + pd.getMonth() + "/" + pd.getDay());
                        lblPublicNotifications.setText(Html.fromHtml(objUsers.get_PublicNotifications()));
                        lblSMSCredit.setText(getString(R.string.home_smscredit).replace("$d", objUsers.get_SMSCredit() + ""));
                        lblTotalReciveSMS.setText(getString(R.string.home_total_recivesms).replace("$d", objUsers.get_TotalReciveSMS() + ""));
                        lblTotalSendSMS.setText(getString(R.string.home_total_sendsms).replace("$d", objUsers.get_TotalSendSMS() + ""));
                        List<TblUserNumber> objNumber = new UserNumber(fragmentActivity).getAllByProfile(objUsers.get_ID());
                        String Number = "";
                        for (int i = 0; i < objNumber.size(); i++) {
                            if (i == 0)
                                Number += "";
                            else
                                Number += "<br />";
                            Number += objNumber.get(i).get_Number();
                        }
                        lblNumbers.setText(Html.fromHtml(Number));
                        if (!objUsers.get_Notifications().equals("")) {
                            boxAlertPrivate.setVisibility(View.VISIBLE);
                            PersianDateTime pd1 = PersianDateTime.valueOf(objUsers.get_NotificationsDate());
                            lblNotificationsTitle.setText(pd1.getYear() + "/" + pd1.getMonth() + "/" + pd1.getDay());
                            lblNotifications.setText(Html.fromHtml(objUsers.get_Notifications()));
                        }
                    } catch (Exception ex) {
                    }
                }
            }
            MyActivity.showProgress(fragmentActivity, false);
            super.onPostExecute(result);
        }
    }
}
