/*
 * Gives typed access to the schedule-list layout, whose root is a LinearLayout: its type spinner,
 * label, list and sender layout. inflate creates the layout unattached, adds it to a parent if
 * asked, and passes the new root to bind. bind looks up each child by ID and casts the root.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class ActivityScheduleListBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner drpType;

  @NonNull
  public final TextView lblTypeChoose;

  @NonNull
  public final ListView list;

  @NonNull
  public final RelativeLayout senderLayout;

  private ActivityScheduleListBinding(@NonNull LinearLayout rootView, @NonNull Spinner drpType,
      @NonNull TextView lblTypeChoose, @NonNull ListView list,
      @NonNull RelativeLayout senderLayout) {
    this.rootView = rootView;
    this.drpType = drpType;
    this.lblTypeChoose = lblTypeChoose;
    this.list = list;
    this.senderLayout = senderLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached, and the caller decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than parent, and
    // that root is what bind receives. parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_schedule_list, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.drpType;
      Spinner drpType = ViewBindings.findChildViewById(rootView, id);
      if (drpType == null) {
        break missingId;
      }

      id = R.id.lblTypeChoose;
      TextView lblTypeChoose = ViewBindings.findChildViewById(rootView, id);
      if (lblTypeChoose == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.senderLayout;
      RelativeLayout senderLayout = ViewBindings.findChildViewById(rootView, id);
      if (senderLayout == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout. Any other root type throws
      // ClassCastException, and that happens only after every child has been found.
      return new ActivityScheduleListBinding((LinearLayout) rootView, drpType, lblTypeChoose, list,
          senderLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
