/*
 * Backs the inbox list view with TblReciveSMS records, one row per message showing date, time,
 * sender, special number and body, plus reply and delete buttons. getView reuses rows through a
 * ViewHolder tag, applies the FontStyle typeface and size to every view, formats the receive date
 * with PersianDateTime and rebinds both button listeners on each call. A confirmed delete removes
 * the record through InboxMessage by its id, then from the adapter's list, refreshes the list view
 * and calls MyActivity.SetMessageNumber.
 */
package com.valdavio.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valdavio.aftabsms.MyActivity;
import com.valdavio.aftabsms.R;
import com.valdavio.component.SendDialog;
import com.valdavio.dataaccess.InboxMessage;
import com.valdavio.model.TblReciveSMS;
import com.valdavio.utils.FontStyle;
import com.valdavio.utils.PersianDateTime;

import java.util.List;

public class ReciveSMSAdapter extends BaseAdapter {

    Context context;
    /**
     * Backing list; the delete handler removes from it, so getCount shrinks with each deletion.
     */
    List<TblReciveSMS> inboxSMSs;

    public ReciveSMSAdapter(Context context, List<TblReciveSMS> inboxSMSs) {
        this.context = context;
        this.inboxSMSs = inboxSMSs;
    }

    @Override
    public int getCount() {
        return inboxSMSs.size();
    }

    @Override
    public Object getItem(int position) {
        return inboxSMSs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return inboxSMSs.get(position).get_ID();
    }

    /**
     * Caches a row's child views so a recycled row skips findViewById.
     */
    private class ViewHolder {
        TextView lblDate;
        TextView lblTime;
        TextView lblMessage;
        TextView lblNumber;
        TextView lblSpecialNumber;
        Button btnSendAnswer;
        Button btnDelete;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View vi = convertView;

        // Captured once per bind; the delete handler uses this record's id, so it deletes the
        // message the row showed when it was last bound.
        final TblReciveSMS tblReciveSMS = inboxSMSs.get(position);
        ViewHolder holder;

        // No row to recycle: inflate the layout and store the looked-up views as the tag for later
        // binds.
        if (vi == null) {

            LayoutInflater layoutInflater = MyActivity.currentActivity.getLayoutInflater();
            vi = layoutInflater.inflate(R.layout.inbox_item, null);

            holder = new ViewHolder();

            holder.lblMessage = vi.findViewById(R.id.lblMessage);
            holder.lblNumber = vi.findViewById(R.id.lblNumber);
            holder.lblDate = vi.findViewById(R.id.lblDate);
            holder.lblTime = vi.findViewById(R.id.lblTime);
            holder.lblSpecialNumber = vi.findViewById(R.id.lblSpecialNumber);
            holder.btnSendAnswer = vi.findViewById(R.id.btnSendAnswer);
            holder.btnDelete = vi.findViewById(R.id.btnDelete);

            vi.setTag(holder);
        } else {
            holder = (ViewHolder) vi.getTag();
        }

        // Typeface and size are reapplied on every bind, recycled rows included, so all seven
        // views share the FontStyle settings.
        FontStyle fontStyle = new FontStyle(MyActivity.currentActivity);
        Typeface typeface = fontStyle.GetTypeFace();
        holder.lblDate.setTypeface(typeface);
        holder.lblMessage.setTypeface(typeface);
        holder.lblNumber.setTypeface(typeface);
        holder.lblSpecialNumber.setTypeface(typeface);
        holder.lblTime.setTypeface(typeface);
        holder.btnSendAnswer.setTypeface(typeface);
        holder.btnDelete.setTypeface(typeface);

        float fontSize = new FontStyle(MyActivity.currentActivity).get_FontSizeMain();
        holder.lblDate.setTextSize(fontSize);
        holder.lblMessage.setTextSize(fontSize);
        holder.lblNumber.setTextSize(fontSize);
        holder.lblSpecialNumber.setTextSize(fontSize);
        holder.lblTime.setTextSize(fontSize);
        holder.btnSendAnswer.setTextSize(fontSize);
        holder.btnDelete.setTextSize(fontSize);

        // Splits the stored receive date into the PersianDateTime fields shown below; the parts
        // are joined without zero padding, so a minute of 5 prints as "5", not "05".
        PersianDateTime pd = PersianDateTime.valueOf(tblReciveSMS.get_ReceiveDate());

        holder.lblDate.setText(pd.getYear() + "/" + pd.getMonth() + "/" + pd.getDay());
        holder.lblMessage.setText(tblReciveSMS.get_MessageBody());
        holder.lblNumber.setText(tblReciveSMS.get_SenderNumber());
        holder.lblSpecialNumber.setText(tblReciveSMS.get_SpecialNumber());
        holder.lblTime.setText(pd.getHour() + ":" + pd.getMinute());
        holder.btnSendAnswer.setText(context.getString(R.string.inbox_btnSendAnswer));
        holder.btnDelete.setText(context.getString(R.string.delete));

        // Opens the reply dialog for the sender number read through position at click time, with
        // an empty second argument.
        holder.btnSendAnswer.setOnClickListener(v -> new SendDialog(MyActivity.currentActivity, inboxSMSs.get(position).get_SenderNumber(), "").show());

        holder.btnDelete.setOnClickListener(v -> {

            AlertDialog.Builder builder = new AlertDialog.Builder(MyActivity.currentActivity);
            builder.setMessage(MyActivity.currentActivity.getString(R.string.group_item_delete));
            builder.setCancelable(false);
            builder.setPositiveButton(MyActivity.currentActivity.getString(R.string.yes), (dialog, id) -> {

                // Deletes from storage first, by record id, and only then from the in-memory list
                // at position; notifyDataSetChanged makes the list view drop the row.
                InboxMessage inboxMessage = new InboxMessage(context);
                inboxMessage.delete(tblReciveSMS.get_ID());
                inboxSMSs.remove(position);
                notifyDataSetChanged();

                MyActivity.SetMessageNumber();

            });
            builder.setNegativeButton(MyActivity.currentActivity.getString(R.string.no), (dialog, id) -> dialog.cancel());

            AlertDialog alertDialog = builder.create();
            alertDialog.show();

        });

        return vi;
    }

}
