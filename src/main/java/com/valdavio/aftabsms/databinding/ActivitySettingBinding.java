/*
 * Wraps the settings screen layout, whose root is a ScrollView, and keeps direct references to its
 * twelve required child views so callers do not look them up again. Either inflate overload
 * inflates R.layout.activity_setting and passes the root to bind; callers that already have the
 * view tree can call bind directly. bind resolves every id in a fixed order and builds the object
 * only when all lookups succeed, so every public field is non-null once an instance exists. The
 * first missing view aborts with a NullPointerException that names that id.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it receives to ScrollView, so a different
   * root type fails there with ClassCastException before any field is set.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout boxCountSMS;

  @NonNull
  public final RelativeLayout boxDisplay;

  @NonNull
  public final RelativeLayout boxPhoneBookSync;

  @NonNull
  public final RelativeLayout boxReciveSMS;

  @NonNull
  public final RelativeLayout boxUpdate;

  @NonNull
  public final Button btnSync;

  @NonNull
  public final CheckBox chkDisplay;

  @NonNull
  public final CheckBox chkUpdate;

  @NonNull
  public final TextView lblCount;

  @NonNull
  public final TextView lblDisplay;

  @NonNull
  public final TextView lblSMS;

  @NonNull
  public final TextView lblUpdate;

  /**
   * Private, so bind is the only way to create an instance, and its null checks cover every
   * argument passed here.
   */
  private ActivitySettingBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout boxCountSMS, @NonNull RelativeLayout boxDisplay,
      @NonNull RelativeLayout boxPhoneBookSync, @NonNull RelativeLayout boxReciveSMS,
      @NonNull RelativeLayout boxUpdate, @NonNull Button btnSync, @NonNull CheckBox chkDisplay,
      @NonNull CheckBox chkUpdate, @NonNull TextView lblCount, @NonNull TextView lblDisplay,
      @NonNull TextView lblSMS, @NonNull TextView lblUpdate) {
    this.rootView = rootView;
    this.boxCountSMS = boxCountSMS;
    this.boxDisplay = boxDisplay;
    this.boxPhoneBookSync = boxPhoneBookSync;
    this.boxReciveSMS = boxReciveSMS;
    this.boxUpdate = boxUpdate;
    this.btnSync = btnSync;
    this.chkDisplay = chkDisplay;
    this.chkUpdate = chkUpdate;
    this.lblCount = lblCount;
    this.lblDisplay = lblDisplay;
    this.lblSMS = lblSMS;
    this.lblUpdate = lblUpdate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater uses parent only to build layout
    // params. Attaching is done by hand below, which keeps the returned root the layout's own
    // ScrollView rather than parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // attachToParent set to true needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block can only end through a break, because its last statement returns. Code after the
    // block therefore runs only when some lookup came back null.
    missingId: {
      id = R.id.boxCountSMS;
      // If a view exists under this id but is not a RelativeLayout, the assignment throws
      // ClassCastException instead of the missing-view error below.
      RelativeLayout boxCountSMS = ViewBindings.findChildViewById(rootView, id);
      if (boxCountSMS == null) {
        break missingId;
      }

      id = R.id.boxDisplay;
      RelativeLayout boxDisplay = ViewBindings.findChildViewById(rootView, id);
      if (boxDisplay == null) {
        break missingId;
      }

      id = R.id.boxPhoneBookSync;
      RelativeLayout boxPhoneBookSync = ViewBindings.findChildViewById(rootView, id);
      if (boxPhoneBookSync == null) {
        break missingId;
      }

      id = R.id.boxReciveSMS;
      RelativeLayout boxReciveSMS = ViewBindings.findChildViewById(rootView, id);
      if (boxReciveSMS == null) {
        break missingId;
      }

      id = R.id.boxUpdate;
      RelativeLayout boxUpdate = ViewBindings.findChildViewById(rootView, id);
      if (boxUpdate == null) {
        break missingId;
      }

      id = R.id.btnSync;
      Button btnSync = ViewBindings.findChildViewById(rootView, id);
      if (btnSync == null) {
        break missingId;
      }

      id = R.id.chkDisplay;
      CheckBox chkDisplay = ViewBindings.findChildViewById(rootView, id);
      if (chkDisplay == null) {
        break missingId;
      }

      id = R.id.chkUpdate;
      CheckBox chkUpdate = ViewBindings.findChildViewById(rootView, id);
      if (chkUpdate == null) {
        break missingId;
      }

      id = R.id.lblCount;
      TextView lblCount = ViewBindings.findChildViewById(rootView, id);
      if (lblCount == null) {
        break missingId;
      }

      id = R.id.lblDisplay;
      TextView lblDisplay = ViewBindings.findChildViewById(rootView, id);
      if (lblDisplay == null) {
        break missingId;
      }

      id = R.id.lblSMS;
      TextView lblSMS = ViewBindings.findChildViewById(rootView, id);
      if (lblSMS == null) {
        break missingId;
      }

      id = R.id.lblUpdate;
      TextView lblUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lblUpdate == null) {
        break missingId;
      }

      // All twelve lookups succeeded. The cast is checked only here, after the children were
      // found.
      return new ActivitySettingBinding((ScrollView) rootView, boxCountSMS, boxDisplay,
          boxPhoneBookSync, boxReciveSMS, boxUpdate, btnSync, chkDisplay, chkUpdate, lblCount,
          lblDisplay, lblSMS, lblUpdate);
    }
    // id still holds the id that was tried last. For example, if boxCountSMS resolves but
    // boxDisplay does not, id is R.id.boxDisplay, and the message ends with its full resource name
    // in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
