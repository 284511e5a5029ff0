/*
 * Lets the user pick one special group of the current profile from a spinner and shows that
 * group's rows in a list through SpecialMainGroupAdapter. The spinner is filled once in onCreate,
 * and each spinner selection rebuilds the list. Every way out of the screen (final button, up
 * arrow, back, destroy) sets RESULT_OK with an empty intent. The caller can then re-read the
 * selected-group count from SpecialGroups.
 */
package com.valdavio.aftabsms;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.valdavio.adapter.GroupSpinnerAdapter;
import com.valdavio.adapter.SpecialMainGroupAdapter;
import com.valdavio.aftabsms.settingmodels.GlobalSetting;
import com.valdavio.dataaccess.Setting;
import com.valdavio.dataaccess.SpecialGroups;
import com.valdavio.model.TblSpecialGroups;
import com.valdavio.utils.FontStyle;

import java.util.ArrayList;

public class SpecialGroupAddActivity extends AppCompatActivity {

    /**
     * Loaded once in onCreate; its CurrentProfileId decides which groups fill the spinner.
     */
    GlobalSetting setting;
    SpecialMainGroupAdapter adapter;
    GroupSpinnerAdapter groupSpinnerAdapter;
    /**
     * Rows of the group currently chosen in the spinner, replaced on every selection.
     */
    ArrayList<TblSpecialGroups> groupsM;
    /**
     * Spinner source list; spinner positions index straight into it, so it must stay the list
     * given to groupSpinnerAdapter.
     */
    ArrayList<TblSpecialGroups> groupsG;

    TextView lblTitle;
    TextView lblTypeChoose;
    Spinner drpType;
    ListView list;
    Button btnFinal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_group_add);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setTitle(getString(R.string.title_activity_special_group_add));

        // Must run before the spinner is filled, which reads CurrentProfileId.
        setting = new Setting(this).Get(GlobalSetting.class);

        lblTypeChoose=findViewById(R.id.lblTypeChoose);
        drpType=findViewById(R.id.drpType);
        list=findViewById(R.id.list);
        btnFinal=findViewById(R.id.btnFinal);
        lblTitle=findViewById(R.id.lblTitle);

        Typeface tf=new FontStyle(this).GetTypeFace();
        float size=new FontStyle(this).get_FontSizeMain();
        lblTypeChoose.setTypeface(tf);
        lblTypeChoose.setTextSize(size);
        btnFinal.setTextSize(size);
        lblTitle.setTextSize(size);
        btnFinal.setTypeface(tf);
        lblTitle.setTypeface(tf);

        btnFinal.setText(getString(R.string.special_btn_final));
        lblTitle.setText(getString(R.string.special_title));
        lblTypeChoose.setText(getString(R.string.special_type_title));

        // Closes with RESULT_OK and no extras; the caller only checks the result code.
        btnFinal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent returnIntent = new Intent();
                setResult(RESULT_OK,returnIntent);
                finish();
            }
        });

        groupsG=new SpecialGroups(this).getAllWithProfileID(setting.CurrentProfileId);
        groupSpinnerAdapter = new GroupSpinnerAdapter(SpecialGroupAddActivity.this,
                R.layout.spinner_rows, groupsG);
        drpType.setAdapter(groupSpinnerAdapter);
        drpType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // A Spinner reports its initial selection too, so a non-empty spinner fills the
                // list without a tap, starting from position 0.
                groupsM=new SpecialGroups(SpecialGroupAddActivity.this).getAllWithGID(groupsG.get(position).get_GID());
                adapter=new SpecialMainGroupAdapter(SpecialGroupAddActivity.this,groupsM);
                list.setAdapter(adapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });



    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            // The up arrow returns RESULT_OK just as the final button does.
            case android.R.id.home:
                Intent returnIntent = new Intent();
                setResult(RESULT_OK,returnIntent  );
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onDestroy() {
        // Sets the same RESULT_OK here too, so teardown paths report the same result.
        Intent returnIntent = new Intent();
        setResult(RESULT_OK, returnIntent);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The result is set before super finishes the activity, so the caller receives RESULT_OK
        // on back.
        Intent returnIntent = new Intent();
        setResult(RESULT_OK, returnIntent);
        super.onBackPressed();

    }
}
