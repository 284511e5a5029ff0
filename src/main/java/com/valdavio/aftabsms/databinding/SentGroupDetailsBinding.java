/*
 * Wraps the sent_group_details layout, a ScrollView holding 25 required child views, among them
 * two buttons and TextViews for credit before and after. inflate builds the view tree and passes
 * it to bind. bind searches for each id in turn and only then calls the private constructor, so
 * every public field of a returned instance refers to a found view. If any id is absent, bind
 * throws a NullPointerException naming the first one missing in lookup order, and no binding
 * object is produced.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class SentGroupDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same view bind received, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout HeaderLayout;

  @NonNull
  public final Button btnAccept;

  /**
   * Looked up by id btn_more. Like btnAccept, its field name drops the underscore and upper-cases
   * the following letter.
   */
  @NonNull
  public final Button btnMore;

  @NonNull
  public final TextView lbCount;

  @NonNull
  public final TextView lbLanguage;

  @NonNull
  public final TextView lbMessage;

  @NonNull
  public final TextView lbReciever;

  @NonNull
  public final TextView lbStatus;

  @NonNull
  public final TextView lbTitle;

  /**
   * The four credit views are required like all the others. A layout lacking any one of them fails
   * in bind even if the rest of the screen is present.
   */
  @NonNull
  public final TextView lblCreditAfter;

  @NonNull
  public final TextView lblCreditBefore;

  @NonNull
  public final TextView lblFollow;

  @NonNull
  public final TextView lblPrice;

  @NonNull
  public final TextView lblSpecialNumber;

  @NonNull
  public final TableLayout tbl;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtCreditAfter;

  @NonNull
  public final TextView txtCreditBefore;

  @NonNull
  public final TextView txtFollow;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtReciever;

  @NonNull
  public final TextView txtSpecialNumber;

  @NonNull
  public final TextView txtStatus;

  /**
   * Accepts the root and 25 views in the same order as the fields and as bind's lookups. Adding a
   * view means changing this signature, the field list and the call in bind together.
   */
  private SentGroupDetailsBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout HeaderLayout, @NonNull Button btnAccept, @NonNull Button btnMore,
      @NonNull TextView lbCount, @NonNull TextView lbLanguage, @NonNull TextView lbMessage,
      @NonNull TextView lbReciever, @NonNull TextView lbStatus, @NonNull TextView lbTitle,
      @NonNull TextView lblCreditAfter, @NonNull TextView lblCreditBefore,
      @NonNull TextView lblFollow, @NonNull TextView lblPrice, @NonNull TextView lblSpecialNumber,
      @NonNull TableLayout tbl, @NonNull TextView txtCount, @NonNull TextView txtCreditAfter,
      @NonNull TextView txtCreditBefore, @NonNull TextView txtFollow, @NonNull TextView txtLanguage,
      @NonNull TextView txtMessage, @NonNull TextView txtPrice, @NonNull TextView txtReciever,
      @NonNull TextView txtSpecialNumber, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.HeaderLayout = HeaderLayout;
    this.btnAccept = btnAccept;
    this.btnMore = btnMore;
    this.lbCount = lbCount;
    this.lbLanguage = lbLanguage;
    this.lbMessage = lbMessage;
    this.lbReciever = lbReciever;
    this.lbStatus = lbStatus;
    this.lbTitle = lbTitle;
    this.lblCreditAfter = lblCreditAfter;
    this.lblCreditBefore = lblCreditBefore;
    this.lblFollow = lblFollow;
    this.lblPrice = lblPrice;
    this.lblSpecialNumber = lblSpecialNumber;
    this.tbl = tbl;
    this.txtCount = txtCount;
    this.txtCreditAfter = txtCreditAfter;
    this.txtCreditBefore = txtCreditBefore;
    this.txtFollow = txtFollow;
    this.txtLanguage = txtLanguage;
    this.txtMessage = txtMessage;
    this.txtPrice = txtPrice;
    this.txtReciever = txtReciever;
    this.txtSpecialNumber = txtSpecialNumber;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView stored at construction. Each call gives back that one instance, not a
    // new view.
    return rootView;
  }

  @NonNull
  public static SentGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, serves only to produce matching layout params. The third argument
    // stays false so the explicit addView below is the single place attachment happens.
    View root = inflater.inflate(R.layout.sent_group_details, parent, false);
    // A true attachToParent with a null parent fails on this addView call, so callers must pair
    // true with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view exception from bind comes after the root was already added to the parent.
    return bind(root);
  }

  @NonNull
  public static SentGroupDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in ASCII order of field names (HeaderLayout first, since uppercase sorts
      // before lowercase). That order decides which id is reported when several are missing.
      id = R.id.HeaderLayout;
      // The local's declared type fixes the expected class, so a view with this id but a different
      // class throws ClassCastException at this assignment.
      RelativeLayout HeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (HeaderLayout == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_more;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.lbCount;
      TextView lbCount = ViewBindings.findChildViewById(rootView, id);
      if (lbCount == null) {
        break missingId;
      }

      id = R.id.lbLanguage;
      TextView lbLanguage = ViewBindings.findChildViewById(rootView, id);
      if (lbLanguage == null) {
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

      id = R.id.lbStatus;
      TextView lbStatus = ViewBindings.findChildViewById(rootView, id);
      if (lbStatus == null) {
        break missingId;
      }

      id = R.id.lb_title;
      TextView lbTitle = ViewBindings.findChildViewById(rootView, id);
      if (lbTitle == null) {
        break missingId;
      }

      id = R.id.lblCreditAfter;
      TextView lblCreditAfter = ViewBindings.findChildViewById(rootView, id);
      if (lblCreditAfter == null) {
        break missingId;
      }

      id = R.id.lblCreditBefore;
      TextView lblCreditBefore = ViewBindings.findChildViewById(rootView, id);
      if (lblCreditBefore == null) {
        break missingId;
      }

      id = R.id.lblFollow;
      TextView lblFollow = ViewBindings.findChildViewById(rootView, id);
      if (lblFollow == null) {
        break missingId;
      }

      id = R.id.lblPrice;
      TextView lblPrice = ViewBindings.findChildViewById(rootView, id);
      if (lblPrice == null) {
        break missingId;
      }

      id = R.id.lblSpecialNumber;
      TextView lblSpecialNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblSpecialNumber == null) {
        break missingId;
      }

      id = R.id.tbl;
      TableLayout tbl = ViewBindings.findChildViewById(rootView, id);
      if (tbl == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtCreditAfter;
      TextView txtCreditAfter = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditAfter == null) {
        break missingId;
      }

      id = R.id.txtCreditBefore;
      TextView txtCreditBefore = ViewBindings.findChildViewById(rootView, id);
      if (txtCreditBefore == null) {
        break missingId;
      }

      id = R.id.txtFollow;
      TextView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      id = R.id.txtLanguage;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtReciever;
      TextView txtReciever = ViewBindings.findChildViewById(rootView, id);
      if (txtReciever == null) {
        break missingId;
      }

      id = R.id.txtSpecialNumber;
      TextView txtSpecialNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialNumber == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. A root that is not a ScrollView throws
      // ClassCastException at this cast.
      return new SentGroupDetailsBinding((ScrollView) rootView, HeaderLayout, btnAccept, btnMore,
          lbCount, lbLanguage, lbMessage, lbReciever, lbStatus, lbTitle, lblCreditAfter,
          lblCreditBefore, lblFollow, lblPrice, lblSpecialNumber, tbl, txtCount, txtCreditAfter,
          txtCreditBefore, txtFollow, txtLanguage, txtMessage, txtPrice, txtReciever,
          txtSpecialNumber, txtStatus);
    }
    // Example: if both btn_more and txtStatus are absent, the message names btn_more, because its
    // lookup comes first and the break skips every later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
