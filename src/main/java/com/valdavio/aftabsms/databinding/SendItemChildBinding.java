/*
 * Binds the layout of one checkable child row. bind casts the given view to LinearLayout and finds
 * the single CheckedTextView beneath it, while inflate creates the layout and then delegates to
 * bind. A missing text view ends in an exception that names its ID.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class SendItemChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listItemChild;

  @NonNull
  public final CheckedTextView listItemTextChild;

  private SendItemChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout listItemChild,
      @NonNull CheckedTextView listItemTextChild) {
    this.rootView = rootView;
    // The same object as rootView, because bind passes the cast root for both arguments.
    this.listItemChild = listItemChild;
    this.listItemTextChild = listItemTextChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendItemChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendItemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.send_item_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendItemChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is itself the listItemChild view, so no lookup is needed; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout listItemChild = (LinearLayout) rootView;

      id = R.id.list_item_text_child;
      CheckedTextView listItemTextChild = ViewBindings.findChildViewById(rootView, id);
      if (listItemTextChild == null) {
        break missingId;
      }

      return new SendItemChildBinding((LinearLayout) rootView, listItemChild, listItemTextChild);
    }
    // id is always list_item_text_child at this point, since that lookup is the only one that can
    // break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
