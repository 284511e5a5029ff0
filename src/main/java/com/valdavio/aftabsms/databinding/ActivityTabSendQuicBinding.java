/*
 * Gives typed access to the activity_tab_send_quic layout, whose root is a RelativeLayout, through
 * its button and expandable list. inflate builds the layout and passes the root to bind. bind
 * returns a binding only if both views are found, and otherwise throws a NullPointerException
 * naming the missing id.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class ActivityTabSendQuicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNewSendQuic;

  @NonNull
  public final ExpandableListView listSendquic;

  private ActivityTabSendQuicBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNewSendQuic, @NonNull ExpandableListView listSendquic) {
    this.rootView = rootView;
    this.btnNewSendQuic = btnNewSendQuic;
    this.listSendquic = listSendquic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabSendQuicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabSendQuicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached. If attachToParent is true, parent must be non-null,
    // because the root is then added to it by hand.
    View root = inflater.inflate(R.layout.activity_tab_send_quic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabSendQuicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnNewSendQuic;
      Button btnNewSendQuic = ViewBindings.findChildViewById(rootView, id);
      if (btnNewSendQuic == null) {
        break missingId;
      }

      // The XML id list_sendquic becomes the field name listSendquic. The exception would report
      // the XML name.
      id = R.id.list_sendquic;
      ExpandableListView listSendquic = ViewBindings.findChildViewById(rootView, id);
      if (listSendquic == null) {
        break missingId;
      }

      return new ActivityTabSendQuicBinding((RelativeLayout) rootView, btnNewSendQuic, listSendquic);
    }
    // id still holds whichever of the two lookups failed, since each assignment comes just before
    // its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
