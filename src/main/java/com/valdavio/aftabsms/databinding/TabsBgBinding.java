/*
 * Binds the tabs_bg layout, where the LinearLayout root is also exposed as tabsLayout and a
 * TextView, tabsText, is the only child looked up. inflate produces the tree and hands its root to
 * bind. A binding is returned only when tabsText is found.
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

public final class TabsBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tabsLayout;

  @NonNull
  public final TextView tabsText;

  private TabsBgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tabsLayout,
      @NonNull TextView tabsText) {
    this.rootView = rootView;
    this.tabsLayout = tabsLayout;
    this.tabsText = tabsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabsBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tabs_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabsBgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself is used as tabsLayout, because findChildViewById searches only below the
      // root. rootView and tabsLayout are therefore the same object, and a root that is not a
      // LinearLayout fails here with ClassCastException before any lookup.
      LinearLayout tabsLayout = (LinearLayout) rootView;

      id = R.id.tabsText;
      TextView tabsText = ViewBindings.findChildViewById(rootView, id);
      if (tabsText == null) {
        break missingId;
      }

      return new TabsBgBinding((LinearLayout) rootView, tabsLayout, tabsText);
    }
    // Only R.id.tabsText can reach this point, since tabsLayout needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
