/*
 * Binds the special-group list screen, a RelativeLayout root, to four required children: a back
 * button, a LinearLayout container, a title label and a ListView. inflate builds
 * R.layout.activity_special_group and passes it to bind. bind checks each id in order and
 * constructs the object only when all four are present; otherwise it throws with the first missing
 * id.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class ActivitySpecialGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final LinearLayout btnlist;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final ListView list;

  /**
   * Private, so every instance comes from bind with all four views already resolved.
   */
  private ActivitySpecialGroupBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull LinearLayout btnlist, @NonNull TextView lblTitle, @NonNull ListView list) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnlist = btnlist;
    this.lblTitle = lblTitle;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment, when requested, happens on the next
    // line so that the root of the layout is what bind searches.
    View root = inflater.inflate(R.layout.activity_special_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialGroupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any null lookup breaks out of this block to the error path, skipping the remaining ids.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnlist;
      LinearLayout btnlist = ViewBindings.findChildViewById(rootView, id);
      if (btnlist == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, after btnBack, btnlist, lblTitle
      // and list have all been found.
      return new ActivitySpecialGroupBinding((RelativeLayout) rootView, btnBack, btnlist, lblTitle,
          list);
    }
    // If only list is missing, id is R.id.list and the thrown NullPointerException carries its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
