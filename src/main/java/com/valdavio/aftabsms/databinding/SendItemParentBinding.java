/*
 * Binds one parent row made of a LinearLayout holding two text views, one for subscriptions and
 * one for the main text. inflate creates the layout under an optional parent and hands the result
 * to bind. bind casts the root, looks up the two text views in order and builds the binding only
 * if both exist.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class SendItemParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final TextView listItemTextSubscriptions;

  @NonNull
  public final TextView listItemTextView;

  private SendItemParentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout listItem,
      @NonNull TextView listItemTextSubscriptions, @NonNull TextView listItemTextView) {
    this.rootView = rootView;
    // The same object as rootView; bind supplies the cast root for both fields.
    this.listItem = listItem;
    this.listItemTextSubscriptions = listItemTextSubscriptions;
    this.listItemTextView = listItemTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendItemParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendItemParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView below, so the parent only contributes layout
    // parameters during inflation; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.send_item_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendItemParentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run subscriptions first, then the main text view. If both are missing, the exception
    // names the subscriptions ID, because the first failure breaks out before the second lookup.
    missingId: {
      LinearLayout listItem = (LinearLayout) rootView;

      id = R.id.list_item_text_subscriptions;
      TextView listItemTextSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (listItemTextSubscriptions == null) {
        break missingId;
      }

      id = R.id.list_item_text_view;
      TextView listItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (listItemTextView == null) {
        break missingId;
      }

      return new SendItemParentBinding((LinearLayout) rootView, listItem, listItemTextSubscriptions,
          listItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
