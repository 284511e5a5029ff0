/*
 * Binds the fancy layout: a RelativeLayout with a title row, title and content labels, and OK and
 * Cancel buttons. Both inflate overloads end in bind, which looks up the five children in order.
 * It throws naming the first missing ID, so a returned binding always has every field set. Fields
 * are final and set only by the private constructor.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class FancyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field names btnCancel and btnOK match the resource IDs exactly, unlike the layout's
   * title_layout ID, which becomes titleLayout.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final TextView lblContent;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout titleLayout;

  private FancyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOK, @NonNull TextView lblContent, @NonNull TextView lblTitle,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.lblContent = lblContent;
    this.lblTitle = lblTitle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot and supply any layout params
   * itself.
   */
  @NonNull
  public static FancyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static FancyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's RelativeLayout root rather than
    // the parent. That root is what bind casts.
    View root = inflater.inflate(R.layout.fancy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of the fancy layout for the final cast to succeed.
   * Each of the five children is searched for below it.
   */
  @NonNull
  public static FancyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out here with id still set to its ID. For example, if lblContent is
    // absent, lblTitle and title_layout are never looked up, and the message names lblContent.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.lblContent;
      TextView lblContent = ViewBindings.findChildViewById(rootView, id);
      if (lblContent == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null, so the new binding holds five non-null
      // views plus the root.
      return new FancyBinding((RelativeLayout) rootView, btnCancel, btnOK, lblContent, lblTitle,
          titleLayout);
    }
    // getResourceName converts the failing numeric ID into its readable package:type/name form for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
