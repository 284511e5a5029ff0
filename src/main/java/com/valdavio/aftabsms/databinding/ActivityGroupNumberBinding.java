/*
 * Binds the activity_group_number layout to typed fields. It inflates a view tree or takes one
 * already inflated, finds the two buttons, the title text view and the list view by id, and keeps
 * them in final fields beside the root LinearLayout. Every path to an instance runs through bind,
 * which throws if any of the four views is absent.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class ActivityGroupNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSelectAll;

  @NonNull
  public final Button findSelected;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final ListView listView1;

  private ActivityGroupNumberBinding(@NonNull LinearLayout rootView, @NonNull Button btnSelectAll,
      @NonNull Button findSelected, @NonNull TextView lblTitle, @NonNull ListView listView1) {
    this.rootView = rootView;
    this.btnSelectAll = btnSelectAll;
    this.findSelected = findSelected;
    this.lblTitle = lblTitle;
    this.listView1 = listView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, a given parent only supplies layout parameters and the root is not attached yet.
    // The root is attached by hand below only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_group_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNumberBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if a required view is missing.
    int id;
    // Each lookup leaves this block on its first null and skips the rest, so only the first
    // missing view in this order is reported.
    missingId: {
      id = R.id.btnSelectAll;
      Button btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.findSelected;
      Button findSelected = ViewBindings.findChildViewById(rootView, id);
      if (findSelected == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.listView1;
      ListView listView1 = ViewBindings.findChildViewById(rootView, id);
      if (listView1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a top view of any other class fails here with a
      // ClassCastException.
      return new ActivityGroupNumberBinding((LinearLayout) rootView, btnSelectAll, findSelected,
          lblTitle, listView1);
    }
    // getResourceName gives the full name. For example, a missing list view reads as
    // com.valdavio.aftabsms:id/listView1 in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
