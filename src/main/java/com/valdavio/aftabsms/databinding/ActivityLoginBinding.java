/*
 * Gives typed, non-null access to the views of the login layout, so callers need no id lookups of
 * their own. Every instance comes from the static bind; inflate also ends in bind after adding the
 * layout's views into a caller-supplied parent. bind looks up fourteen child views in a fixed
 * order. It either passes them all to the private constructor or throws an exception naming the
 * first id it could not find. An instance only holds the references it was given and keeps no
 * other state.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind received; after inflate it is the
   * caller's parent container, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout R1;

  @NonNull
  public final RelativeLayout R2;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSetting;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final TextView lblPassword;

  @NonNull
  public final TextView lblUsername;

  @NonNull
  public final TextView lblWsid;

  @NonNull
  public final LinearLayout loginForm;

  @NonNull
  public final LinearLayout loginShadow;

  @NonNull
  public final RelativeLayout loginTitle;

  @NonNull
  public final EditText txtPassword;

  @NonNull
  public final AppCompatEditText txtUserName;

  @NonNull
  public final EditText txtWsid;

  private ActivityLoginBinding(@NonNull View rootView, @NonNull RelativeLayout R1,
      @NonNull RelativeLayout R2, @NonNull Button btnReset, @NonNull Button btnSetting,
      @NonNull Button btnSignIn, @NonNull TextView lblPassword, @NonNull TextView lblUsername,
      @NonNull TextView lblWsid, @NonNull LinearLayout loginForm, @NonNull LinearLayout loginShadow,
      @NonNull RelativeLayout loginTitle, @NonNull EditText txtPassword,
      @NonNull AppCompatEditText txtUserName, @NonNull EditText txtWsid) {
    this.rootView = rootView;
    this.R1 = R1;
    this.R2 = R2;
    this.btnReset = btnReset;
    this.btnSetting = btnSetting;
    this.btnSignIn = btnSignIn;
    this.lblPassword = lblPassword;
    this.lblUsername = lblUsername;
    this.lblWsid = lblWsid;
    this.loginForm = loginForm;
    this.loginShadow = loginShadow;
    this.loginTitle = loginTitle;
    this.txtPassword = txtPassword;
    this.txtUserName = txtUserName;
    this.txtWsid = txtWsid;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated, because
    // this method always adds the layout's views into parent and then binds against parent itself.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is ignored
    // because bind searches parent for the children directly.
    inflater.inflate(R.layout.activity_login, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; when a lookup fails it still holds that id, so the
    // error after the block can name the missing view.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below; the block returns a
    // binding only when all fourteen lookups succeed.
    missingId: {
      id = R.id.R1;
      // findChildViewById searches the descendants of rootView, so a view carrying the id on
      // rootView itself would not be found.
      RelativeLayout R1 = ViewBindings.findChildViewById(rootView, id);
      if (R1 == null) {
        break missingId;
      }

      id = R.id.R2;
      RelativeLayout R2 = ViewBindings.findChildViewById(rootView, id);
      if (R2 == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      Button btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      // The layout id here is btnSign_in while the field is btnSignIn, so renaming either one
      // means updating this lookup to match.
      id = R.id.btnSign_in;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.lblPassword;
      TextView lblPassword = ViewBindings.findChildViewById(rootView, id);
      if (lblPassword == null) {
        break missingId;
      }

      id = R.id.lblUsername;
      TextView lblUsername = ViewBindings.findChildViewById(rootView, id);
      if (lblUsername == null) {
        break missingId;
      }

      id = R.id.lblWsid;
      TextView lblWsid = ViewBindings.findChildViewById(rootView, id);
      if (lblWsid == null) {
        break missingId;
      }

      id = R.id.login_form;
      LinearLayout loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.login_shadow;
      LinearLayout loginShadow = ViewBindings.findChildViewById(rootView, id);
      if (loginShadow == null) {
        break missingId;
      }

      id = R.id.login_title;
      RelativeLayout loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      EditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      // This input is an AppCompatEditText while the other two text inputs are plain EditText, so
      // the view with this id in the layout must be of that type for the assignment to succeed.
      AppCompatEditText txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtWsid;
      EditText txtWsid = ViewBindings.findChildViewById(rootView, id);
      if (txtWsid == null) {
        break missingId;
      }

      return new ActivityLoginBinding(rootView, R1, R2, btnReset, btnSetting, btnSignIn, lblPassword,
          lblUsername, lblWsid, loginForm, loginShadow, loginTitle, txtPassword, txtUserName,
          txtWsid);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/name form. For example, if lblWsid is absent, the first seven lookups succeed,
    // id is left at R.id.lblWsid, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
