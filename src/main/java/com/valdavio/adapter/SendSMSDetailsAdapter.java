/*
 * Fills a list with the per-number results of one sent message: each row shows the contact name,
 * number and send status, with buttons to resend the same text to that number or to open a call to
 * it. getView reuses rows through a ViewHolder stored in the view's tag and rebinds every field,
 * the font and both listeners on each call.
 */
package com.valdavio.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.valdavio.aftabsms.MyActivity;
import com.valdavio.aftabsms.R;
import com.valdavio.component.SendDialog;
import com.valdavio.model.TblSendSMSDetails;
import com.valdavio.utils.FontStyle;

import java.util.List;

public class SendSMSDetailsAdapter extends BaseAdapter {
    /**
     * Row count reported by getCount. It is not tied to the size of details, yet each row reads
     * details.get(position), so it must stay at or below details.size().
     */
    public int count = 100;
    Context context;
    List<TblSendSMSDetails> details;
    /**
     * Text handed to the resend dialog for every row.
     */
    String Message = "";

    public SendSMSDetailsAdapter(Context context, int textViewResourceId,
                               List<TblSendSMSDetails> objects, String Message) {
        this.context = context;
        this.details = objects;
        this.Message = Message;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        final TblSendSMSDetails item = details.get(position);

        final ViewHolder holder;

        if (view == null) {
            LayoutInflater inflater = MyActivity.currentActivity.getLayoutInflater();
            view = inflater.inflate(R.layout.send_sms_details_item, null);

            holder = new ViewHolder();
            holder.lblMessage = view
                    .findViewById(R.id.lblMessage);
            holder.lblNumber = view.findViewById(R.id.lblNumber);
            holder.lblStatus = view.findViewById(R.id.lblStatus);
            holder.btnSendAnswer = view.findViewById(R.id.btnSendAnswer);
            holder.btnCall = view.findViewById(R.id.btnCall);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Font face and size are read again on every bind, so recycled rows take the current
        // style.
        Typeface tf = new FontStyle(MyActivity.currentActivity).GetTypeFace();
        holder.lblMessage.setTypeface(tf);
        holder.lblNumber.setTypeface(tf);
        holder.lblStatus.setTypeface(tf);
        holder.btnSendAnswer.setTypeface(tf);
        holder.btnCall.setTypeface(tf);

        float size = new FontStyle(MyActivity.currentActivity).get_FontSizeMain();
        holder.lblMessage.setTextSize(size);
        holder.lblNumber.setTextSize(size);
        holder.lblStatus.setTextSize(size);
        holder.btnSendAnswer.setTextSize(size);
        holder.btnCall.setTextSize(size);

        holder.lblMessage.setText(item.get_PhoneName());
        holder.lblNumber.setText(item.get_Number());
        holder.lblStatus.setText(item.get_SendStatus());
        holder.btnSendAnswer.setText(context.getString(R.string.status_send_again));
        holder.btnCall.setText(context.getString(R.string.call));

        // Both listeners are replaced on each bind and read the number at the position passed to
        // this call, so a recycled row acts on its new entry.
        holder.btnSendAnswer.setOnClickListener(v -> {
            new SendDialog(MyActivity.currentActivity,details.get(position).get_Number(),Message).show();
        });

        holder.btnCall.setOnClickListener(v -> {
            // ACTION_VIEW on a tel: URI opens a dialer with the number filled in rather than
            // placing the call directly.
            Intent callIntent = new Intent(Intent.ACTION_VIEW);
            callIntent.setData(Uri.parse("tel:" + details.get(position).get_Number()));
            context.startActivity(callIntent);
        });
        return view;
    }

    private class ViewHolder {
        TextView lblMessage;
        TextView lblNumber;
        TextView lblStatus;
        Button btnSendAnswer;
        Button btnCall;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public TblSendSMSDetails getItem(int position) {
        return details.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
