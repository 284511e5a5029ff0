/*
 * Binds the expand_list_item layout: a RelativeLayout holding an ImageButton, two views named
 * line1 and line2, and two text views for a full name and a number. Both inflate overloads end in
 * bind. bind finds each of the five children below the root in order, and any miss ends with an
 * exception naming that ID. Fields are final, so a binding always refers to the views it was built
 * from.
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

public final class ExpandListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnDel;

  /**
   * line1 is typed only as View, so its own widget methods need a cast. line2 is bound as an
   * ImageView.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final TextView txtFullname;

  @NonNull
  public final TextView txtNumber;

  private ExpandListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnDel,
      @NonNull View line1, @NonNull ImageView line2, @NonNull TextView txtFullname,
      @NonNull TextView txtNumber) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.line1 = line1;
    this.line2 = line2;
    this.txtFullname = txtFullname;
    this.txtNumber = txtNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflating with attachToRoot false keeps
   * the returned root as the RelativeLayout that bind casts.
   */
  @NonNull
  public static ExpandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expand_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of expand_list_item, or the final cast throws
   * ClassCastException. The children are searched for below it.
   */
  @NonNull
  public static ExpandListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out skips the constructor and leaves id at the first missing view. For example, if
    // txt_fullname is absent, txt_number is never looked up and the message names txt_fullname.
    missingId: {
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

      id = R.id.txt_number;
      TextView txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new ExpandListItemBinding((RelativeLayout) rootView, btnDel, line1, line2, txtFullname,
          txtNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
