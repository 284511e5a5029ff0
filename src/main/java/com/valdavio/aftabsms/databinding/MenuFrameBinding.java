/*
 * Binds the menu_frame layout, whose FrameLayout root is the only exposed view; bind casts the
 * root and needs no child lookups.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valdavio.aftabsms.R;

public final class MenuFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the root again under its own field, the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout menuFrame;

  private MenuFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout menuFrame) {
    this.rootView = rootView;
    this.menuFrame = menuFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFrameBinding bind(@NonNull View rootView) {
    // Needed because the cast below lets null through, which would leave both NonNull fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails with ClassCastException here.
    FrameLayout menuFrame = (FrameLayout) rootView;

    return new MenuFrameBinding((FrameLayout) rootView, menuFrame);
  }
}
