/*
 * Binds the inbox_item layout, a LinearLayout holding two Buttons, three ImageViews and five
 * TextViews. Callers get an instance from inflate, which builds the views and forwards to bind, or
 * from bind on a view they already have. bind looks up the ten children one by one in field order.
 * If every one exists, bind passes them all to the private constructor. The first absent id aborts
 * the whole binding with a NullPointerException naming that id.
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

public final class InboxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSendAnswer;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgRecieve;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView lblNumber;

  @NonNull
  public final TextView lblSpecialNumber;

  @NonNull
  public final TextView lblTime;

  /**
   * All ten views come from bind's checked lookups, which is why each parameter and field can be
   * marked NonNull.
   */
  private InboxItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnSendAnswer, @NonNull ImageView imgClock, @NonNull ImageView imgRecieve,
      @NonNull ImageView imgSend, @NonNull TextView lblDate, @NonNull TextView lblMessage,
      @NonNull TextView lblNumber, @NonNull TextView lblSpecialNumber, @NonNull TextView lblTime) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSendAnswer = btnSendAnswer;
    this.imgClock = imgClock;
    this.imgRecieve = imgRecieve;
    this.imgSend = imgSend;
    this.lblDate = lblDate;
    this.lblMessage = lblMessage;
    this.lblNumber = lblNumber;
    this.lblSpecialNumber = lblSpecialNumber;
    this.lblTime = lblTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the item's own LinearLayout; parent only lends
    // LayoutParams, and attachment is done by addView when attachToParent is true.
    View root = inflater.inflate(R.layout.inbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxItemBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the same order as the fields. id is overwritten before each one so that,
    // after a break, it names exactly the view that failed. For example, a layout lacking lblDate
    // reports lblDate even though the three images before it were found.
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSendAnswer;
      Button btnSendAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnSendAnswer == null) {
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

      // The root is cast only after all ten lookups pass, so a wrong root type shows up as
      // ClassCastException only for layouts that are otherwise complete.
      return new InboxItemBinding((LinearLayout) rootView, btnDelete, btnSendAnswer, imgClock,
          imgRecieve, imgSend, lblDate, lblMessage, lblNumber, lblSpecialNumber, lblTime);
    }
    // getResourceName expands the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
