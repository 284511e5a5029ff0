/*
 * Shows the recipients picked for sending as a list and lets the user clear the whole selection.
 * In onCreate the rows come from the first available source: added numbers, then the children of
 * the group-number entry under key 0, then, when type is 4, the special groups stored as selected.
 * Each source is copied into NumberList rows and handed to NumberListAdapter together with type.
 * Delete asks for confirmation, then drops both this dialog's references and the shared
 * BaseActivity selections, and for type 4 also deselects the stored special groups.
 */
package com.valdavio.component;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valdavio.adapter.NumberListAdapter;
import com.valdavio.aftabsms.BaseActivity;
import com.valdavio.aftabsms.R;
import com.valdavio.dataaccess.SpecialGroups;
import com.valdavio.listview.AddedNumbers;
import com.valdavio.listview.GroupNumbers;
import com.valdavio.model.NumberList;
import com.valdavio.model.TblSpecialGroups;
import com.valdavio.utils.FontStyle;

import java.util.ArrayList;

public class NumberListDialog extends Dialog implements View.OnClickListener {

    Context context;
    /**
     * Passed on to the adapter; a value of 4 also selects the special-groups source and the extra
     * deselect on delete.
     */
    int type;
    TextView lblTitle;
    Button btnOK, btnDelete;
    ListView listView;
    NumberListAdapter adapter;
    /**
     * Rows built in onCreate from whichever source is present.
     */
    ArrayList<NumberList> numberList = new ArrayList<>();
    SparseArray<GroupNumbers> objGroupNumbers = null;
    SparseArray<AddedNumbers> objAddedNumbers = null;

    public NumberListDialog(Context context, SparseArray<GroupNumbers> groupNumber, SparseArray<AddedNumbers> addedNumber, int type) {
        super(context);
        this.context = context;
        this.objAddedNumbers = addedNumber;
        this.objGroupNumbers = groupNumber;
        this.type = type;
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//Make Background Transparent

        //Set Layout to Your Dialog Format
        this.setContentView(R.layout.number_list_dialog);

        //Set style
        Typeface tf = new FontStyle(context).GetTypeFace();
        float size = new FontStyle(context).get_FontSizeMain();

        //Define Views
        lblTitle = findViewById(R.id.lblHeaderTitle);
        btnOK = findViewById(R.id.btnOK);
        btnDelete = findViewById(R.id.btnDelete);
        listView = findViewById(R.id.list);

        lblTitle.setTypeface(tf);
        btnOK.setTypeface(tf);
        btnDelete.setTypeface(tf);

        lblTitle.setTextSize(size);
        btnOK.setTextSize(size);
        btnDelete.setTextSize(size);

        btnOK.setOnClickListener(this);
        btnDelete.setOnClickListener(this);

        //fill Views
        lblTitle.setText(context.getString(R.string.number_list_title));
        btnOK.setText(context.getString(R.string.number_list_btnok));
        btnDelete.setText(context.getString(R.string.number_list_btndelete));

        // Sources are checked in this order; if both arrays are null and type is not 4, no adapter
        // is set and the list stays empty.
        if (objAddedNumbers != null) {
            // SparseArray.get(i) looks up by key, not position, so this loop expects keys 0
            // through size-1 to be present.
            for (int i = 0; i < objAddedNumbers.size(); i++) {
                NumberList item = new NumberList();
                // Single added numbers carry no count, and their ID is the loop index rather than
                // a stored ID.
                item.set_Count(0);
                item.set_ID(i);
                item.set_Title(objAddedNumbers.get(i).Number);
                item.set_DisplayName(objAddedNumbers.get(i).FullName);
                numberList.add(item);
            }
            adapter = new NumberListAdapter(context, numberList, type);
            listView.setAdapter(adapter);
        } else if (objGroupNumbers != null) {
            // Only the entry under key 0 is read; its children become the rows, keeping their own
            // count, ID, title and display name.
            for (int i = 0; i < objGroupNumbers.get(0).children.size(); i++) {
                NumberList item = new NumberList();
                item.set_Count(objGroupNumbers.get(0).children.get(i).Count);
                item.set_ID(objGroupNumbers.get(0).children.get(i).ID);
                item.set_Title(objGroupNumbers.get(0).children.get(i).Title);
                item.set_DisplayName(objGroupNumbers.get(0).children.get(i).DisplayName);
                numberList.add(item);
            }
            adapter = new NumberListAdapter(context, numberList, type);
            listView.setAdapter(adapter);
        } else if (type == 4) {
            // Reads the special groups currently marked selected from local storage.
            ArrayList<TblSpecialGroups> specialGroups = new SpecialGroups(context).getAllSelected();
            for (int i = 0; i < specialGroups.size(); i++) {
                NumberList item = new NumberList();
                item.set_Count(specialGroups.get(i).get_CountNumber());
                item.set_ID(specialGroups.get(i).get_SPID());
                item.set_Title(specialGroups.get(i).get_SPName());
                // Special groups have no display name, so an empty one is set.
                item.set_DisplayName("");
                numberList.add(item);
            }
            adapter = new NumberListAdapter(context, numberList, type);
            listView.setAdapter(adapter);

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnOK:
                dismiss();
                break;
            case R.id.btnDelete:
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(context.getString(R.string.number_list_delete));
                // The confirmation cannot be dismissed by back or an outside touch; the user must
                // choose yes or no.
                builder.setCancelable(false);

                builder.setPositiveButton(
                        context.getString(R.string.yes),
                        (dialog, id) -> {
                            // Clears both this dialog's fields and the static BaseActivity
                            // selections, so the choice is dropped for every screen that reads
                            // them.
                            objAddedNumbers = null;
                            BaseActivity.objAddedNumbers = null;
                            objGroupNumbers = null;
                            BaseActivity.objGroupNumbers = null;
                            BaseActivity.phoneBookNumber = null;
                            BaseActivity.groupNumber = null;
                            if (type == 4) {
                                // For special groups the stored selection is also reset through
                                // UpdateAllDeselect.
                                new SpecialGroups(context).UpdateAllDeselect();
                            }
                            // Closes the list dialog after clearing; the confirmation closes on
                            // its own once a button is pressed.
                            dismiss();
                        });


                builder.setNegativeButton(
                        context.getString(R.string.no),
                        (dialog, id) -> dialog.cancel());

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                break;
        }

    }
}
