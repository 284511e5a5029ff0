/*
 * Backs an expandable list of sent messages: each group in the SparseArray is a date heading with
 * a count, and its children are the messages sent under it. getGroupView draws the date and count,
 * and getChildView draws one message row and wires its buttons. Tapping a row opens an action
 * panel, from which a status dialog can be opened or the message deleted from storage and from the
 * in-memory group. Both views use the font face and size captured once in the constructor, so
 * every row shares one style.
 */
package com.valdavio.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.valdavio.aftabsms.MyActivity;
import com.valdavio.aftabsms.R;
import com.valdavio.component.GroupSendStatusDialog;
import com.valdavio.component.SendArrayStatusDialog;
import com.valdavio.dataaccess.SendSMS;
import com.valdavio.dataaccess.SendSMSDetails;
import com.valdavio.listview.GroupSMS;
import com.valdavio.listview.GroupSMSDetails;
import com.valdavio.services.NetSupports;
import com.valdavio.utils.FontStyle;

public class SendSMSAdapter extends BaseExpandableListAdapter {
  public Context activity ;
  public LayoutInflater inflater;
  /**
   * Keyed by group position: getGroupCount uses its size, and getGroup and getChild look groups up
   * with the position as key, so keys are expected to run from 0 without gaps.
   */
  private final SparseArray<GroupSMS> groups;
  Typeface fontType;
  float fontSize ;

  public SendSMSAdapter(FragmentActivity act, SparseArray<GroupSMS> groups) {
      activity = act;
      this.groups = groups;
      inflater = act.getLayoutInflater();
      // Font face and size are read once here; a later change to what FontStyle returns reaches
      // only adapters built afterwards.
      fontType = new FontStyle(activity).GetTypeFace();
      fontSize = new FontStyle(activity).get_FontSizeMain() ;
  }

  @Override
  public GroupSMSDetails getChild(final int groupPosition, final int childPosition) {
    return groups.get(groupPosition).children.get(childPosition);
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    // All children share id 0, which goes with hasStableIds returning false, so the list relies on
    // positions rather than ids.
    return 0L;
  }

