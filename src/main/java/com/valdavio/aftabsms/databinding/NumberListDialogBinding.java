/*
 * Connects the number_list_dialog layout to named fields. The inflate overloads build the view
 * tree from that layout and pass its root to bind. bind looks up the header, title label, list,
 * footer and two buttons beneath that root and stores them in a new instance. Callers place
 * getRoot in the dialog and use the public fields for the list and buttons. bind can also be
 * called on a root inflated elsewhere, as long as it holds every required ID.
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

public final class NumberListDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout head;

  @NonNull
  public final TextView lblHeaderTitle;

  @NonNull
  public final ListView list;

  /**
   * Private, so an instance comes only from bind, after every lookup has returned a non-null view.
   */
  private NumberListDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnOK, @NonNull LinearLayout footer, @NonNull LinearLayout head,
      @NonNull TextView lblHeaderTitle, @NonNull ListView list) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnOK = btnOK;
    this.footer = footer;
    this.head = head;
    this.lblHeaderTitle = lblHeaderTitle;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand, so bind always receives the layout's
    // own root rather than the parent; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.number_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberListDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID of the
      // view that was not found.
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.lblHeaderTitle;
      TextView lblHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblHeaderTitle == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast requires the layout's outermost element to be a RelativeLayout; any other type
      // throws ClassCastException here.
      return new NumberListDialogBinding((RelativeLayout) rootView, btnDelete, btnOK, footer, head,
          lblHeaderTitle, list);
    }
    // Resolves the numeric ID to its resource name for the message; if btnOK and list were both
    // missing, btnOK, checked earlier, would be the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
