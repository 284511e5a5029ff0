/*
 * Binds the group_select_items layout: a RelativeLayout root with a count label and a title label.
 * It has the same shape as GroupNumberItemsBinding without the CheckBox. bind checks lblCount then
 * lblTitle and constructs the binding only when both are present.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class GroupSelectItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the one root.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView lblCount;

  @NonNull
  public final TextView lblTitle;

  private GroupSelectItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull TextView lblCount, @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.lblCount = lblCount;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupSelectItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupSelectItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used only for LayoutParams during inflation; attaching happens below
    // and only when asked.
    View root = inflater.inflate(R.layout.group_select_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupSelectItemsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Here the cast comes first, before any id is assigned, so a root that is not a
      // RelativeLayout fails with ClassCastException and id is never read.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.lblCount;
      TextView lblCount = ViewBindings.findChildViewById(rootView, id);
      if (lblCount == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      return new GroupSelectItemsBinding((RelativeLayout) rootView, layout, lblCount, lblTitle);
    }
    // Only a break reaches here, and each break follows an id assignment, so id is set to the
    // failed lookup when read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
