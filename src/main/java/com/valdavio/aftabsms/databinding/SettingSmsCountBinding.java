/*
 * Holds typed references to the views of the setting_sms_count layout: a check box, a title label,
 * two linear layouts, a radio group and five radio buttons. Callers either inflate the layout
 * through inflate, which hands the new root to bind, or pass a root inflated elsewhere straight to
 * bind. bind finds every required child by id before it calls the private constructor. Any binding
 * it returns therefore has all fields non-null, and a missing view ends in a NullPointerException
 * rather than a partial binding.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class SettingSmsCountBinding implements ViewBinding {
  /**
   * Root LinearLayout of the layout, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkIsRead;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final RadioGroup rblCount;

  @NonNull
  public final RadioButton rblfifty;

  @NonNull
  public final RadioButton rblhundred;

  @NonNull
  public final RadioButton rblten;

  @NonNull
  public final RadioButton rblthirty;

  @NonNull
  public final RadioButton rbltwenty;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is already known to
   * be non-null.
   */
  private SettingSmsCountBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chkIsRead,
      @NonNull TextView lblTitle, @NonNull LinearLayout line, @NonNull RadioGroup rblCount,
      @NonNull RadioButton rblfifty, @NonNull RadioButton rblhundred, @NonNull RadioButton rblten,
      @NonNull RadioButton rblthirty, @NonNull RadioButton rbltwenty,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.chkIsRead = chkIsRead;
    this.lblTitle = lblTitle;
    this.line = line;
    this.rblCount = rblCount;
    this.rblfifty = rblfifty;
    this.rblhundred = rblhundred;
    this.rblten = rblten;
    this.rblthirty = rblthirty;
    this.rbltwenty = rbltwenty;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static SettingSmsCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent even when attachToParent is false lets the inflater build the root's layout
   * parameters from it. When attachToParent is true, parent must be non-null, since addView is
   * called on it.
   */
  @NonNull
  public static SettingSmsCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the layout root itself rather than the
    // parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.setting_sms_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing, the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the children of rootView, so each id must belong to a
   * descendant, not to rootView itself.
   */
  @NonNull
  public static SettingSmsCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chkIsRead;
      CheckBox chkIsRead = ViewBindings.findChildViewById(rootView, id);
      if (chkIsRead == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rblCount;
      RadioGroup rblCount = ViewBindings.findChildViewById(rootView, id);
      if (rblCount == null) {
        break missingId;
      }

      id = R.id.rblfifty;
      RadioButton rblfifty = ViewBindings.findChildViewById(rootView, id);
      if (rblfifty == null) {
        break missingId;
      }

      id = R.id.rblhundred;
      RadioButton rblhundred = ViewBindings.findChildViewById(rootView, id);
      if (rblhundred == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first failure. If rblten is absent, the
      // six checks before it pass, id is left at R.id.rblten, and rblthirty, rbltwenty and
      // title_layout are never searched.
      id = R.id.rblten;
      RadioButton rblten = ViewBindings.findChildViewById(rootView, id);
      if (rblten == null) {
        break missingId;
      }

      id = R.id.rblthirty;
      RadioButton rblthirty = ViewBindings.findChildViewById(rootView, id);
      if (rblthirty == null) {
        break missingId;
      }

      id = R.id.rbltwenty;
      RadioButton rbltwenty = ViewBindings.findChildViewById(rootView, id);
      if (rbltwenty == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the supplied root is not a LinearLayout, even if
      // every child was found.
      return new SettingSmsCountBinding((LinearLayout) rootView, chkIsRead, lblTitle, line,
          rblCount, rblfifty, rblhundred, rblten, rblthirty, rbltwenty, titleLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
