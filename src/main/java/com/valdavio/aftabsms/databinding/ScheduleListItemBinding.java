/*
 * Wraps one inflated schedule list row so callers reach its two buttons, four images and six text
 * labels as typed fields instead of repeated ID lookups. A caller can inflate the row layout
 * through inflate, which ends in bind, or hand an existing row view straight to bind. bind looks
 * up all twelve views in a fixed order and builds the binding only when every one is found; the
 * first absent ID aborts with an exception naming it. All fields are final, so a binding stays
 * tied to the views it was built from.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class ScheduleListItemBinding implements ViewBinding {
  /**
   * Root of the row, kept private and handed out through getRoot, which keeps its LinearLayout
   * type for callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetStatus;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgRecieve;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView lblNumber;

  @NonNull
  public final TextView lblSendStatus;

  @NonNull
  public final TextView lblSpecialNumber;

  @NonNull
  public final TextView lblTime;

  /**
   * Private, so instances come only from bind, which passes a view here only after its lookup
   * returned non-null.
   */
  private ScheduleListItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetStatus,
      @NonNull Button btnRemove, @NonNull ImageView imgClock, @NonNull ImageView imgRecieve,
      @NonNull ImageView imgSend, @NonNull ImageView imgStatus, @NonNull TextView lblDate,
      @NonNull TextView lblMessage, @NonNull TextView lblNumber, @NonNull TextView lblSendStatus,
      @NonNull TextView lblSpecialNumber, @NonNull TextView lblTime) {
    this.rootView = rootView;
    this.btnGetStatus = btnGetStatus;
    this.btnRemove = btnRemove;
    this.imgClock = imgClock;
    this.imgRecieve = imgRecieve;
    this.imgSend = imgSend;
    this.imgStatus = imgStatus;
    this.lblDate = lblDate;
    this.lblMessage = lblMessage;
    this.lblNumber = lblNumber;
    this.lblSendStatus = lblSendStatus;
    this.lblSpecialNumber = lblSpecialNumber;
    this.lblTime = lblTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout parameters suited to it;
    // attaching is left to the addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.schedule_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleListItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed.
    int id;
    // Each lookup runs in turn and breaks out of this block on the first null. Reaching the return
    // means all twelve views exist.
    missingId: {
      id = R.id.btnGetStatus;
      Button btnGetStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStatus == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      Button btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.imgClock;
      ImageView imgClock = ViewBindings.findChildViewById(rootView, id);
      if (imgClock == null) {
        break missingId;
      }

      id = R.id.imgRecieve;
      ImageView imgRecieve = ViewBindings.findChildViewById(rootView, id);
      if (imgRecieve == null) {
        break missingId;
      }

      id = R.id.imgSend;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.lblDate;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lblMessage;
      TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
        break missingId;
      }

      id = R.id.lblNumber;
      TextView lblNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblNumber == null) {
        break missingId;
      }

      id = R.id.lblSendStatus;
      TextView lblSendStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblSendStatus == null) {
        break missingId;
      }

      id = R.id.lblSpecialNumber;
      TextView lblSpecialNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblSpecialNumber == null) {
        break missingId;
      }

      id = R.id.lblTime;
      TextView lblTime = ViewBindings.findChildViewById(rootView, id);
      if (lblTime == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout; any other root type fails
      // here with ClassCastException rather than through the missing-ID path.
      return new ScheduleListItemBinding((LinearLayout) rootView, btnGetStatus, btnRemove, imgClock,
          imgRecieve, imgSend, imgStatus, lblDate, lblMessage, lblNumber, lblSendStatus,
          lblSpecialNumber, lblTime);
    }
    // Reached only after a break. If, say, only lblTime is absent, the eleven earlier lookups
    // succeed, id is R.id.lblTime, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
