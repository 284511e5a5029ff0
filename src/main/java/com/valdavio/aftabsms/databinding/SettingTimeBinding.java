/*
 * Binds the setting_time layout to typed fields: a title label, a title layout, a radio group and
 * five radio buttons. inflate builds the view tree and hands its root to bind, and bind may also
 * be called on a root inflated elsewhere. All required lookups succeed before the private
 * constructor runs, so a returned binding never holds a null field. The first absent view raises a
 * NullPointerException naming its id.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class SettingTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RadioButton rblFive;

  @NonNull
  public final RadioButton rblOne;

  @NonNull
  public final RadioButton rblTen;

  @NonNull
  public final RadioButton rblThirty;

  @NonNull
  public final RadioGroup rblTime;

  @NonNull
  public final RadioButton rblactive;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Reached only from bind, once each view has been found.
   */
  private SettingTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView lblTitle,
      @NonNull RadioButton rblFive, @NonNull RadioButton rblOne, @NonNull RadioButton rblTen,
      @NonNull RadioButton rblThirty, @NonNull RadioGroup rblTime, @NonNull RadioButton rblactive,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.lblTitle = lblTitle;
    this.rblFive = rblFive;
    this.rblOne = rblOne;
    this.rblTen = rblTen;
    this.rblThirty = rblThirty;
    this.rblTime = rblTime;
    this.rblactive = rblactive;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating without a parent: the root receives no container layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root. When attachToParent is
    // true, the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.setting_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks go in this order and stop at the first gap. If rblTen is missing, id holds
      // R.id.rblTen, the lookups from rblThirty onward never run, and the message below names
      // rblTen.
      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.rblFive;
      RadioButton rblFive = ViewBindings.findChildViewById(rootView, id);
      if (rblFive == null) {
        break missingId;
      }

      id = R.id.rblOne;
      RadioButton rblOne = ViewBindings.findChildViewById(rootView, id);
      if (rblOne == null) {
        break missingId;
      }

      id = R.id.rblTen;
      RadioButton rblTen = ViewBindings.findChildViewById(rootView, id);
      if (rblTen == null) {
        break missingId;
      }

      id = R.id.rblThirty;
      RadioButton rblThirty = ViewBindings.findChildViewById(rootView, id);
      if (rblThirty == null) {
        break missingId;
      }

      id = R.id.rblTime;
      RadioGroup rblTime = ViewBindings.findChildViewById(rootView, id);
      if (rblTime == null) {
        break missingId;
      }

      id = R.id.rblactive;
      RadioButton rblactive = ViewBindings.findChildViewById(rootView, id);
      if (rblactive == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the supplied root is of
      // another type.
      return new SettingTimeBinding((LinearLayout) rootView, lblTitle, rblFive, rblOne, rblTen,
          rblThirty, rblTime, rblactive, titleLayout);
    }
    // The resource name, not the raw integer, goes into the message, so the absent view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
