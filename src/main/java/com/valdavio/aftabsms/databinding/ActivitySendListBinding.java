/*
 * Gives typed access to the views of the send-list layout: the search button, checkboxes, type
 * spinner, labels, text fields, the two DateSelector fields, the nested layouts and the expandable
 * list. The root is a LinearLayout. inflate always creates the layout detached, adds it to parent
 * only when attachToParent is true, and binds the new root. bind resolves each child in
 * declaration order and creates the object only if none is missing, so a binding that exists
 * always has every field set.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;
import com.valdavio.aftabsms.controls.DateSelector;

public final class ActivitySendListBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind. getRoot returns it without another cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout boxDate;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final CheckBox chkDate;

  @NonNull
  public final CheckBox chkMoreFilter;

  @NonNull
  public final CheckBox chkUseDate;

  @NonNull
  public final Spinner dropTypeChoose;

  @NonNull
  public final TextView lbTo;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView lblReciever;

  @NonNull
  public final TextView lblTypeChoose;

  @NonNull
  public final LinearLayout linearMoreFilter;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final RelativeLayout recieverLayout;

  @NonNull
  public final LinearLayout recieverLayout1;

  @NonNull
  public final ExpandableListView sendList;

  @NonNull
  public final RelativeLayout senderLayout;

  /**
   * DateSelector is a View subclass from the app's own controls package. The generic lookup in
   * bind returns it already typed, so no cast is written.
   */
  @NonNull
  public final DateSelector txtFromDate;

  @NonNull
  public final EditText txtMessage;

  @NonNull
  public final EditText txtReciever;

  @NonNull
  public final DateSelector txtToDate;

  /**
   * The constructor is private, so every instance comes from bind after all twenty-one views have
   * been found.
   */
  private ActivitySendListBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout boxDate,
      @NonNull Button btnSearch, @NonNull CheckBox chkDate, @NonNull CheckBox chkMoreFilter,
      @NonNull CheckBox chkUseDate, @NonNull Spinner dropTypeChoose, @NonNull TextView lbTo,
      @NonNull TextView lblMessage, @NonNull TextView lblReciever, @NonNull TextView lblTypeChoose,
      @NonNull LinearLayout linearMoreFilter, @NonNull RelativeLayout messageLayout,
      @NonNull RelativeLayout recieverLayout, @NonNull LinearLayout recieverLayout1,
      @NonNull ExpandableListView sendList, @NonNull RelativeLayout senderLayout,
      @NonNull DateSelector txtFromDate, @NonNull EditText txtMessage,
      @NonNull EditText txtReciever, @NonNull DateSelector txtToDate) {
    this.rootView = rootView;
    this.boxDate = boxDate;
    this.btnSearch = btnSearch;
    this.chkDate = chkDate;
    this.chkMoreFilter = chkMoreFilter;
    this.chkUseDate = chkUseDate;
    this.dropTypeChoose = dropTypeChoose;
    this.lbTo = lbTo;
    this.lblMessage = lblMessage;
    this.lblReciever = lblReciever;
    this.lblTypeChoose = lblTypeChoose;
    this.linearMoreFilter = linearMoreFilter;
    this.messageLayout = messageLayout;
    this.recieverLayout = recieverLayout;
    this.recieverLayout1 = recieverLayout1;
    this.sendList = sendList;
    this.senderLayout = senderLayout;
    this.txtFromDate = txtFromDate;
    this.txtMessage = txtMessage;
    this.txtReciever = txtReciever;
    this.txtToDate = txtToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typed narrower than the interface's View.
    return rootView;
  }

  @NonNull
  public static ActivitySendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. That way the returned view is the
    // layout's own root, which is what bind has to inspect and cast, and not the parent.
    View root = inflater.inflate(R.layout.activity_send_list, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. A null parent combined with attachToParent set
      // to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root that was inflated elsewhere. Its children must carry all the IDs checked
   * below, and the root itself must be a LinearLayout.
   */
  @NonNull
  public static ActivitySendListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is overwritten before each lookup, so on a break it names the view that was just missed
      // rather than an earlier one.
      id = R.id.boxDate;
      RelativeLayout boxDate = ViewBindings.findChildViewById(rootView, id);
      if (boxDate == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.chkDate;
      CheckBox chkDate = ViewBindings.findChildViewById(rootView, id);
      if (chkDate == null) {
        break missingId;
      }

      id = R.id.chkMoreFilter;
      CheckBox chkMoreFilter = ViewBindings.findChildViewById(rootView, id);
      if (chkMoreFilter == null) {
        break missingId;
      }

      id = R.id.chkUseDate;
      CheckBox chkUseDate = ViewBindings.findChildViewById(rootView, id);
      if (chkUseDate == null) {
        break missingId;
      }

      id = R.id.dropTypeChoose;
      Spinner dropTypeChoose = ViewBindings.findChildViewById(rootView, id);
      if (dropTypeChoose == null) {
        break missingId;
      }

      id = R.id.lbTo;
      TextView lbTo = ViewBindings.findChildViewById(rootView, id);
      if (lbTo == null) {
        break missingId;
      }

      id = R.id.lblMessage;
      TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
        break missingId;
      }

      id = R.id.lblReciever;
      TextView lblReciever = ViewBindings.findChildViewById(rootView, id);
      if (lblReciever == null) {
        break missingId;
      }

      id = R.id.lblTypeChoose;
      TextView lblTypeChoose = ViewBindings.findChildViewById(rootView, id);
      if (lblTypeChoose == null) {
        break missingId;
      }

      id = R.id.linearMoreFilter;
      LinearLayout linearMoreFilter = ViewBindings.findChildViewById(rootView, id);
      if (linearMoreFilter == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      RelativeLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.recieverLayout;
      RelativeLayout recieverLayout = ViewBindings.findChildViewById(rootView, id);
      if (recieverLayout == null) {
        break missingId;
      }

      // recieverLayout1 is a separate ID from recieverLayout and is checked on its own. Dropping
      // either one from the layout breaks binding.
      id = R.id.recieverLayout1;
      LinearLayout recieverLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (recieverLayout1 == null) {
        break missingId;
      }

      id = R.id.sendList;
      ExpandableListView sendList = ViewBindings.findChildViewById(rootView, id);
      if (sendList == null) {
        break missingId;
      }

      id = R.id.senderLayout;
      RelativeLayout senderLayout = ViewBindings.findChildViewById(rootView, id);
      if (senderLayout == null) {
        break missingId;
      }

      // This lookup is typed to DateSelector, so the view found under this ID is expected to be
      // that class. A plain view here would fail with ClassCastException at the assignment.
      id = R.id.txtFromDate;
      DateSelector txtFromDate = ViewBindings.findChildViewById(rootView, id);
      if (txtFromDate == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      EditText txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtReciever;
      EditText txtReciever = ViewBindings.findChildViewById(rootView, id);
      if (txtReciever == null) {
        break missingId;
      }

      id = R.id.txtToDate;
      DateSelector txtToDate = ViewBindings.findChildViewById(rootView, id);
      if (txtToDate == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup has succeeded, so a root of the wrong
      // type is reported as ClassCastException, not as a missing ID.
      return new ActivitySendListBinding((LinearLayout) rootView, boxDate, btnSearch, chkDate,
          chkMoreFilter, chkUseDate, dropTypeChoose, lbTo, lblMessage, lblReciever, lblTypeChoose,
          linearMoreFilter, messageLayout, recieverLayout, recieverLayout1, sendList, senderLayout,
          txtFromDate, txtMessage, txtReciever, txtToDate);
    }
    // Builds the message from the resource name of the first ID not found, for example
    // "com.valdavio.aftabsms:id/txtToDate".
    String missingId = rootView.getResources().getResourceName(id);
    // Because the first failing lookup breaks out at once, only one missing ID is ever reported,
    // even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
