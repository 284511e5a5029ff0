/*
 * Binds the listrow_details row: a RelativeLayout root with an ImageButton, a plain View, an
 * ImageView and a TextView. inflate produces the tree, and bind resolves the four children by id
 * in order, building the binding only when none is missing.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class ListrowDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnDel;

  /**
   * Typed as plain View, so any view with this id is accepted, while the other children must be of
   * their declared types or the assignment in bind fails.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final TextView txtFullname;

  private ListrowDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnDel,
      @NonNull View line1, @NonNull ImageView line2, @NonNull TextView txtFullname) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.line1 = line1;
    this.line2 = line2;
    this.txtFullname = txtFullname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListrowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListrowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the row itself is returned; attachment to parent is a separate step
    // when requested.
    View root = inflater.inflate(R.layout.listrow_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListrowDetailsBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The id resource is btn_del while the field is btnDel; the name in an error message follows
      // the resource.
      id = R.id.btn_del;
      ImageButton btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.txt_fullname;
      TextView txtFullname = ViewBindings.findChildViewById(rootView, id);
      if (txtFullname == null) {
        break missingId;
      }

      return new ListrowDetailsBinding((RelativeLayout) rootView, btnDel, line1, line2, txtFullname);
    }
    // Only a failed lookup reaches here; the thrown message carries the full resource name of that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
