/*
 * Wraps the expand_list_group layout, whose only view is a CheckedTextView root. bind does no
 * child lookups; it only rejects a null root and casts.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdavio.aftabsms.R;

public final class ExpandListGroupBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * txtGroupTitle refers to the same object as rootView, because both are set from the single cast
   * view.
   */
  @NonNull
  public final CheckedTextView txtGroupTitle;

  private ExpandListGroupBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView txtGroupTitle) {
    this.rootView = rootView;
    this.txtGroupTitle = txtGroupTitle;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expand_list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandListGroupBinding bind(@NonNull View rootView) {
    // With no child lookups and the cast accepting null, a null root would otherwise be stored
    // silently in both fields. This check stops that.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a CheckedTextView.
    CheckedTextView txtGroupTitle = (CheckedTextView) rootView;

    return new ExpandListGroupBinding((CheckedTextView) rootView, txtGroupTitle);
  }
}
