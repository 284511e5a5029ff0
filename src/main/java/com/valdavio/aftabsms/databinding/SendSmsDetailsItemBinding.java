/*
 * Binds a message details row: two buttons, send and receive images, and labels for the message,
 * number and status. inflate produces the row layout and delegates to bind, which checks the seven
 * children in order and builds the binding only when each is present. A missing child aborts
 * binding with a NullPointerException carrying the resource name of its ID, so a partly found row
 * never yields a binding.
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

public final class SendSmsDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnSendAnswer;

  @NonNull
  public final ImageView imgRecieve;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView lblNumber;

  @NonNull
  public final TextView lblStatus;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private SendSmsDetailsItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnCall,
      @NonNull Button btnSendAnswer, @NonNull ImageView imgRecieve, @NonNull ImageView imgSend,
      @NonNull TextView lblMessage, @NonNull TextView lblNumber, @NonNull TextView lblStatus) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnSendAnswer = btnSendAnswer;
    this.imgRecieve = imgRecieve;
    this.imgSend = imgSend;
    this.lblMessage = lblMessage;
    this.lblNumber = lblNumber;
    this.lblStatus = lblStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendSmsDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendSmsDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout parameters from it.
    // Attaching happens only through the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.send_sms_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendSmsDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go btnCall, btnSendAnswer, imgRecieve, imgSend, lblMessage, lblNumber,
    // lblStatus; a null at any step skips the rest and jumps past the return.
    missingId: {
      id = R.id.btnCall;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnSendAnswer;
      Button btnSendAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnSendAnswer == null) {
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

      id = R.id.lblStatus;
      TextView lblStatus = ViewBindings.findChildViewById(rootView, id);
      if (lblStatus == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type throws ClassCastException.
      return new SendSmsDetailsItemBinding((LinearLayout) rootView, btnCall, btnSendAnswer,
          imgRecieve, imgSend, lblMessage, lblNumber, lblStatus);
    }
    // Throws rather than returning null, so callers of bind and inflate always receive either a
    // complete binding or an exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
