/*
 * Binds the group_number_items row layout, whose RelativeLayout root carries a CheckBox and two
 * TextViews. inflate creates the view tree and hands it to bind. bind resolves the children in a
 * fixed order and stops at the first missing one, reporting it by resource name in a
 * NullPointerException.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class GroupNumberItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chbIsChecked;

  /**
   * Refers to the same object as rootView; bind fills both from the one root cast.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView lblCount;

  @NonNull
  public final TextView lblTitle;

  private GroupNumberItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox chbIsChecked, @NonNull RelativeLayout layout, @NonNull TextView lblCount,
      @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.chbIsChecked = chbIsChecked;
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
  public static GroupNumberItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupNumberItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the row itself; when attachToParent
    // is true the row is added to parent afterwards.
    View root = inflater.inflate(R.layout.group_number_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupNumberItemsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.chbIsChecked;
      CheckBox chbIsChecked = ViewBindings.findChildViewById(rootView, id);
      if (chbIsChecked == null) {
        break missingId;
      }

      // No lookup is done for layout because it is the root; if rootView is not a RelativeLayout
      // this cast throws before lblCount is checked.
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

      return new GroupNumberItemsBinding((RelativeLayout) rootView, chbIsChecked, layout, lblCount,
          lblTitle);
    }
    // id still holds the lookup that failed, e.g. if lblCount is missing the message names
    // lblCount, not chbIsChecked, which was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
