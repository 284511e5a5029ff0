/*
 * Gives typed access to the contacts_multi layout, a LinearLayout holding three buttons, a title
 * label, a search field and a ListView. inflate builds the layout and hands its root to bind. bind
 * finds the six views in a fixed order and throws a NullPointerException naming the first id that
 * is absent. All the fields are final and non-null once a binding exists.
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

public final class ContactsMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the capitalised XML id ChooseAll as its name, unlike the other fields.
   */
  @NonNull
  public final Button ChooseAll;

  @NonNull
  public final Button btnSearch;

  /**
   * The XML id contact_done becomes the field name contactDone.
   */
  @NonNull
  public final Button contactDone;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final ListView list;

  @NonNull
  public final EditText txtSearch;

  private ContactsMultiBinding(@NonNull LinearLayout rootView, @NonNull Button ChooseAll,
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
  public static ContactsMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and in that case parent must
    // not be null.
    View root = inflater.inflate(R.layout.contacts_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsMultiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // Unlike the other ids, this one comes from the platform's android.R rather than the app's
      // R. If the view is missing, the message names it under the android package, as
      // android:id/list.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      EditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, and otherwise throws a
      // ClassCastException before any binding is returned.
      return new ContactsMultiBinding((LinearLayout) rootView, ChooseAll, btnSearch, contactDone,
          lblTitle, list, txtSearch);
    }
    // id holds the last id assigned before the break. For example, if the first three buttons and
    // lblTitle are found but the list is not, id equals android.R.id.list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
