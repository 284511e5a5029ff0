/*
 * Backs a list of TblSendSMS records, showing date, time, message, recipient, user number and a
 * status label with remove and status buttons. getView reuses rows through a ViewHolder tag,
 * rebinds both click handlers, applies FontStyle typeface and size, and fills text from the
 * record. A confirmed remove drops the record from the adapter's list, starts
 * RemoveScheduleSMSTask with the remote id and deletes the local row through SendSMS by the local
 * id. Each record therefore carries two ids: get_ID for local storage and list ids, get_RemoteID
 * for the tasks.
 */
package com.valdavio.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.valdavio.dataaccess.SendSMS;
import com.valdavio.model.TblSendSMS;
import com.valdavio.tasks.RemoveScheduleSMSTask;
import com.valdavio.tasks.ScheduleStatusTask;
import com.valdavio.utils.FontStyle;
import com.valdavio.utils.PersianDateTime;

import java.util.List;

public class ScheduleListAdapter extends BaseAdapter {

    Context context;
    List<TblSendSMS> sendSMS;

    public ScheduleListAdapter(Context context, List<TblSendSMS> sendSMS) {
        this.context = context;
        this.sendSMS = sendSMS;
    }

    @Override
    public int getCount() {
        return sendSMS.size();
    }

    @Override
    public Object getItem(int position) {
        return sendSMS.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Local id, distinct from the remote id that the tasks receive.
        return sendSMS.get(position).get_ID();
    }

    /**
     * Caches a row's child views, including both buttons, so a recycled row skips findViewById.
     */
    private class ViewHolder {
        TextView lblDate;
        TextView lblTime;
        TextView lblMessage;
        TextView lblNumber;
        TextView lblStaus;
        TextView lblSpecialNumber;
        Button btnRemove;
        Button btnGetStatus;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View vi = convertView;
        // Captured at bind time; both handlers read their ids from this record, not from the list
        // at click time.
        final TblSendSMS tblSendSMS = sendSMS.get(position);
        ViewHolder holder;

        // No row to recycle: inflate the layout and keep the looked-up views as the tag.
        if (vi == null) {
            LayoutInflater layoutInflater = MyActivity.currentActivity.getLayoutInflater();
            vi = layoutInflater.inflate(R.layout.schedule_list_item, null);

            holder = new ViewHolder();

            holder.lblMessage = vi.findViewById(R.id.lblMessage);
            holder.lblNumber = vi.findViewById(R.id.lblNumber);
            holder.lblDate = vi.findViewById(R.id.lblDate);
            holder.lblTime = vi.findViewById(R.id.lblTime);
            holder.lblSpecialNumber = vi.findViewById(R.id.lblSpecialNumber);
            holder.btnRemove = vi.findViewById(R.id.btnRemove);
            holder.btnGetStatus = vi.findViewById(R.id.btnGetStatus);
            holder.lblStaus = vi.findViewById(R.id.lblSendStatus);

            vi.setTag(holder);

        } else {
            holder = (ViewHolder) vi.getTag();
        }

        // Bound on every call so a recycled row acts on its current item
        holder.btnRemove.setOnClickListener(v -> {

            AlertDialog.Builder builder = new AlertDialog.Builder(MyActivity.currentActivity);
            builder.setMessage(MyActivity.currentActivity.getString(R.string.group_item_delete));
            builder.setCancelable(false);
            builder.setPositiveButton(MyActivity.currentActivity.getString(R.string.yes), (dialog, id) -> {
                // Order on confirm: in-memory removal at position, then the task given the remote
                // id, then the local row deleted by local id, and finally the redraw.
                sendSMS.remove(position);
                new RemoveScheduleSMSTask(context).execute(tblSendSMS.get_RemoteID());
                new SendSMS(context).delete(tblSendSMS.get_ID());
                notifyDataSetChanged();

            });
            builder.setNegativeButton(MyActivity.currentActivity.getString(R.string.no), (dialog, id) -> dialog.cancel());

            AlertDialog alertDialog = builder.create();
            alertDialog.show();

        });

        holder.btnGetStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a status task for this record's remote id; nothing in the row is changed
                // here.
                new ScheduleStatusTask(context).execute(tblSendSMS.get_RemoteID());
            }
        });

        // Typeface and size are reapplied to all eight views on every bind, recycled rows
        // included.
        FontStyle fontStyle = new FontStyle(MyActivity.currentActivity);
        Typeface typeface = fontStyle.GetTypeFace();

        holder.lblDate.setTypeface(typeface);
        holder.lblMessage.setTypeface(typeface);
        holder.lblNumber.setTypeface(typeface);
        holder.lblSpecialNumber.setTypeface(typeface);
        holder.lblTime.setTypeface(typeface);
        holder.btnRemove.setTypeface(typeface);
        holder.lblStaus.setTypeface(typeface);
        holder.btnGetStatus.setTypeface(typeface);

        float fontSize = new FontStyle(MyActivity.currentActivity).get_FontSizeMain();
        holder.lblDate.setTextSize(fontSize);
        holder.lblMessage.setTextSize(fontSize);
        holder.lblNumber.setTextSize(fontSize);
        holder.lblSpecialNumber.setTextSize(fontSize);
        holder.lblTime.setTextSize(fontSize);
        holder.btnRemove.setTextSize(fontSize);
        holder.lblStaus.setTextSize(fontSize);
        holder.btnGetStatus.setTextSize(fontSize);

        // Same PersianDateTime split as the inbox rows, with unpadded parts, so an hour of 9 and
        // minute of 5 print as "9:5".
        PersianDateTime pd = PersianDateTime.valueOf(tblSendSMS.get_SendDate());

        holder.lblDate.setText(pd.getYear() + "/" + pd.getMonth() + "/" + pd.getDay());
        holder.lblMessage.setText(tblSendSMS.get_Message());

        // Send type 3 shows the single stored number; type 4 shows the group title with each ';'
        // replaced by a space, so "A;B" becomes "A B"; other types leave the label as it was.
        if (tblSendSMS.get_SendType() == 3) {
            holder.lblNumber.setText(tblSendSMS.get_Number());
        } else if (tblSendSMS.get_SendType() == 4) {
            holder.lblNumber.setText(tblSendSMS.get_GroupTitle().replace(";", " "));
        }

        holder.lblSpecialNumber.setText(tblSendSMS.get_UserNumber());
        holder.lblTime.setText(pd.getHour() + ":" + pd.getMinute());
        holder.btnRemove.setText(MyActivity.currentActivity.getString(R.string.schedule_list_delete));

        String status;

        // A status equal to "send" in any letter case is shown in red with the
        // schedule_list_status_send string; any other status text is shown in green (#34893b) with
        // the sent string.
        if (tblSendSMS.get_Status().equalsIgnoreCase("send")) {
            status = context.getString(R.string.schedule_list_status_send);
            holder.lblStaus.setText(status);
            holder.lblStaus.setTextColor(Color.RED);
        } else {
            status = context.getString(R.string.schedule_list_status_sent);
            holder.lblStaus.setText(status);
            holder.lblStaus.setTextColor(Color.parseColor("#34893b"));
        }

        holder.btnGetStatus.setText(context.getString(R.string.schedule_list_status_btn_getstatus));

        return vi;
    }

}