    //view menu send details
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            GroupSMSDetails child = getChild(groupPosition, childPosition);
            // Recycled rows are reused as they are; all text and every listener below are set
            // again on each call so they match the current positions.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.send_list_group_child, null);
            }
      final TextView txtShowDetails = convertView.findViewById(R.id.txtShowDetails);
      TextView txtRemoteID = convertView.findViewById(R.id.txtRemoteID);
      TextView txtMessage = convertView.findViewById(R.id.txtMessage);
      TextView txtTime = convertView.findViewById(R.id.txtTime);
      final ImageButton ibtnDelete = convertView.findViewById(R.id.ibtnDelete);
      final ImageButton ibtnDetails = convertView.findViewById(R.id.ibtnDetails);
      ImageButton icCode = convertView.findViewById(R.id.icCode);
      final LinearLayout boxSetting = convertView.findViewById(R.id.boxSetting);

      txtShowDetails.setTypeface(fontType);
      txtTime.setTypeface(fontType);
      txtRemoteID.setTypeface(fontType);
      txtMessage.setTypeface(fontType);

      // Secondary labels use a size 2 below the main size, e.g. 14 when the main size is 16.
      txtShowDetails.setTextSize(fontSize - 2);
      txtTime.setTextSize(fontSize);
      txtRemoteID.setTextSize(fontSize - 2);
      txtMessage.setTextSize(fontSize);

        icCode.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
              boxSetting.setVisibility(View.GONE);
            }
          });
        // The empty listener makes the panel clickable, so taps on its blank area are handled by
        // the panel itself and do not reach the row beneath.
        boxSetting.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View arg0) {
          }
        });

      ibtnDetails.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The send type picks the dialog: 1 opens the per-number status dialog, and 2 and 5
            // open the group status dialog. Any other value opens nothing but still hides the
            // panel. This button does not check connectivity, unlike txtShowDetails below.
            if (getChild(groupPosition, childPosition).get_SendType() == 1) {
              SendArrayStatusDialog arrayStatusDialog = new SendArrayStatusDialog(activity, getChild(groupPosition, childPosition));
              arrayStatusDialog.show();
            }else if (getChild(groupPosition, childPosition).get_SendType() == 2) {
              GroupSendStatusDialog groupSendStatusDialog = new GroupSendStatusDialog(activity, getChild(groupPosition, childPosition));
              groupSendStatusDialog.show();
            }else if (getChild(groupPosition, childPosition).get_SendType() == 5) {
              GroupSendStatusDialog groupSendStatusDialog = new GroupSendStatusDialog(activity, getChild(groupPosition, childPosition));
              groupSendStatusDialog.show();
            }
            boxSetting.setVisibility(View.GONE);
        }
      });
      //for show details
      txtShowDetails.setOnClickListener(
              new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  // Same type switch as the details button, but only when the network is
                  // available; otherwise a no-network message is shown and the panel stays open.
                  if(NetSupports.isInternetAvailable(MyActivity.currentActivity)) {
                    if (getChild(groupPosition, childPosition).get_SendType() == 1) {
                      SendArrayStatusDialog arrayStatusDialog = new SendArrayStatusDialog(activity, getChild(groupPosition, childPosition));
                      arrayStatusDialog.show();
                    }else if (getChild(groupPosition, childPosition).get_SendType() == 2) {
                      GroupSendStatusDialog groupSendStatusDialog = new GroupSendStatusDialog(activity, getChild(groupPosition, childPosition));
                      groupSendStatusDialog.show();
                    }else if (getChild(groupPosition, childPosition).get_SendType() == 5) {
                      GroupSendStatusDialog groupSendStatusDialog = new GroupSendStatusDialog(activity, getChild(groupPosition, childPosition));
                      groupSendStatusDialog.show();
                    }
                    boxSetting.setVisibility(View.GONE);
                  }else{
                    NetSupports support = new NetSupports(MyActivity.currentActivity);
                    support.netMessage(false);
                  }
                }
              }
      );
      //for click item
      RelativeLayout boxDetails = convertView.findViewById(R.id.boxDetails);
        // Tapping the row body is what makes the action panel visible; icCode, the details button
        // and a successful show-details hide it again.
        boxDetails.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View arg0) {
              boxSetting.setVisibility(View.VISIBLE);
          }
        }) ;

      txtShowDetails.setText(activity.getString(R.string.send_list_show_details));
      txtRemoteID.setText(activity.getString(R.string.send_list_remoteid) + " : " + child.get_RemoteID());
      String msg = "";
      // Messages over 100 characters are cut to their first 100 plus "...", so a 150-character
      // message shows as 103 characters.
      if(child.get_Message().length() <= 100) {
          msg = child.get_Message();
      }else {
          msg = child.get_Message().substring(0,100) + "...";
      }
      txtMessage.setText(msg);
      // Hour and minute are joined without zero padding, so 9:05 displays as 9:5.
      txtTime.setText(child.get_SendDate().getHourOfDay() + ":" + child.get_SendDate().getMinuteOfHour());

      ibtnDelete.setOnClickListener(v -> {
        AlertDialog.Builder builder = new AlertDialog.Builder(MyActivity.currentActivity);
        builder.setMessage(activity.getString(R.string.group_item_delete));
        builder.setCancelable(false);

        builder.setPositiveButton(activity.getString(R.string.yes), (dialog, id) -> {
          // The record is removed from storage and the group's count lowered while childPosition
          // still points at this child. Only then is the child removed from the list, which shifts
          // the later children down.
          GroupSMS groupSMS = groups.get(groupPosition);
          SendSMS smsDB = new SendSMS(activity);
          smsDB.delete(groupSMS.children.get(childPosition).get_ID());
          groups.get(groupPosition).sendCount = groups.get(groupPosition).sendCount - 1;
          // For type 2 sends, the per-number detail rows are removed too, looked up by the
          // message's remote ID.
          if(groupSMS.children.get(childPosition).get_SendType()==2){
            SendSMSDetails smsDetails = new SendSMSDetails(activity);
            smsDetails.deleteBySendSMSID(groupSMS.children.get(childPosition).get_RemoteID());
          }
          groupSMS.children.remove(childPosition);
          // Redraws the list so the group header shows the lowered count and the row disappears.
          SendSMSAdapter.this.notifyDataSetChanged();
        });

        builder.setNegativeButton(activity.getString(R.string.no), (dialog, id) -> dialog.cancel());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
      });
    return convertView;
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    return groups.get(groupPosition).children.size();
  }

  @Override
  public Object getGroup(int groupPosition) {
    return groups.get(groupPosition);
  }

  @Override
  public int getGroupCount() {
    return groups.size();
  }

  @Override
  public void onGroupCollapsed(int groupPosition) {
    super.onGroupCollapsed(groupPosition);
  }

  @Override
  public void onGroupExpanded(int groupPosition) {
    super.onGroupExpanded(groupPosition);
  }

  @Override
  public long getGroupId(int groupPosition) {
    return 0L;
  }

    //view menu send
    @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.send_list_group, null);
    }
      GroupSMS group = (GroupSMS) getGroup(groupPosition);
      final CheckedTextView lblDate = convertView.findViewById(R.id.lblDate);
      TextView lblCount = convertView.findViewById(R.id.lblCount);
      lblDate.setTypeface(fontType);
      lblCount.setTypeface(fontType);
      lblDate.setTextSize(fontSize);
      lblCount.setTextSize(fontSize);
      lblDate.setText(group.date);
      // The heading's checked state mirrors whether the group is expanded; the count shown is
      // sendCount, which the delete handler decrements, not children.size().
      lblDate.setChecked(isExpanded);
      lblCount.setText(group.sendCount+"");
    return convertView;
  }

  @Override
  public boolean hasStableIds() {
      return false;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
      // Children are not selectable; all interaction goes through the click listeners set in
      // getChildView.
      return false;
  }

}
