/*
 * A screen fragment that lists records from SendSMS, grouped into a SparseArray of GroupSMS and
 * shown in an expandable list. onCreateView inflates the layout, looks up every control, applies
 * the FontStyle typeface and size, sets label texts and wires the listeners. The search button is
 * where data moves: it reads the spinner position, the current profile id from GlobalSetting and,
 * when the extra-filter box is ticked, the date range and the receiver and message text. It then
 * queries SendSMS and attaches a new SendSMSAdapter to the list. The spinner's positions 0, 1 and
 * 2 map to message types 1, 2 and 5 in both query paths.
 */
package com.valdavio.aftabsms;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.valdavio.adapter.SendSMSAdapter;
import com.valdavio.aftabsms.controls.DateSelector;
import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.dataaccess.SendSMS;
import com.valdavio.dataaccess.Setting;
import com.valdavio.listview.GroupSMS;
import com.valdavio.utils.FontStyle;

import java.util.ArrayList;
import java.util.List;

public class SendListActivity extends Fragment
{

    private LinearLayout linearLayout;
    ExpandableListView listView;
    private LinearLayout linearMoreFilter;
    RelativeLayout boxDate;
    CheckBox chkDate;
    DateSelector txtFromDate;
    DateSelector txtToDate;
    Button btnSearch;
    CheckBox chkMoreFilter;
    TextView lblMessage;
    TextView lblReciever;
    EditText txtMessage;
    EditText txtReciever;
    CheckBox chkUseDate;
    TextView lblTypeChoose;
    TextView lbTo;
    GlobalSetting setting;
    Spinner drpSpinner;
    Typeface tf;
    /**
     * Text size from FontStyle, given to setTextSize(float), which Android reads as scaled pixels
     * (sp).
     */
    float size;
    private SendSMSAdapter objAdapter;
    /**
     * Result of the latest search; each click of the search button replaces it along with the
     * adapter built on it.
     */
    SparseArray<GroupSMS> result;
    /**
     * Host activity captured in onCreateView and used by every listener below as the context for
     * queries and strings.
     */
    private FragmentActivity fragmentActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        fragmentActivity = super.getActivity();
        // attachToRoot is false because the fragment adds the returned view to the container
        // itself; this same root is returned at the end of the method.
        linearLayout = (LinearLayout) inflater.inflate(R.layout.activity_send_list, container, false);
        // Loaded once per view creation, so every search uses the CurrentProfileId read here until
        // the view is created again.
        setting = new Setting(fragmentActivity).Get(GlobalSetting.class);
        drpSpinner = linearLayout.findViewById(R.id.dropTypeChoose);
        tf = new FontStyle(fragmentActivity).GetTypeFace();
        size = new FontStyle(fragmentActivity).get_FontSizeMain();
        lblTypeChoose = linearLayout.findViewById(R.id.lblTypeChoose);
        chkUseDate = linearLayout.findViewById(R.id.chkUseDate);
        lblReciever = linearLayout.findViewById(R.id.lblReciever);
        lblMessage = linearLayout.findViewById(R.id.lblMessage);
        lbTo = linearLayout.findViewById(R.id.lbTo);
        btnSearch = linearLayout.findViewById(R.id.btnSearch);
        chkDate = linearLayout.findViewById(R.id.chkDate);
        txtToDate = linearLayout.findViewById(R.id.txtToDate);
        txtFromDate = linearLayout.findViewById(R.id.txtFromDate);
        chkMoreFilter = linearLayout.findViewById(R.id.chkMoreFilter);
        linearMoreFilter = linearLayout.findViewById(R.id.linearMoreFilter);
        txtMessage = linearLayout.findViewById(R.id.txtMessage);
        txtReciever = linearLayout.findViewById(R.id.txtReciever);
        boxDate = linearLayout.findViewById(R.id.boxDate);
        // Shows or hides the date box. The listener fires only on a change, so the box's first
        // visibility comes from the layout.
        chkUseDate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                boxDate.setVisibility(isChecked ? View.VISIBLE : View.GONE);

            }
        });

        txtMessage.setTypeface(tf);
        txtReciever.setTypeface(tf);
        lblTypeChoose.setTypeface(tf);
        chkUseDate.setTypeface(tf);
        lblReciever.setTypeface(tf);
        lblMessage.setTypeface(tf);
        lbTo.setTypeface(tf);
        btnSearch.setTypeface(tf);
        txtFromDate.setTypeface(tf);
        txtToDate.setTypeface(tf);
        chkMoreFilter.setTypeface(tf);

        lblTypeChoose.setTextSize(size);
        chkUseDate.setTextSize(size);
        lblReciever.setTextSize(size);
        lblMessage.setTextSize(size);
        lbTo.setTextSize(size);
        btnSearch.setTextSize(size);
        txtFromDate.setTextSize(size);
        txtToDate.setTextSize(size);
        chkMoreFilter.setTextSize(size);
        txtMessage.setTextSize(size);
        txtReciever.setTextSize(size);
        // Writes the screen title into a view of another activity through a static reference, so
        // MyActivity.currentActivity must already be set when this fragment builds its view.
        MyActivity.currentActivity.txt_welcome.setText(fragmentActivity.getString(R.string.slide_menu_sendlist));
        lblTypeChoose.setText(fragmentActivity.getString(R.string.send_list_group_lblchoose));
        chkUseDate.setText(fragmentActivity.getString(R.string.lbDate));
        lblReciever.setText(fragmentActivity.getString(R.string.message_reciever));
        lblMessage.setText(fragmentActivity.getString(R.string.send_message));
        lbTo.setText(fragmentActivity.getString(R.string.lbTo));
        btnSearch.setText(fragmentActivity.getString(R.string.phone_book_search));
        chkMoreFilter.setText(fragmentActivity.getString(R.string.send_list_more_filter));


        chkMoreFilter
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
                {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                    {
                        linearMoreFilter.setVisibility(isChecked ? View.VISIBLE : View.GONE);

                    }
                });
        // Enables the to-date selector only while chkDate is ticked. The same flag is passed to
        // the filtered query, so the greyed-out selector and the query stay in step.
        chkDate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
                    txtToDate.setEnabled(true);
                    txtToDate.setBackgroundResource(R.drawable.btn_date_hover);
                    txtToDate.setTextColor(Color.WHITE);

                }
                else
                {
                    txtToDate.setEnabled(false);
                    txtToDate.setBackgroundResource(R.drawable.btn_date);
                    txtToDate.setTextColor(Color.GRAY);

                }
            }
        });

        btnSearch.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View arg0)
            {
                // Closes the filter panel before searching. Together with unticking chkMoreFilter
                // at the end, each search leaves the panel closed, and the next search uses the
                // unfiltered path unless the box is ticked again.
                linearMoreFilter.setVisibility(View.GONE);
                if (chkMoreFilter.isChecked())
                {
                    // Stays 0 when the position is not 0 to 2, for example -1 when nothing is
                    // selected. Position 2 gives type 5.
                    int Type = 0;
                    // Map the spinner position to the stored message type
                    switch (drpSpinner.getSelectedItemPosition())
                    {
                        case 0:
                            Type = 1;
                            break;
                        case 1:
                            Type = 2;
                            break;
                        case 2:
                            Type = 5;
                            break;
                    }

                    // Arguments in order: type, profile id, from and to dates from the selectors,
                    // receiver text, message text, then the to-date flag and the use-date flag.
                    result = new SendSMS(fragmentActivity).getAllByGroupDateWithFilter(Type,
                            setting.CurrentProfileId,
                            txtFromDate.GetGDate(), txtToDate.GetGDate(), txtReciever.getText().toString(),
                            txtMessage.getText().toString(), chkDate.isChecked(), chkUseDate.isChecked());

                    // Uses requireActivity, which throws IllegalStateException if the fragment is
                    // no longer attached; the other branches pass the cached fragmentActivity
                    // instead.
                    objAdapter = new SendSMSAdapter(requireActivity(), result);
                    // The list view is only looked up on a search, so listView stays null until
                    // the first click.
                    listView = linearLayout.findViewById(R.id.sendList);
                    listView.setAdapter(objAdapter);
                }
                else
                {
                    // The unfiltered path repeats the 0→1, 1→2, 2→5 mapping as an if chain. With
                    // no valid selection, none of the branches runs and the previous list stays on
                    // screen.
                    if (drpSpinner.getSelectedItemPosition() == 0)
                    {
                        result = new SendSMS(fragmentActivity).getAllByGroupDate(1, setting.CurrentProfileId);

                        objAdapter = new SendSMSAdapter(fragmentActivity, result);
                        listView = linearLayout.findViewById(R.id.sendList);
                        listView.setAdapter(objAdapter);
                    }
                    else if (drpSpinner.getSelectedItemPosition() == 1)
                    {
                        result = new SendSMS(fragmentActivity).getAllByGroupDate(2, setting.CurrentProfileId);

                        objAdapter = new SendSMSAdapter(fragmentActivity, result);
                        listView = linearLayout.findViewById(R.id.sendList);
                        listView.setAdapter(objAdapter);
                    }
                    else if (drpSpinner.getSelectedItemPosition() == 2)
                    {
                        result = new SendSMS(fragmentActivity).getAllByGroupDate(5, setting.CurrentProfileId);

                        objAdapter = new SendSMSAdapter(fragmentActivity, result);
                        listView = linearLayout.findViewById(R.id.sendList);
                        listView.setAdapter(objAdapter);
                    }
                }

                // Unticking fires the chkMoreFilter listener, which also hides linearMoreFilter,
                // so the filter state resets after each search.
                chkMoreFilter.setChecked(false);
            }
        });


        // The order of these three entries sets spinner positions 0, 1 and 2. Reordering them
        // means updating the type mapping in both search paths and the label switch below.
        List<String> list = new ArrayList<String>();
        list.add(fragmentActivity.getString(R.string.send_list_group_single));
        list.add(fragmentActivity.getString(R.string.send_list_group_group));
        list.add(fragmentActivity.getString(R.string.send_list_special_group_group));
        final ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(fragmentActivity,
                android.R.layout.simple_spinner_item, list);

        // Drop down layout style - list view with radio button
        drpSpinner.setAdapter(dataAdapter);

        // Setting the drop-down resource after setAdapter still takes effect, because the adapter
        // creates drop-down views only when the list opens.
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        // Changes the receiver label to match the selected type: the single-receiver text for
        // position 0, and the group text for positions 1 and 2.
        drpSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int pos, long id)
            {
                if (pos == 0)
                {
                    lblReciever.setText(fragmentActivity.getString(R.string.message_reciever));
                }
                else if (pos == 1)
                {
                    lblReciever.setText(fragmentActivity.getString(R.string.message_reciever_group));
                }
                else if (pos == 2)
                {
                    lblReciever.setText(fragmentActivity.getString(R.string.message_reciever_group));
                }
            }


            // With nothing selected, the receiver label keeps its last text.
            public void onNothingSelected(AdapterView<?> arg0)
            {
            }
        });
        // Returns the inflated root, which holds every view the listeners above refer to.
        return linearLayout;
    }
}
