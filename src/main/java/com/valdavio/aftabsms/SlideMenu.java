/*
 * Builds the side menu fragment: it inflates the menu layout, gives each menu button its localized
 * text and the app typeface, and sends all their clicks to one onClick. Each click swaps the
 * content of MyActivity.currentActivity for a new fragment under a fixed tag and then calls toggle
 * on it. Single, group, special group and scheduled sends are gated by PermissionList and open
 * AlertFragment when the permission is off; the other entries open without a check. A separate
 * image button opens a web page in an external viewer.
 */
package com.valdavio.aftabsms;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valdavio.model.PermissionList;
import com.valdavio.ui.about.AboutFragment;
import com.valdavio.ui.alert.AlertFragment;
import com.valdavio.ui.contactus.ContactUsFragment;
import com.valdavio.utils.FontStyle;

public class SlideMenu extends Fragment implements View.OnClickListener {

    Button btnSingleSend, btnGroupSend, btnAboutUs, btnSetting, btnContactUS, btnSenList, btnRecList, btnSchedle, btnSpecialGroup;
    ImageButton btnValdavioMob;
    FragmentActivity fragmentActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout parameters are not resolved against the
        // container.
        View v = inflater.inflate(R.layout.slide_menu, null);
        fragmentActivity = super.getActivity();

        btnValdavioMob = v.findViewById(R.id.btnValdavioMob);

        // ACTION_VIEW with an http URI hands the page to whichever app handles web links;
        // startActivity throws if no such app exists.
        btnValdavioMob.setOnClickListener(v1 -> {
                    String strURL = "http://portal.example";
                    Intent myIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(strURL));
                    startActivity(myIntent);
                }
        );

        // initial buttons
        Typeface tf = new FontStyle(fragmentActivity).GetTypeFace();
        // Every button shares this fragment as its listener, so onClick tells them apart only by
        // view id.
        btnSingleSend = v.findViewById(R.id.btn_single);
        btnSingleSend.setOnClickListener(this);
        btnSingleSend.setText(this.getString(R.string.slide_menu_single));
        btnSingleSend.setTypeface(tf);

        btnGroupSend = v.findViewById(R.id.btn_group);
        btnGroupSend.setOnClickListener(this);
        btnGroupSend.setText(this.getString(R.string.slide_menu_group));
        btnGroupSend.setTypeface(tf);

        btnSenList = v.findViewById(R.id.btn_sendlists);
        btnSenList.setOnClickListener(this);
        btnSenList.setText(this.getString(R.string.slide_menu_sendlist));
        btnSenList.setTypeface(tf);

        btnRecList = v.findViewById(R.id.btn_recivelists);
        btnRecList.setOnClickListener(this);
        btnRecList.setText(this.getString(R.string.slide_menu_recivelist));
        btnRecList.setTypeface(tf);

        btnSchedle = v.findViewById(R.id.btn_schedulesends);
        btnSchedle.setOnClickListener(this);
        btnSchedle.setText(this.getString(R.string.slide_menu_schdeule_sends));
        btnSchedle.setTypeface(tf);

        btnAboutUs = v.findViewById(R.id.btn_about_us);
        btnAboutUs.setOnClickListener(this);
        btnAboutUs.setText(this.getString(R.string.slide_menu_aboutus));
        btnAboutUs.setTypeface(tf);

        btnSetting = v.findViewById(R.id.btn_setting);
        btnSetting.setOnClickListener(this);
        btnSetting.setText(this.getString(R.string.slide_menu_setting));
        btnSetting.setTypeface(tf);

        btnContactUS = v.findViewById(R.id.btn_contactus);
        btnContactUS.setOnClickListener(this);
        btnContactUS.setText(this.getString(R.string.slide_menu_contactus));
        btnContactUS.setTypeface(tf);

        btnSpecialGroup = v.findViewById(R.id.btn_specialgroup);
        btnSpecialGroup.setOnClickListener(this);
        btnSpecialGroup.setText(this.getString(R.string.slide_menu_special_group));
        btnSpecialGroup.setTypeface(tf);

        return v;
    }

    @Override
    public void onClick(View v) {
        // A new PermissionList is made on each click instead of being kept in a field.
        PermissionList list = new PermissionList();
        switch (v.getId()) {
            // Gated entries follow one pattern: open the target when allowed, otherwise open
            // AlertFragment under the tag "FragAlert".
            case R.id.btn_single:
                if (list.get_SingleSend()) {
                    MyActivity.currentActivity
                            .ChangeMyFragment(new SingleSendActivity(),
                                    "FragSingle");
                } else {
                    MyActivity.currentActivity
                            .ChangeMyFragment(new AlertFragment(),
                                    "FragAlert");
                }
                // toggle follows the fragment swap in every handled case; an unknown id falls to
                // default and leaves the menu as it is.
                MyActivity.currentActivity.toggle();
                break;
            case R.id.btn_group:
                if (list.get_GroupSend()) {
                    MyActivity.currentActivity.ChangeMyFragment(
                            new GroupSendActivity(), "FragGroup");
                } else {
                    MyActivity.currentActivity
                            .ChangeMyFragment(new AlertFragment(),
                                    "FragAlert");
                }
                MyActivity.currentActivity.toggle();
                break;
            case R.id.btn_specialgroup:
                if (list.get_SpecialGroupSend()) {
                    MyActivity.currentActivity.ChangeMyFragment(
                            new SpecialGroupSendActivity(), "FragSpecialGroup");
                } else {
                    MyActivity.currentActivity
                            .ChangeMyFragment(new AlertFragment(),
                                    "FragAlert");
                }
                MyActivity.currentActivity.toggle();
                break;
            // Inbox, send list, about, settings and contact entries have no permission check.
            case R.id.btn_recivelists:
                MyActivity.currentActivity.ChangeMyFragment(
                        new InboxActivity(), "FragInboxSMS");
                MyActivity.currentActivity.toggle();
                break;

            case R.id.btn_schedulesends:
                // manage acces permission for each group,depend on service
                // model
                if (list.get_Scheduled()) {
                    MyActivity.currentActivity.ChangeMyFragment(
                            new ScheduleListActivity(), "FragScheduleList");
                } else {
                    MyActivity.currentActivity
                            .ChangeMyFragment(new AlertFragment(),
                                    "FragAlert");
                }

                MyActivity.currentActivity.toggle();
                break;
            case R.id.btn_sendlists:
                MyActivity.currentActivity.ChangeMyFragment(
                        new SendListActivity(), "FragSendList");
                MyActivity.currentActivity.toggle();
                break;
            case R.id.btn_about_us:
                MyActivity.currentActivity.ChangeMyFragment(new AboutFragment(),
                        "FragAbout");
                MyActivity.currentActivity.toggle();
                break;
            case R.id.btn_setting:
                MyActivity.currentActivity.ChangeMyFragment(
                        new SettingActivity(), "FragSetting");
                MyActivity.currentActivity.toggle();
                break;
            case R.id.btn_contactus:
                MyActivity.currentActivity.ChangeMyFragment(new ContactUsFragment(),
                        "FragContactUS");
                MyActivity.currentActivity.toggle();
                break;
            default:
                break;
        }
    }
}
