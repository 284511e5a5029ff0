/*
 * Shows a list of special groups for the integer "MID" passed in the launching intent, which
 * defaults to 0 when the extra is absent. The same MID sets the action bar title through
 * getTitleWithMID and the list rows through getAllWithMID and SpecialGroupAdapter. The back button
 * and the action bar's up arrow both just finish the activity.
 */
package com.valdavio.aftabsms;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.valdavio.adapter.SpecialGroupAdapter;
import com.valdavio.dataaccess.SpecialGroups;
import com.valdavio.model.TblSpecialGroups;
import com.valdavio.utils.FontStyle;

import java.util.ArrayList;

public class SpecialGroupActivity extends AppCompatActivity {

    ListView list;
    ArrayList<TblSpecialGroups> groups;
    TextView lblTitle;
    Button btnBack;
    SpecialGroupAdapter adapter;
    int MID;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_group);
        final ActionBar actionBar = getSupportActionBar();
        // Requires a theme that provides an action bar; getSupportActionBar returns null
        // otherwise, and these calls would throw.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        btnBack = findViewById(R.id.btnBack);
        lblTitle = findViewById(R.id.lblTitle);
        // MID is read before the title and the list are loaded, because both queries take it.
        MID = getIntent().getIntExtra("MID",0);
        actionBar.setTitle(new SpecialGroups(this).getTitleWithMID(MID));
        list = findViewById(R.id.list);

        // font style
        Typeface tf = new FontStyle(this).GetTypeFace();
        float size = new FontStyle(this).get_FontSizeMain();
        btnBack.setTextSize(size);
        lblTitle.setTextSize(size);
        btnBack.setTypeface(tf);
        lblTitle.setTypeface(tf);

        btnBack.setText(getString(R.string.special_btn_back));
        lblTitle.setText(getString(R.string.special_main_title));
        btnBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The groups are loaded once in onCreate and are not reloaded when the user returns to
        // this screen.
        groups = new SpecialGroups(this).getAllWithMID(MID);

        adapter = new SpecialGroupAdapter(this, groups);
        list.setAdapter(adapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow finishes the activity, like the back button, instead of navigating to a
            // declared parent.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
