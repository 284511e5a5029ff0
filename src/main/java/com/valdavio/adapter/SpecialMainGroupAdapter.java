/*
 * Lists groups as one button each, labelled with get_MName; tapping a button opens
 * SpecialGroupActivity for that group. getView recycles rows through a ViewHolder holding only the
 * button, and restyles, relabels and rewires it on every call.
 */
package com.valdavio.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.valdavio.aftabsms.MyActivity;
import com.valdavio.aftabsms.R;
import com.valdavio.aftabsms.SpecialGroupActivity;
import com.valdavio.model.TblSpecialGroups;
import com.valdavio.utils.FontStyle;

import java.util.List;

public class SpecialMainGroupAdapter extends BaseAdapter{
    Context context;
    List<TblSpecialGroups> groupList;

    public SpecialMainGroupAdapter(Context context, List<TblSpecialGroups> objects) {
        this.context = context;
        this.groupList = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        final TblSpecialGroups item = groupList.get(position);

        final ViewHolder holder;

        if (view == null) {
            LayoutInflater inflater = MyActivity.currentActivity.getLayoutInflater();
            view = inflater.inflate(R.layout.special_main_group_item, null);

            holder = new ViewHolder();
            holder.btnAccept = view
                    .findViewById(R.id.btnAccept);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Font face and size are looked up on every bind rather than cached.
        Typeface tf = new FontStyle(MyActivity.currentActivity).GetTypeFace();
        holder.btnAccept.setTypeface(tf);

        float size = new FontStyle(MyActivity.currentActivity).get_FontSizeMain();
        holder.btnAccept.setTextSize(size);

        holder.btnAccept.setText(item.get_MName());

        // The listener is replaced on each bind and reads the MID from groupList at this position,
        // passed as the "MID" extra.
        holder.btnAccept.setOnClickListener(v -> {
            Intent intent = new Intent(context, SpecialGroupActivity.class);
            intent.putExtra("MID",groupList.get(position).get_MID());
            context.startActivity(intent);
        });

        return view;
    }


    private class ViewHolder {
        Button btnAccept;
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
        // Item ids come from MID, matching the extra sent on tap.
        return groupList.get(position).get_MID();
    }
}
