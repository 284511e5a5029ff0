/*
 * Binds an expandable detail row rooted in a RelativeLayout: a details box and a settings box,
 * three image buttons, an SMS icon and four text views. inflate creates the layout, attaches it to
 * the parent if asked, and passes the root to bind. bind resolves the ten child views one by one,
 * stopping at the first absent ID and throwing an exception that names it. Only a complete set of
 * views reaches the private constructor.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class SendListGroupChildBinding implements ViewBinding {
  /**
   * Kept private, with getRoot exposing it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout boxDetails;

  @NonNull
  public final LinearLayout boxSetting;

  @NonNull
  public final ImageButton ibtnDelete;

  @NonNull
  public final ImageButton ibtnDetails;

  /**
   * Typed as ImageButton while icoSMS is a plain ImageView; the view under this ID must be an
   * ImageButton or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton icCode;

  @NonNull
  public final ImageView icoSMS;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtRemoteID;

  @NonNull
  public final TextView txtShowDetails;

  @NonNull
  public final TextView txtTime;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private SendListGroupChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout boxDetails, @NonNull LinearLayout boxSetting,
      @NonNull ImageButton ibtnDelete, @NonNull ImageButton ibtnDetails,
      @NonNull ImageButton icCode, @NonNull ImageView icoSMS, @NonNull TextView txtMessage,
      @NonNull TextView txtRemoteID, @NonNull TextView txtShowDetails, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.boxDetails = boxDetails;
    this.boxSetting = boxSetting;
    this.ibtnDelete = ibtnDelete;
    this.ibtnDetails = ibtnDetails;
    this.icCode = icCode;
    this.icoSMS = icoSMS;
    this.txtMessage = txtMessage;
    this.txtRemoteID = txtRemoteID;
    this.txtShowDetails = txtShowDetails;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendListGroupChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false, so the root has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendListGroupChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater; the parent only shapes layout
    // parameters, and attaching is done below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.send_list_group_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendListGroupChildBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.boxDetails;
      RelativeLayout boxDetails = ViewBindings.findChildViewById(rootView, id);
      if (boxDetails == null) {
        break missingId;
      }

      id = R.id.boxSetting;
      LinearLayout boxSetting = ViewBindings.findChildViewById(rootView, id);
      if (boxSetting == null) {
        break missingId;
      }

      id = R.id.ibtnDelete;
      ImageButton ibtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibtnDelete == null) {
        break missingId;
      }

      id = R.id.ibtnDetails;
      ImageButton ibtnDetails = ViewBindings.findChildViewById(rootView, id);
      if (ibtnDetails == null) {
        break missingId;
      }

      id = R.id.icCode;
      ImageButton icCode = ViewBindings.findChildViewById(rootView, id);
      if (icCode == null) {
        break missingId;
      }

      id = R.id.icoSMS;
      ImageView icoSMS = ViewBindings.findChildViewById(rootView, id);
      if (icoSMS == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtRemoteID;
      TextView txtRemoteID = ViewBindings.findChildViewById(rootView, id);
      if (txtRemoteID == null) {
        break missingId;
      }

      id = R.id.txtShowDetails;
      TextView txtShowDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtShowDetails == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new SendListGroupChildBinding((RelativeLayout) rootView, boxDetails, boxSetting,
          ibtnDelete, ibtnDetails, icCode, icoSMS, txtMessage, txtRemoteID, txtShowDetails, txtTime);
    }
    // Reached only by a break. If ibtnDetails is absent, boxDetails, boxSetting and ibtnDelete
    // were already found, but the message names the ibtnDetails ID and no binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
