/*
 * Binds a group header row whose root is a RelativeLayout, exposing three nested LinearLayouts, a
 * count label and a checkable date label. inflate builds the layout and defers to bind. bind finds
 * the five views in a fixed order and either returns a binding holding all of them or throws,
 * naming the first absent ID. getRoot returns the RelativeLayout type.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class SendListGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cotent;

  @NonNull
  public final LinearLayout count;

  @NonNull
  public final TextView lblCount;

  /**
   * The view declared under this ID must be a CheckedTextView. findChildViewById returns whatever
   * view carries the ID, and the typed assignment in bind casts it.
   */
  @NonNull
  public final CheckedTextView lblDate;

  @NonNull
  public final LinearLayout title;

  private SendListGroupBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cotent,
      @NonNull LinearLayout count, @NonNull TextView lblCount, @NonNull CheckedTextView lblDate,
      @NonNull LinearLayout title) {
    this.rootView = rootView;
    this.cotent = cotent;
    this.count = count;
    this.lblCount = lblCount;
    this.lblDate = lblDate;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.send_list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendListGroupBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is cotent, count, lblCount, lblDate, title; id tracks the current one so
    // that a failure reports it.
    missingId: {
      id = R.id.cotent;
      LinearLayout cotent = ViewBindings.findChildViewById(rootView, id);
      if (cotent == null) {
        break missingId;
      }

      id = R.id.count;
      LinearLayout count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.lblCount;
      TextView lblCount = ViewBindings.findChildViewById(rootView, id);
      if (lblCount == null) {
        break missingId;
      }

      id = R.id.lblDate;
      CheckedTextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.title;
      LinearLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new SendListGroupBinding((RelativeLayout) rootView, cotent, count, lblCount, lblDate,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
