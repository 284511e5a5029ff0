/*
 * Binds the network_confirm layout: a RelativeLayout with one Button and one title TextView.
 * inflate builds the view and delegates to bind, which looks up btnConfirm then lblTitle and
 * throws a NullPointerException naming whichever is first missing.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class NetworkConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView lblTitle;

  private NetworkConfirmBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull TextView lblTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.lblTitle = lblTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the RelativeLayout itself; the later addView is what attaches it
    // when requested.
    View root = inflater.inflate(R.layout.network_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkConfirmBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Order matters only for the error: with both views missing, btnConfirm is the one reported.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // All lookups passed; the root must still be a RelativeLayout or the cast throws
      // ClassCastException.
      return new NetworkConfirmBinding((RelativeLayout) rootView, btnConfirm, lblTitle);
    }
    // Resolving the id to its resource name makes the message readable, for example naming
    // lblTitle instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
