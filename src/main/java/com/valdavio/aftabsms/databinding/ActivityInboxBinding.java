/*
 * Binds the activity_inbox layout: a LinearLayout root holding a ListView and a TextView, found by
 * id in bind and kept in final fields. inflate builds the tree and passes it to bind, which throws
 * if either view is missing.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class ActivityInboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView list;

  /**
   * The field name differs from its id: bind finds this view under R.id.txt_emptyList.
   */
  @NonNull
  public final TextView txtEmptyList;

  private ActivityInboxBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
      @NonNull TextView txtEmptyList) {
    this.rootView = rootView;
    this.list = list;
    this.txtEmptyList = txtEmptyList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInboxBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if a required view is missing.
    int id;
    missingId: {
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Checked after list, so when both are missing the error names list only.
      id = R.id.txt_emptyList;
      TextView txtEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityInboxBinding((LinearLayout) rootView, list, txtEmptyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
