/*
 * A view binding for the activity_contact layout. inflate builds the tree and calls bind, which
 * resolves six required children by id: three buttons, a title TextView, a ListView and an
 * EditText. It stores them beside the LinearLayout root. The first child that cannot be found
 * stops the lookups, and bind throws a NullPointerException naming it.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the capitalised name of its id, unlike the camel-case names of the other
   * fields.
   */
  @NonNull
  public final Button ChooseAll;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button contactDone;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final ListView list;

  @NonNull
  public final EditText txtSearch;

  /**
   * Private, so instances come only from bind once all six views are found.
   */
  private ActivityContactBinding(@NonNull LinearLayout rootView, @NonNull Button ChooseAll,
      @NonNull Button btnSearch, @NonNull Button contactDone, @NonNull TextView lblTitle,
      @NonNull ListView list, @NonNull EditText txtSearch) {
    this.rootView = rootView;
    this.ChooseAll = ChooseAll;
    this.btnSearch = btnSearch;
    this.contactDone = contactDone;
    this.lblTitle = lblTitle;
    this.list = list;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards when asked. Passing attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it identifies the missing child.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw, and success leaves through
    // the return at its end. If several ids are missing, only the first in this order is reported.
    missingId: {
      id = R.id.ChooseAll;
      Button ChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (ChooseAll == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.contact_done;
      Button contactDone = ViewBindings.findChildViewById(rootView, id);
      if (contactDone == null) {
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

      id = R.id.txtSearch;
      // A view under this id that is not an EditText fails at assignment with ClassCastException,
      // not with the missing-id error.
      EditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      return new ActivityContactBinding((LinearLayout) rootView, ChooseAll, btnSearch, contactDone,
          lblTitle, list, txtSearch);
    }
    // Converts the numeric id to its package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
