/*
 * Connects the quick_send layout to named fields. Its children are a header RelativeLayout, a
 * LinearLayout, a spinner, two EditText inputs, accept and cancel buttons and eight TextViews.
 * inflate builds the view tree and passes its root to bind, which looks up all fifteen children in
 * field order. bind returns a binding only when each child is present. getRoot is the outer
 * RelativeLayout, and callers reach the inputs, the spinner and the buttons through the public
 * fields.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class QuickSendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Distinct from rootView: both are RelativeLayouts, but this one is a child found by the
   * HeaderLayout ID, while rootView is the layout's outer element.
   */
  @NonNull
  public final RelativeLayout HeaderLayout;

  @NonNull
  public final LinearLayout accpetLayout;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Spinner dropNumbers;

  @NonNull
  public final TextView lbMessage;

  @NonNull
  public final TextView lbReciever;

  @NonNull
  public final TextView lbSender;

  @NonNull
  public final TextView lbTitle;

  @NonNull
  public final TextView lblCount;

  @NonNull
  public final TextView lblLenght;

  /**
   * txtCount and txtLenght are TextViews, unlike txtMessage and txtReciever, which are EditTexts
   * that accept typed input.
   */
  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtLenght;

  @NonNull
  public final EditText txtMessage;

  @NonNull
  public final EditText txtReciever;

  /**
   * Private, so a binding exists only after bind has found all fifteen views; the parameter order
   * must match the argument list in bind.
   */
  private QuickSendBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout HeaderLayout, @NonNull LinearLayout accpetLayout,
      @NonNull Button btnAccept, @NonNull Button btnCancel, @NonNull Spinner dropNumbers,
      @NonNull TextView lbMessage, @NonNull TextView lbReciever, @NonNull TextView lbSender,
      @NonNull TextView lbTitle, @NonNull TextView lblCount, @NonNull TextView lblLenght,
      @NonNull TextView txtCount, @NonNull TextView txtLenght, @NonNull EditText txtMessage,
      @NonNull EditText txtReciever) {
    this.rootView = rootView;
    this.HeaderLayout = HeaderLayout;
    this.accpetLayout = accpetLayout;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.dropNumbers = dropNumbers;
    this.lbMessage = lbMessage;
    this.lbReciever = lbReciever;
    this.lbSender = lbSender;
    this.lbTitle = lbTitle;
    this.lblCount = lblCount;
    this.lblLenght = lblLenght;
    this.txtCount = txtCount;
    this.txtLenght = txtLenght;
    this.txtMessage = txtMessage;
    this.txtReciever = txtReciever;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so bind receives the layout's root rather than parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.quick_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickSendBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each check assigns id first, so a break leaves id naming the view not found; e.g. with
      // HeaderLayout and txtReciever both absent, HeaderLayout is reported because it is checked
      // first.
      id = R.id.HeaderLayout;
      RelativeLayout HeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (HeaderLayout == null) {
        break missingId;
      }

      id = R.id.accpetLayout;
      LinearLayout accpetLayout = ViewBindings.findChildViewById(rootView, id);
      if (accpetLayout == null) {
        break missingId;
      }

      // The button IDs use underscores, btn_accept and btn_cancel, while the field names do not; a
      // layout rename must be matched here.
      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.dropNumbers;
      Spinner dropNumbers = ViewBindings.findChildViewById(rootView, id);
      if (dropNumbers == null) {
        break missingId;
      }

      id = R.id.lbMessage;
      TextView lbMessage = ViewBindings.findChildViewById(rootView, id);
      if (lbMessage == null) {
        break missingId;
      }

      id = R.id.lbReciever;
      TextView lbReciever = ViewBindings.findChildViewById(rootView, id);
      if (lbReciever == null) {
        break missingId;
      }

      id = R.id.lbSender;
      TextView lbSender = ViewBindings.findChildViewById(rootView, id);
      if (lbSender == null) {
        break missingId;
      }

      id = R.id.lbTitle;
      TextView lbTitle = ViewBindings.findChildViewById(rootView, id);
      if (lbTitle == null) {
        break missingId;
      }

      id = R.id.lblCount;
      TextView lblCount = ViewBindings.findChildViewById(rootView, id);
      if (lblCount == null) {
        break missingId;
      }

      id = R.id.lblLenght;
      TextView lblLenght = ViewBindings.findChildViewById(rootView, id);
      if (lblLenght == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtLenght;
      TextView txtLenght = ViewBindings.findChildViewById(rootView, id);
      if (txtLenght == null) {
        break missingId;
      }

      // The two EditText lookups come last, so a layout missing an input is only reported after
      // all the views above are found.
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

      // The outer element of quick_send must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new QuickSendBinding((RelativeLayout) rootView, HeaderLayout, accpetLayout, btnAccept,
          btnCancel, dropNumbers, lbMessage, lbReciever, lbSender, lbTitle, lblCount, lblLenght,
          txtCount, txtLenght, txtMessage, txtReciever);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
