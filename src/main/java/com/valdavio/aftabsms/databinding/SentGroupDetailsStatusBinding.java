/*
 * Wraps the sent_group_details_status layout, whose outer view is a RelativeLayout, and holds
 * typed references to 11 required children, including a ListView, a TableLayout and a
 * LinearLayout. inflate creates the tree and hands it to bind. bind checks each id and builds the
 * instance only when all are found; otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class SentGroupDetailsStatusBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so bind must receive a view of that class as its root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout HeaderLayout;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final TextView lbTitle;

  @NonNull
  public final TextView lblNumber;

  @NonNull
  public final TextView lblRow;

  @NonNull
  public final TextView lblSend;

  @NonNull
  public final TextView lblStatus;

  @NonNull
  public final LinearLayout lbtn;

  /**
   * Only the reference to the ListView is held here. This class sets no adapter or items on it.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final TableLayout tbl;

  /**
   * Private, and called only from bind once all 11 views are found, so no field can be null.
   */
  private SentGroupDetailsStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout HeaderLayout, @NonNull Button btnAccept, @NonNull Button btnMore,
      @NonNull TextView lbTitle, @NonNull TextView lblNumber, @NonNull TextView lblRow,
      @NonNull TextView lblSend, @NonNull TextView lblStatus, @NonNull LinearLayout lbtn,
      @NonNull ListView list, @NonNull TableLayout tbl) {
    this.rootView = rootView;
    this.HeaderLayout = HeaderLayout;
    this.btnAccept = btnAccept;
    this.btnMore = btnMore;
    this.lbTitle = lbTitle;
    this.lblNumber = lblNumber;
    this.lblRow = lblRow;
    this.lblSend = lblSend;
    this.lblStatus = lblStatus;
    this.lbtn = lbtn;
    this.list = list;
    this.tbl = tbl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SentGroupDetailsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentGroupDetailsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens separately below.
    View root = inflater.inflate(R.layout.sent_group_details_status, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SentGroupDetailsStatusBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      // Assigning id before each search lets a break report the exact view that was not found.
      // Order follows field names, so HeaderLayout is checked first and tbl last.
      id = R.id.HeaderLayout;
      RelativeLayout HeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (HeaderLayout == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_more;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.lb_title;
      TextView lbTitle = ViewBindings.findChildViewById(rootView, id);
      if (lbTitle == null) {
        break missingId;
      }

      id = R.id.lblNumber;
      TextView lblNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblNumber == null) {
        break missingId;
      }

      id = R.id.lblRow;
      TextView lblRow = ViewBindings.findChildViewById(rootView, id);
      if (lblRow == null) {
        break missingId;
      }

      id = R.id.lblSend;
      TextView lblSend = ViewBindings.findChildViewById(rootView, id);
      if (lblSend == null) {
        break missingId;
      }

      id = R.id.lblStatus;
      TextView lblStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblStatus == null) {
        break missingId;
      }

      id = R.id.lbtn;
      LinearLayout lbtn = ViewBindings.findChildViewById(rootView, id);
      if (lbtn == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tbl;
      TableLayout tbl = ViewBindings.findChildViewById(rootView, id);
      if (tbl == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new SentGroupDetailsStatusBinding((RelativeLayout) rootView, HeaderLayout, btnAccept,
          btnMore, lbTitle, lblNumber, lblRow, lblSend, lblStatus, lbtn, list, tbl);
    }
    // Example: with both lbtn and list missing, the message names lbtn, whose lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
