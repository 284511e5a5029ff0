/*
 * Connects the number_list_item layout to named fields for one row. inflate builds the row from
 * that layout and passes its root to bind. bind finds the delete image button, the count and title
 * labels and the two line views beneath it, then returns a binding whose getRoot is the row's
 * RelativeLayout.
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

public final class NumberListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final TextView lblCount;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final View line1;

  @NonNull
  public final ImageView line2;

  /**
   * Private, so rows are bound only through bind, which has already checked that each child
   * exists.
   */
  private NumberListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnDelete,
      @NonNull TextView lblCount, @NonNull TextView lblTitle, @NonNull View line1,
      @NonNull ImageView line2) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.lblCount = lblCount;
    this.lblTitle = lblTitle;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the row's own root as the value handed to bind; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.number_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.lblCount;
      TextView lblCount = ViewBindings.findChildViewById(rootView, id);
      if (lblCount == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // line1 is looked up as a plain View, so any view type carrying this ID satisfies it, while
      // line2 must be an ImageView.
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

      // A row whose outermost element is not a RelativeLayout fails on this cast with
      // ClassCastException.
      return new NumberListItemBinding((RelativeLayout) rootView, btnDelete, lblCount, lblTitle,
          line1, line2);
    }
    // Reached only by a break; id then names the first absent child, e.g. lblCount when both
    // lblCount and line2 are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
