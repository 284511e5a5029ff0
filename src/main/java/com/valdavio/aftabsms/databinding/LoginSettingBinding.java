/*
 * Binds the login_setting layout, a ScrollView holding two Buttons, a Spinner, a title TextView
 * and an EditText. inflate builds the tree, and bind finds the five children by id in a fixed
 * order. bind constructs the binding only when all five are present and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class LoginSettingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOK;

  /**
   * Read from the id drop_connection, so a missing spinner is reported under that name.
   */
  @NonNull
  public final Spinner dropConnection;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final EditText txtAddress;

  private LoginSettingBinding(@NonNull ScrollView rootView, @NonNull Button btnCancel,
      @NonNull Button btnOK, @NonNull Spinner dropConnection, @NonNull TextView lblTitle,
      @NonNull EditText txtAddress) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.dropConnection = dropConnection;
    this.lblTitle = lblTitle;
    this.txtAddress = txtAddress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added to parent only after inflation, while parent
    // still supplies the LayoutParams; the single-argument overload involves no parent at all.
    View root = inflater.inflate(R.layout.login_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSettingBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each step sets id before the lookup and breaks on null; e.g. if btnOK is absent the block
    // ends there and btnOK's name is reported, with dropConnection and later views never looked
    // up.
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

      id = R.id.drop_connection;
      Spinner dropConnection = ViewBindings.findChildViewById(rootView, id);
      if (dropConnection == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      EditText txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      // Casting to ScrollView happens last; a root of another type throws ClassCastException even
      // though every child was found.
      return new LoginSettingBinding((ScrollView) rootView, btnCancel, btnOK, dropConnection,
          lblTitle, txtAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
