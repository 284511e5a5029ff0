/*
 * Wraps the sent_array_details layout, whose outer view is a ScrollView, and holds a typed
 * reference to each of 20 child views so callers read fields instead of searching by id. Both
 * inflate overloads end in bind, which looks the views up in a fixed order. The constructor is
 * private and only bind calls it, so a returned instance always has every field set. If any of
 * these ids is missing from the layout, bind throws a NullPointerException naming the first absent
 * id and returns no partial binding.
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

public final class SentArrayDetailsBinding implements ViewBinding {
  /**
   * The layout's outer view. getRoot hands it out typed as ScrollView, relying on the cast done in
   * bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout HeaderLayout;

  /**
   * Field names follow the view ids with an underscore dropped and the next letter upper-cased, so
   * id btn_accept becomes btnAccept and lb_title becomes lbTitle.
   */
  @NonNull
  public final Button btnAccept;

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
   * Takes the root plus the 20 views in the same order bind finds them. Being private, it runs
   * only after every lookup has succeeded.
   */
  private SentArrayDetailsBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout HeaderLayout, @NonNull Button btnAccept, @NonNull TextView lbCount,
      @NonNull TextView lbLanguage, @NonNull TextView lbMessage, @NonNull TextView lbReciever,
      @NonNull TextView lbStatus, @NonNull TextView lbTitle, @NonNull TextView lblFollow,
      @NonNull TextView lblPrice, @NonNull TextView lblSpecialNumber, @NonNull TableLayout tbl,
      @NonNull TextView txtCount, @NonNull TextView txtFollow, @NonNull TextView txtLanguage,
      @NonNull TextView txtMessage, @NonNull TextView txtPrice, @NonNull TextView txtReciever,
      @NonNull TextView txtSpecialNumber, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.HeaderLayout = HeaderLayout;
    this.btnAccept = btnAccept;
    this.lbCount = lbCount;
    this.lbLanguage = lbLanguage;
    this.lbMessage = lbMessage;
    this.lbReciever = lbReciever;
    this.lbStatus = lbStatus;
    this.lbTitle = lbTitle;
    this.lblFollow = lblFollow;
    this.lblPrice = lblPrice;
    this.lblSpecialNumber = lblSpecialNumber;
    this.tbl = tbl;
    this.txtCount = txtCount;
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
    return rootView;
  }

  @NonNull
  public static SentArrayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is attached nowhere, so the caller must add getRoot to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentArrayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching is
    // always left to the branch below, which keeps inflation and attachment as separate steps.
    View root = inflater.inflate(R.layout.sent_array_details, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing, the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static SentArrayDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup writes its id before searching, so when a break fires, id holds exactly the
      // one that failed. Moving an assignment after its search would make the message name the
      // previous view.
      id = R.id.HeaderLayout;
      // The result type comes from the declared local, so a view with this id that is not a
      // RelativeLayout fails here with a ClassCastException instead of a missing-view error.
      RelativeLayout HeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (HeaderLayout == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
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

      // Reached only if all 20 lookups found a view. The cast assumes the passed root is a
      // ScrollView and throws ClassCastException otherwise.
      return new SentArrayDetailsBinding((ScrollView) rootView, HeaderLayout, btnAccept, lbCount,
          lbLanguage, lbMessage, lbReciever, lbStatus, lbTitle, lblFollow, lblPrice,
          lblSpecialNumber, tbl, txtCount, txtFollow, txtLanguage, txtMessage, txtPrice,
          txtReciever, txtSpecialNumber, txtStatus);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, ending in
    // id/txtStatus when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
