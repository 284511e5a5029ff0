/*
 * Backs a list view of NumberList entries, showing each as a title, a second label and a delete
 * button, with the int type choosing what the second label shows and which shared state in
 * BaseActivity a deletion must update. getView reuses rows through a ViewHolder tag, wires the
 * delete confirmation, then applies font and text. Confirming a delete removes the entry from the
 * adapter's list, mirrors the change into BaseActivity, and calls notifyDataSetChanged so the list
 * redraws. For type 1 the mirror is the first group's children; for types 2 and 3 it is a rebuilt
 * SparseArray.
 */
package com.valdavio.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valdavio.aftabsms.BaseActivity;
import com.valdavio.aftabsms.MyActivity;
import com.valdavio.aftabsms.R;
import com.valdavio.listview.AddedNumbers;
import com.valdavio.listview.GroupNumbers;
import com.valdavio.model.NumberList;
import com.valdavio.utils.FontStyle;

import java.util.List;

public class NumberListAdapter extends BaseAdapter {

    Context context;
    List<NumberList> numberList;
    /**
     * Mode switch read both in getView and in the delete handler: 1 shows counts and syncs
     * BaseActivity.objGroupNumbers, 2 syncs objAddedNumbers, 3 syncs phoneBookNumber; any other
     * value only removes from the local list and leaves lblCount untouched.
     */
    int type;

    public NumberListAdapter(Context context, List<NumberList> numberList, int type) {
        this.context = context;
        this.numberList = numberList;
        this.type = type;
    }

    @Override
    public int getCount() {
        return numberList.size();
    }

    @Override
    public Object getItem(int position) {
        return numberList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids come from the model's own id, not from the position.
        return numberList.get(position).get_ID();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder vHolder;

        // A null convertView means there is no row to recycle, so the layout is inflated and its
        // child views cached in a ViewHolder stored as the tag; later calls read them back from
        // the tag instead of searching again.
        if (convertView == null) {
            LayoutInflater layoutInflater = MyActivity.currentActivity.getLayoutInflater();
            convertView = layoutInflater.inflate(R.layout.number_list_item, null);
            vHolder = new ViewHolder();

            vHolder.lblTitle = convertView.findViewById(R.id.lblTitle);
            vHolder.lblCount = convertView.findViewById(R.id.lblCount);
            vHolder.btnDelete = convertView.findViewById(R.id.btnDelete);

            convertView.setTag(vHolder);

        } else {
            vHolder = (ViewHolder) convertView.getTag();
        }

        // Bound on every call so a recycled row deletes its current position
        vHolder.btnDelete.setOnClickListener(v -> {

            AlertDialog.Builder builder = new AlertDialog.Builder(MyActivity.currentActivity);
            builder.setMessage(MyActivity.currentActivity.getString(R.string.group_item_delete));
            builder.setCancelable(false);
            builder.setPositiveButton(MyActivity.currentActivity.getString(R.string.yes), (dialog, id) -> {
                // The list removal happens first, so every mode below works on the list without
                // the deleted entry.
                numberList.remove(position);

                if (type == 1) {

                    // group and objGroupNumbers.get(0) are the same object, so the sum below runs
                    // over the children left after the removal.
                    GroupNumbers group = BaseActivity.objGroupNumbers.get(0);

                    // Removes the child at the same index as the adapter row, so the adapter list
                    // and the first group's children must be in the same order.
                    BaseActivity.objGroupNumbers.get(0).children.remove(position);

                    // Total of the remaining children's Count fields; for example children with
                    // counts 3 and 5 give 8, and the title becomes the addedGroup string followed
                    // by " (8)".
                    int counter = 0;

                    for (int i = 0; i < group.children.size(); i++) {
                        counter += group.children.get(i).Count;
                    }

                    BaseActivity.objGroupNumbers.get(0).title = context.getString(R.string.group_sending_addedGroup) + " (" + counter + ")";

                } else if (type == 2) {

                    // Rebuilt from scratch rather than deleting one key, so keys stay dense from 0
                    // to size-1; deleting index 1 of three entries leaves keys 0 and 1.
                    SparseArray<AddedNumbers> objAddedNumbers = new SparseArray<>();

                    for (int i = 0; i < numberList.size(); i++) {
                        AddedNumbers objNumbers = new AddedNumbers(numberList.get(i).get_Title(), numberList.get(i).get_DisplayName());
                        objAddedNumbers.append(i, objNumbers);
                    }

                    BaseActivity.objAddedNumbers = objAddedNumbers;

                } else if (type == 3) {

                    // Same rebuild as type 2, but the result replaces
                    // BaseActivity.phoneBookNumber.
                    SparseArray<AddedNumbers> objAddedNumbers = new SparseArray<>();

                    for (int i = 0; i < numberList.size(); i++) {
                        AddedNumbers objNumbers = new AddedNumbers(numberList.get(i).get_Title(), numberList.get(i).get_DisplayName());
                        objAddedNumbers.append(i, objNumbers);
                    }

                    BaseActivity.phoneBookNumber = objAddedNumbers;

                }

                // Redraws only after both the list and the shared state are updated.
                notifyDataSetChanged();

            });

            builder.setNegativeButton(MyActivity.currentActivity.getString(R.string.no), (dialog, id) -> dialog.cancel());

            AlertDialog alertDialog = builder.create();
            alertDialog.show();

        });

        NumberList member = numberList.get(position);
        FontStyle fontStyle = new FontStyle(MyActivity.currentActivity);
        Typeface typeface = fontStyle.GetTypeFace();

        vHolder.lblCount.setTypeface(typeface);
        vHolder.lblTitle.setTypeface(typeface);

        float fontSize = new FontStyle(MyActivity.currentActivity).get_FontSizeMain();

        vHolder.lblCount.setTextSize(fontSize);
        vHolder.lblTitle.setTextSize(fontSize);

        // Type 1 shows the entry's count wrapped in parentheses and spaces, e.g. " (12) "; types 2
        // and 3 show the display name instead.
        if (type == 1) {
            vHolder.lblCount.setText(" (" + member.get_Count() + ") ");
        } else if (type == 2) {
            vHolder.lblCount.setText(member.get_DisplayName());
        } else if (type == 3) {
            vHolder.lblCount.setText(member.get_DisplayName());
        }

        vHolder.lblTitle.setText(member.get_Title());

        return convertView;

    }

    private class ViewHolder {
        TextView lblCount;
        TextView lblTitle;
        ImageButton btnDelete;

    }

}
