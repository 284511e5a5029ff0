/*
 * Builds the schedule list screen. onCreateView reads the global setting once for the current
 * profile and puts the screen title in the shared header. It then fills the type spinner. Only the
 * spinner's selection listener fills the list: it maps the selected position to a SendType and
 * loads that profile's sends through SendSMS.
 */
package com.valdavio.aftabsms;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valdavio.adapter.ScheduleListAdapter;
import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.dataaccess.SendSMS;
import com.valdavio.dataaccess.Setting;
import com.valdavio.utils.FontStyle;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment listing the current profile's scheduled sends of the type picked in the spinner:
 * single (SendType 3), group (4) or special group (6).
 */
public class ScheduleListActivity extends Fragment
{

    private LinearLayout linearLayout;
    ListView listView;
    TextView lblTypeChoose;
    Spinner drpType;
    /**
     * Read once when the view is created, so a profile switched later is seen only when the view
     * is built again.
     */
    GlobalSetting setting;
    Typeface tf;
    float size;
    private FragmentActivity fragmentActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        fragmentActivity = super.getActivity();
        linearLayout = (LinearLayout) inflater.inflate(R.layout.activity_schedule_list, container, false);
        setting = new Setting(fragmentActivity).Get(GlobalSetting.class);
        drpType = linearLayout.findViewById(R.id.drpType);
        lblTypeChoose = linearLayout.findViewById(R.id.lblTypeChoose);
        listView = linearLayout.findViewById(R.id.list);
        tf = new FontStyle(fragmentActivity).GetTypeFace();
        size = new FontStyle(fragmentActivity).get_FontSizeMain();

        lblTypeChoose.setTypeface(tf);
        lblTypeChoose.setTextSize(size);
        // Needs the hosting screen to be the live MyActivity, since the header label is reached
        // through currentActivity.
        MyActivity.currentActivity.txt_welcome.setText(fragmentActivity.getString(R.string.slide_menu_schdeule_sends));
        lblTypeChoose.setText(fragmentActivity.getString(R.string.send_list_group_lblchoose));

        // Entry order must match the position-to-type mapping below: 0 gives type 3, 1 gives
        // type 4, 2 gives type 6.
        List<String> list = new ArrayList<String>();
        list.add(fragmentActivity.getString(R.string.send_list_group_single));
        list.add(fragmentActivity.getString(R.string.send_list_group_group));
        list.add(fragmentActivity.getString(R.string.send_list_special_group_group));
        // Plain ArrayAdapter with the system spinner layouts, so these rows keep the default font.
        final ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(fragmentActivity,
                android.R.layout.simple_spinner_item, list);

        // Drop down layout style - list view with radio button
        drpType.setAdapter(dataAdapter);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        drpType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int pos, long id)
            {
                // Indexed by spinner position, which here runs from 0 to 2. For example, position
                // 1 gives SendType 4, group sends.
                int[] types = {3, 4, 6};
                // A new adapter with rows freshly read from storage is built on each selection,
                // replacing the previous list.
                listView.setAdapter(new ScheduleListAdapter(fragmentActivity,
                        new SendSMS(fragmentActivity).getAllByType(types[pos], setting.CurrentProfileId)));
            }


            // Leaves the list showing the last type loaded.
            public void onNothingSelected(AdapterView<?> arg0)
            {
            }
        });
        return linearLayout;
    }
}
