/*
 * Binds the special-group add screen, a RelativeLayout root, to seven required children: a button,
 * a type spinner, two labels, a ListView, a LinearLayout container and a RelativeLayout. inflate
 * builds R.layout.activity_special_group_add and hands the root to bind. bind resolves the ids in
 * order, and either returns a fully populated instance or throws naming the first id it could not
 * find.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class ActivitySpecialGroupAddBinding implements ViewBinding {
  /**
   * The root here is a RelativeLayout, so bind casts the incoming view to that type rather than to
   * ScrollView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFinal;

  @NonNull
  public final Spinner drpType;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblTypeChoose;

  /**
   * The ListView lives in the field list. The field listView is a LinearLayout, and bind looks
   * each one up with the matching type.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout listView;

  @NonNull
  public final RelativeLayout senderLayout;

  /**
   * Only bind calls this, after all seven views have been confirmed non-null.
   */
  private ActivitySpecialGroupAddBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFinal,
      @NonNull Spinner drpType, @NonNull TextView lblTitle, @NonNull TextView lblTypeChoose,
      @NonNull ListView list, @NonNull LinearLayout listView,
      @NonNull RelativeLayout senderLayout) {
    this.rootView = rootView;
    this.btnFinal = btnFinal;
    this.drpType = drpType;
    this.lblTitle = lblTitle;
    this.lblTypeChoose = lblTypeChoose;
    this.list = list;
    this.listView = listView;
    this.senderLayout = senderLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialGroupAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialGroupAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's own root even when a parent
    // is supplied for layout params.
    View root = inflater.inflate(R.layout.activity_special_group_add, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialGroupAddBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving by break skips the return and falls through to the exception. The return is the only
    // other exit.
    missingId: {
      id = R.id.btnFinal;
      Button btnFinal = ViewBindings.findChildViewById(rootView, id);
      if (btnFinal == null) {
        break missingId;
      }

      id = R.id.drpType;
      Spinner drpType = ViewBindings.findChildViewById(rootView, id);
      if (drpType == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lblTypeChoose;
      TextView lblTypeChoose = ViewBindings.findChildViewById(rootView, id);
      if (lblTypeChoose == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.listView;
      LinearLayout listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.senderLayout;
      RelativeLayout senderLayout = ViewBindings.findChildViewById(rootView, id);
      if (senderLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all the child
      // lookups have already succeeded.
      return new ActivitySpecialGroupAddBinding((RelativeLayout) rootView, btnFinal, drpType,
          lblTitle, lblTypeChoose, list, listView, senderLayout);
    }
    // For example, if btnFinal and drpType resolve but lblTitle does not, id is R.id.lblTitle and
    // its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
