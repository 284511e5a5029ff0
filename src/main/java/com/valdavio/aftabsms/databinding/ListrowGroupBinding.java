/*
 * Binds the listrow_group layout, whose root is itself the only bound view, a CheckedTextView;
 * bind does no child lookups and just casts the root.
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

public final class ListrowGroupBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * Same object as rootView and getRoot(), so either handle can be used.
   */
  @NonNull
  public final CheckedTextView txtGroupTitle;

  private ListrowGroupBinding(@NonNull CheckedTextView rootView,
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
  public static ListrowGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListrowGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listrow_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListrowGroupBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would yield a binding whose
    // NonNull fields are null; here it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckedTextView txtGroupTitle = (CheckedTextView) rootView;

    return new ListrowGroupBinding((CheckedTextView) rootView, txtGroupTitle);
  }
}
