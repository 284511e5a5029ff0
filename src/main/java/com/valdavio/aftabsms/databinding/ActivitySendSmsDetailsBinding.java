/*
 * Gives typed access to the views of the send-SMS details layout, whose root is a RelativeLayout:
 * a search button, a type spinner, a filter layout, a label and a list. inflate creates the layout
 * detached, optionally adds it to a parent, and hands the new root to bind. bind looks up each
 * child by ID and throws on the first one it cannot find.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class ActivitySendSmsDetailsBinding implements ViewBinding {
  /**
   * Kept as RelativeLayout so getRoot can return the narrower type that bind cast to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Spinner dropTypeChoose;

  @NonNull
  public final RelativeLayout filter;

  @NonNull
  public final TextView lblTypeChoose;

  @NonNull
  public final ListView list;

  private ActivitySendSmsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSearch, @NonNull Spinner dropTypeChoose, @NonNull RelativeLayout filter,
      @NonNull TextView lblTypeChoose, @NonNull ListView list) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.dropTypeChoose = dropTypeChoose;
    this.filter = filter;
    this.lblTypeChoose = lblTypeChoose;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendSmsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, which leaves the caller to add the root to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendSmsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind requires. Passing
    // true would return parent instead.
    View root = inflater.inflate(R.layout.activity_send_sms_details, parent, false);
    if (attachToParent) {
      // Adding the root by hand requires a non-null parent. A null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when the children carry all five IDs below and rootView is itself a
   * RelativeLayout.
   */
  @NonNull
  public static ActivitySendSmsDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Storing the ID before the lookup keeps it available for the error message if this view is
      // missing.
      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.dropTypeChoose;
      Spinner dropTypeChoose = ViewBindings.findChildViewById(rootView, id);
      if (dropTypeChoose == null) {
        break missingId;
      }

      id = R.id.filter;
      RelativeLayout filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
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

      // The RelativeLayout cast comes last, so a root of the wrong type throws ClassCastException
      // only after all five children have been found.
      return new ActivitySendSmsDetailsBinding((RelativeLayout) rootView, btnSearch,
          dropTypeChoose, filter, lblTypeChoose, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If list is the only missing view, id still holds R.id.list, and the message ends with
    // "id/list".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
