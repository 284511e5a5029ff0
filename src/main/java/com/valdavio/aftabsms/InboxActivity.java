/*
 * Shows the current profile's received messages in a list, with an empty-state label when there
 * are none. It marks all messages read and refreshes the unread counter in the host activity.
 */
package com.valdavio.aftabsms;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valdavio.adapter.ReciveSMSAdapter;
import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.dataaccess.InboxMessage;
import com.valdavio.dataaccess.Setting;
import com.valdavio.model.TblReciveSMS;
import com.valdavio.utils.FontStyle;

import java.util.List;

public class InboxActivity extends Fragment {

    ListView list;
    List<TblReciveSMS> inboxSMSs;
    TextView txt_emptyList;
    ReciveSMSAdapter reciveSMSAdapter;
    GlobalSetting setting;
    private FragmentActivity fragmentActivity;

    private LinearLayout linearLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentActivity = super.getActivity();
        linearLayout = (LinearLayout) inflater.inflate(R.layout.activity_inbox, container,
                false);

        list = linearLayout.findViewById(R.id.list);
        txt_emptyList = linearLayout.findViewById(R.id.txt_emptyList);
        txt_emptyList.setTypeface(new FontStyle(fragmentActivity).GetTypeFace());
        txt_emptyList.setTextSize(new FontStyle(fragmentActivity).get_FontSizeMain());
        txt_emptyList.setText(fragmentActivity.getString(R.string.Empty_Inbox));
        // Unlike the home screen, this writes the header label without a null check, so the host's
        // txt_welcome must already exist.
        MyActivity.currentActivity.txt_welcome.setText(fragmentActivity.getString(R.string.inbox_title));

        setting = new Setting(fragmentActivity).Get(GlobalSetting.class);
        // The list is loaded before updateAll runs, so the adapter holds the messages as they were
        // at load time.
        inboxSMSs = new InboxMessage(fragmentActivity).getAllByProfile(setting.CurrentProfileId);
        reciveSMSAdapter = new ReciveSMSAdapter(fragmentActivity, inboxSMSs);
        // The messages shown are read now, so the header's unread count clears.
        new InboxMessage(fragmentActivity).updateAll();
        MyActivity.SetMessageNumber();

        // The empty label is toggled from the loaded list size; zero messages shows it over an
        // empty list.
        if (inboxSMSs.size() == 0)
            txt_emptyList.setVisibility(View.VISIBLE);
        else
            txt_emptyList.setVisibility(View.GONE);

        list.setAdapter(reciveSMSAdapter);
        return linearLayout;
    }

}
