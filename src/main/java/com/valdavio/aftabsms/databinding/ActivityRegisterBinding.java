/*
 * Gives typed access to the views of the register layout so that callers need not look each one up
 * by ID. There are two ways in: inflate adds the layout straight into a required parent and then
 * binds that parent, or bind is called on a view that already contains the layout. bind finds
 * every required child by ID in a fixed order and builds the binding only if all of them are
 * present. Otherwise it throws, naming the first ID it could not find. The finished binding holds
 * only final view references and keeps no other state.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The root is typed as a plain View, not a layout class, because inflate passes in the caller's
   * parent group itself and bind accepts whatever view holds the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnRegisterR;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblFullName;

  @NonNull
  public final TextView lblNationalCode;

  @NonNull
  public final TextView lblPasswordR;

  @NonNull
  public final TextView lblPhone;

  @NonNull
  public final TextView lblUserNameR;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final LinearLayout loginStatus;

  @NonNull
  public final TextView registerStatusMessage;

  @NonNull
  public final ToggleButton toggleBtnGender;

  @NonNull
  public final EditText txtEmail;

  @NonNull
  public final EditText txtFullName;

  @NonNull
  public final EditText txtNationalCode;

  @NonNull
  public final EditText txtPasswordR;

  @NonNull
  public final EditText txtPhone;

  @NonNull
  public final EditText txtUserNameR;

  /**
   * The constructor is private, so instances come only from bind, which has already confirmed that
   * every argument is non-null.
   */
  private ActivityRegisterBinding(@NonNull View rootView, @NonNull Button btnRegisterR,
      @NonNull TextView lblEmail, @NonNull TextView lblFullName, @NonNull TextView lblNationalCode,
      @NonNull TextView lblPasswordR, @NonNull TextView lblPhone, @NonNull TextView lblUserNameR,
      @NonNull ScrollView loginForm, @NonNull LinearLayout loginStatus,
      @NonNull TextView registerStatusMessage, @NonNull ToggleButton toggleBtnGender,
      @NonNull EditText txtEmail, @NonNull EditText txtFullName, @NonNull EditText txtNationalCode,
      @NonNull EditText txtPasswordR, @NonNull EditText txtPhone, @NonNull EditText txtUserNameR) {
    this.rootView = rootView;
    this.btnRegisterR = btnRegisterR;
    this.lblEmail = lblEmail;
    this.lblFullName = lblFullName;
    this.lblNationalCode = lblNationalCode;
    this.lblPasswordR = lblPasswordR;
    this.lblPhone = lblPhone;
    this.lblUserNameR = lblUserNameR;
    this.loginForm = loginForm;
    this.loginStatus = loginStatus;
    this.registerStatusMessage = registerStatusMessage;
    this.toggleBtnGender = toggleBtnGender;
    this.txtEmail = txtEmail;
    this.txtFullName = txtFullName;
    this.txtNationalCode = txtNationalCode;
    this.txtPasswordR = txtPasswordR;
    this.txtPhone = txtPhone;
    this.txtUserNameR = txtUserNameR;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the view that was handed to bind, so after inflate it is the caller's parent rather
    // than a view created by this class.
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout is inflated directly into parent and
   * cannot exist here on its own.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time. This check turns a null parent into a
    // NullPointerException with the message "parent" before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Its return value is ignored
    // because the children are then reached through parent.
    inflater.inflate(R.layout.activity_register, parent);
    // Binding parent instead of a newly created root means every lookup runs over parent's whole
    // subtree, and getRoot later returns parent.
    return bind(parent);
  }

  /**
   * Either returns a complete binding or throws NullPointerException. A binding is never returned
   * with only part of its views found.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the ID whose view
      // was missing.
      id = R.id.btnRegisterR;
      Button btnRegisterR = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterR == null) {
        break missingId;
      }

      id = R.id.lblEmail;
      TextView lblEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblEmail == null) {
        break missingId;
      }

      id = R.id.lblFullName;
      TextView lblFullName = ViewBindings.findChildViewById(rootView, id);
      if (lblFullName == null) {
        break missingId;
      }

      id = R.id.lblNationalCode;
      TextView lblNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (lblNationalCode == null) {
        break missingId;
      }

      id = R.id.lblPasswordR;
      TextView lblPasswordR = ViewBindings.findChildViewById(rootView, id);
      if (lblPasswordR == null) {
        break missingId;
      }

      id = R.id.lblPhone;
      TextView lblPhone = ViewBindings.findChildViewById(rootView, id);
      if (lblPhone == null) {
        break missingId;
      }

      id = R.id.lblUserNameR;
      TextView lblUserNameR = ViewBindings.findChildViewById(rootView, id);
      if (lblUserNameR == null) {
        break missingId;
      }

      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.login_status;
      LinearLayout loginStatus = ViewBindings.findChildViewById(rootView, id);
      if (loginStatus == null) {
        break missingId;
      }

      id = R.id.register_status_message;
      TextView registerStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (registerStatusMessage == null) {
        break missingId;
      }

      id = R.id.toggleBtnGender;
      ToggleButton toggleBtnGender = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtnGender == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      EditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtFullName;
      EditText txtFullName = ViewBindings.findChildViewById(rootView, id);
      if (txtFullName == null) {
        break missingId;
      }

      id = R.id.txtNationalCode;
      EditText txtNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (txtNationalCode == null) {
        break missingId;
      }

      id = R.id.txtPasswordR;
      EditText txtPasswordR = ViewBindings.findChildViewById(rootView, id);
      if (txtPasswordR == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      EditText txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtUserNameR;
      EditText txtUserNameR = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNameR == null) {
        break missingId;
      }

      // This line is reached only after every lookup above has found its view, so each constructor
      // argument is non-null.
      return new ActivityRegisterBinding(rootView, btnRegisterR, lblEmail, lblFullName,
          lblNationalCode, lblPasswordR, lblPhone, lblUserNameR, loginForm, loginStatus,
          registerStatusMessage, toggleBtnGender, txtEmail, txtFullName, txtNationalCode,
          txtPasswordR, txtPhone, txtUserNameR);
    }
    // Turns the numeric id into its full resource name for the message, for example
    // "com.valdavio.aftabsms:id/txtEmail".
    String missingId = rootView.getResources().getResourceName(id);
    // Suppose every view except login_form is present: the break at that lookup leaves id set to
    // login_form, and the message ends with "id/login_form".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
