/*
 * Gives typed access to one row of the contact_list_items layout: a checkbox, two text labels and
 * the RelativeLayout root. bind checks for the three child views in turn and throws a
 * NullPointerException naming the first one that is missing. The layout field is the root itself
 * rather than a looked-up child.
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

public final class ContactListItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chbIsChecked;

  /**
   * This refers to the same object as the private rootView returned by getRoot.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView lblFullName;

  @NonNull
  public final TextView lblPhone;

  private ContactListItemsBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox chbIsChecked,
      @NonNull RelativeLayout layout, @NonNull TextView lblFullName, @NonNull TextView lblPhone) {
    this.rootView = rootView;
    this.chbIsChecked = chbIsChecked;
    this.layout = layout;
    this.lblFullName = lblFullName;
    this.lblPhone = lblPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation followed by a manual addView. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.contact_list_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chbIsChecked;
      CheckBox chbIsChecked = ViewBindings.findChildViewById(rootView, id);
      if (chbIsChecked == null) {
        break missingId;
      }

      // No lookup is made here, because the layout id belongs to the root view. findChildViewById
      // searches only below the root, so this view can never be reported missing. The cast throws
      // if the root is not a RelativeLayout.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.lblFullName;
      TextView lblFullName = ViewBindings.findChildViewById(rootView, id);
      if (lblFullName == null) {
        break missingId;
      }

      id = R.id.lblPhone;
      TextView lblPhone = ViewBindings.findChildViewById(rootView, id);
      if (lblPhone == null) {
        break missingId;
      }

      return new ContactListItemsBinding((RelativeLayout) rootView, chbIsChecked, layout,
          lblFullName, lblPhone);
    }
    // Reached only by a break, with id left at the child lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
