/*
 * Wraps the slidingmenumain layout, whose root view is itself a SlidingMenu, with no children
 * looked up. bind requires the given view to be that SlidingMenu and stores it twice, as the
 * private root and as the public slidingmenumain field, so both refer to the same object.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.valdavio.aftabsms.R;

public final class SlidingmenumainBinding implements ViewBinding {
  @NonNull
  private final SlidingMenu rootView;

  @NonNull
  public final SlidingMenu slidingmenumain;

  private SlidingmenumainBinding(@NonNull SlidingMenu rootView, @NonNull SlidingMenu slidingmenumain) {
    this.rootView = rootView;
    this.slidingmenumain = slidingmenumain;
  }

  @Override
  @NonNull
  public SlidingMenu getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidingmenumainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlidingmenumainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slidingmenumain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlidingmenumainBinding bind(@NonNull View rootView) {
    // No child is searched here, so the only explicit check rejects a null root, with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    SlidingMenu slidingmenumain = (SlidingMenu) rootView;

    return new SlidingmenumainBinding((SlidingMenu) rootView, slidingmenumain);
  }
}
