/*
 * Connects the phone_book_list_item layout, whose root is itself a CheckedTextView, to a binding;
 * bind needs no child lookups.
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

public final class PhoneBookListItemBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private PhoneBookListItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneBookListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneBookListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phone_book_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneBookListItemBinding bind(@NonNull View rootView) {
    // With no child lookup to fail and report an ID, a null root is rejected explicitly with its
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view: text1 and getRoot return the same object, and a root of any other
    // type throws ClassCastException here.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new PhoneBookListItemBinding((CheckedTextView) rootView, text1);
  }
}
