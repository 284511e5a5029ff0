/*
 * Shows special groups as rows with a checkbox, title and number count; checking a row writes the
 * new selection straight to storage through SpecialGroups.UpdateItem. Row views are recycled
 * through a ViewHolder. Click listeners are attached only when a row is inflated, and each bind
 * puts the current item in the checkbox's tag, which is how those listeners find the item to
 * update.
 */
package com.valdavio.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valdavio.aftabsms.MyActivity;
import com.valdavio.aftabsms.R;
import com.valdavio.dataaccess.SpecialGroups;
import com.valdavio.model.TblSpecialGroups;
import com.valdavio.utils.FontStyle;

import java.util.List;

public class SpecialGroupAdapter extends BaseAdapter{
    Context context;
    List<TblSpecialGroups> groupList;

    public SpecialGroupAdapter(Context context, List<TblSpecialGroups> objects) {
        this.context = context;
        this.groupList = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        final TblSpecialGroups item = groupList.get(position);
        // Created on each call but used only by the listeners attached when a new row is inflated.
        SpecialGroups specialGroups = new SpecialGroups(context);

        final ViewHolder holder;

        if (view == null) {
            LayoutInflater inflater = MyActivity.currentActivity.getLayoutInflater();
            view = inflater.inflate(R.layout.group_number_items, null);

            holder = new ViewHolder();
            holder.chbIsChecked = view
                    .findViewById(R.id.chbIsChecked);
            holder.lblCount = view.findViewById(R.id.lblCount);
            holder.lblTitle = view.findViewById(R.id.lblTitle);
            holder.layout = view.findViewById(R.id.layout);
            // Reads the item from the tag rather than capturing it, because this listener outlives
            // the first item bound to the row.
            holder.chbIsChecked.setOnClickListener(v -> {
                CheckBox chb = (CheckBox) v;
                TblSpecialGroups itemGroup = (TblSpecialGroups) chb.getTag();
                itemGroup.set_Selected(chb.isChecked() ? 1 : 0);
                specialGroups.UpdateItem(itemGroup);
            });

            // A tap anywhere on the row flips the checkbox itself and saves the same 1/0
            // selection, e.g. an unchecked row becomes checked and is stored with 1.
            holder.layout.setOnClickListener(v -> {
                CheckBox chb = v.findViewById(R.id.chbIsChecked);
                TblSpecialGroups itemGroup = (TblSpecialGroups) chb.getTag();
                chb.setChecked(!chb.isChecked());
                itemGroup.set_Selected(chb.isChecked() ? 1 : 0);
                specialGroups.UpdateItem(itemGroup);
            });
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        Typeface tf = new FontStyle(MyActivity.currentActivity).GetTypeFace();
        holder.lblTitle.setTypeface(tf);
        holder.lblCount.setTypeface(tf);

        float size = new FontStyle(MyActivity.currentActivity).get_FontSizeMain();
        holder.lblTitle.setTextSize(size);
        holder.lblCount.setTextSize(size);

        holder.lblTitle.setText(item.get_SPName());
        holder.lblCount.setText(item.get_CountNumber() + "");
        holder.chbIsChecked.setChecked(item.get_Selected() == 1 ? true : false);
        // Must run on every bind so the listeners above act on this item, not on the one the
        // recycled row showed before.
        holder.chbIsChecked.setTag(item);

        return view;
    }


    private class ViewHolder {
        CheckBox chbIsChecked;
        TextView lblTitle;
        TextView lblCount;
        RelativeLayout layout;
    }

    @Override
    public int getCount() {
        return groupList.size();
    }


    @Override
    public Object getItem(int position) {
        return groupList.get(position);
    }


    @Override
    public long getItemId(int position) {
        // The id is the item's MID value, not its position.
        return groupList.get(position).get_MID();
    }
}
