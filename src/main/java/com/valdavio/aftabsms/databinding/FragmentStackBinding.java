/*
 * Holds typed references to the views of the fragment_stack layout: a LinearLayout root with a
 * Button and a FrameLayout. Both inflate overloads end in bind, which looks up each child by id
 * and builds the instance only when every lookup succeeds, so the final public fields are never
 * null once constructed.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class FragmentStackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button newFragment;

  @NonNull
  public final FrameLayout simpleFragment;

  private FragmentStackBinding(@NonNull LinearLayout rootView, @NonNull Button newFragment,
      @NonNull FrameLayout simpleFragment) {
    this.rootView = rootView;
    this.newFragment = newFragment;
    this.simpleFragment = simpleFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // parent, while parent still supplies LayoutParams; addView then attaches it by hand.
    View root = inflater.inflate(R.layout.fragment_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStackBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.new_fragment;
      Button newFragment = ViewBindings.findChildViewById(rootView, id);
      if (newFragment == null) {
        break missingId;
      }

      id = R.id.simple_fragment;
      FrameLayout simpleFragment = ViewBindings.findChildViewById(rootView, id);
      if (simpleFragment == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new FragmentStackBinding((LinearLayout) rootView, newFragment, simpleFragment);
    }
    // Reached only by a break, so id is the first view in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
