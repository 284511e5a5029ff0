/*
 * Binds the activity_home layout, rooted in a ScrollView, to eighteen views: four boxes, three
 * image buttons, nine text views, and two plain views named line and lineNot. inflate creates the
 * tree from the layout resource and passes it to bind. bind finds each view by id in the order the
 * fields are declared and builds the binding only when none is missing. On the first absent id the
 * search stops and an exception names that id, so a caller gets either every view or none.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout boxAlertPrivate;

  @NonNull
  public final RelativeLayout boxAlertPublic;

  @NonNull
  public final LinearLayout boxSMSCredit;

  @NonNull
  public final LinearLayout boxTotalReciveSMS;

  @NonNull
  public final ImageButton btnAdvertise;

  @NonNull
  public final ImageButton btnMorePrivate;

  @NonNull
  public final ImageButton btnMorePublic;

  @NonNull
  public final TextView lblNotificationTitle;

  @NonNull
  public final TextView lblNotifications;

  @NonNull
  public final TextView lblNumbers;

  @NonNull
  public final TextView lblOwnNumber;

  @NonNull
  public final TextView lblPublicNotifications;

  @NonNull
  public final TextView lblPublicNotificationsTitle;

  @NonNull
  public final TextView lblSMSCredits;

  @NonNull
  public final TextView lblTotalRecivesSMS;

  @NonNull
  public final TextView lblTotalSendsSMS;

  /**
   * Typed only as View, so any view class with the id line passes bind; widget-specific methods
   * need a cast.
   */
  @NonNull
  public final View line;

  /**
   * Same as line: the lookup only has to find some view with this id.
   */
  @NonNull
  public final View lineNot;

  /**
   * Private; the nineteen arguments, root included, arrive from bind already checked for null and
   * in the same order as the fields.
   */
  private ActivityHomeBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout boxAlertPrivate, @NonNull RelativeLayout boxAlertPublic,
      @NonNull LinearLayout boxSMSCredit, @NonNull LinearLayout boxTotalReciveSMS,
      @NonNull ImageButton btnAdvertise, @NonNull ImageButton btnMorePrivate,
      @NonNull ImageButton btnMorePublic, @NonNull TextView lblNotificationTitle,
      @NonNull TextView lblNotifications, @NonNull TextView lblNumbers,
      @NonNull TextView lblOwnNumber, @NonNull TextView lblPublicNotifications,
      @NonNull TextView lblPublicNotificationsTitle, @NonNull TextView lblSMSCredits,
      @NonNull TextView lblTotalRecivesSMS, @NonNull TextView lblTotalSendsSMS, @NonNull View line,
      @NonNull View lineNot) {
    this.rootView = rootView;
    this.boxAlertPrivate = boxAlertPrivate;
    this.boxAlertPublic = boxAlertPublic;
    this.boxSMSCredit = boxSMSCredit;
    this.boxTotalReciveSMS = boxTotalReciveSMS;
    this.btnAdvertise = btnAdvertise;
    this.btnMorePrivate = btnMorePrivate;
    this.btnMorePublic = btnMorePublic;
    this.lblNotificationTitle = lblNotificationTitle;
    this.lblNotifications = lblNotifications;
    this.lblNumbers = lblNumbers;
    this.lblOwnNumber = lblOwnNumber;
    this.lblPublicNotifications = lblPublicNotifications;
    this.lblPublicNotificationsTitle = lblPublicNotificationsTitle;
    this.lblSMSCredits = lblSMSCredits;
    this.lblTotalRecivesSMS = lblTotalRecivesSMS;
    this.lblTotalSendsSMS = lblTotalSendsSMS;
    this.line = line;
    this.lineNot = lineNot;
  }

  /**
   * Returns the ScrollView that bind received as rootView, typed so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root stands alone until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, though a given parent still shapes the root's
    // layout parameters. The attach happens just below if requested, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if a required view is missing.
    int id;
    // The labeled block works as a forward jump. Any null lookup breaks straight to the error code
    // after it, with id still set to the view that was not found. For example, if boxSMSCredit
    // were absent, the two RelativeLayout boxes before it would be found and nothing after it
    // would be tried.
    missingId: {
      id = R.id.boxAlertPrivate;
      RelativeLayout boxAlertPrivate = ViewBindings.findChildViewById(rootView, id);
      if (boxAlertPrivate == null) {
        break missingId;
      }

      id = R.id.boxAlertPublic;
      RelativeLayout boxAlertPublic = ViewBindings.findChildViewById(rootView, id);
      if (boxAlertPublic == null) {
        break missingId;
      }

      id = R.id.boxSMSCredit;
      LinearLayout boxSMSCredit = ViewBindings.findChildViewById(rootView, id);
      if (boxSMSCredit == null) {
        break missingId;
      }

      id = R.id.boxTotalReciveSMS;
      LinearLayout boxTotalReciveSMS = ViewBindings.findChildViewById(rootView, id);
      if (boxTotalReciveSMS == null) {
        break missingId;
      }

      id = R.id.btnAdvertise;
      ImageButton btnAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (btnAdvertise == null) {
        break missingId;
      }

      id = R.id.btnMorePrivate;
      ImageButton btnMorePrivate = ViewBindings.findChildViewById(rootView, id);
      if (btnMorePrivate == null) {
        break missingId;
      }

      id = R.id.btnMorePublic;
      ImageButton btnMorePublic = ViewBindings.findChildViewById(rootView, id);
      if (btnMorePublic == null) {
        break missingId;
      }

      id = R.id.lblNotificationTitle;
      TextView lblNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblNotificationTitle == null) {
        break missingId;
      }

      id = R.id.lblNotifications;
      TextView lblNotifications = ViewBindings.findChildViewById(rootView, id);
      if (lblNotifications == null) {
        break missingId;
      }

      id = R.id.lblNumbers;
      TextView lblNumbers = ViewBindings.findChildViewById(rootView, id);
      if (lblNumbers == null) {
        break missingId;
      }

      id = R.id.lblOwnNumber;
      TextView lblOwnNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblOwnNumber == null) {
        break missingId;
      }

      id = R.id.lblPublicNotifications;
      TextView lblPublicNotifications = ViewBindings.findChildViewById(rootView, id);
      if (lblPublicNotifications == null) {
        break missingId;
      }

      id = R.id.lblPublicNotificationsTitle;
      TextView lblPublicNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblPublicNotificationsTitle == null) {
        break missingId;
      }

      id = R.id.lblSMSCredits;
      TextView lblSMSCredits = ViewBindings.findChildViewById(rootView, id);
      if (lblSMSCredits == null) {
        break missingId;
      }

      id = R.id.lblTotalRecivesSMS;
      TextView lblTotalRecivesSMS = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalRecivesSMS == null) {
        break missingId;
      }

      id = R.id.lblTotalSendsSMS;
      TextView lblTotalSendsSMS = ViewBindings.findChildViewById(rootView, id);
      if (lblTotalSendsSMS == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lineNot;
      View lineNot = ViewBindings.findChildViewById(rootView, id);
      if (lineNot == null) {
        break missingId;
      }

      // All eighteen views were found. The cast of rootView to ScrollView throws
      // ClassCastException if the layout's top view is a different class.
      return new ActivityHomeBinding((ScrollView) rootView, boxAlertPrivate, boxAlertPublic,
          boxSMSCredit, boxTotalReciveSMS, btnAdvertise, btnMorePrivate, btnMorePublic,
          lblNotificationTitle, lblNotifications, lblNumbers, lblOwnNumber, lblPublicNotifications,
          lblPublicNotificationsTitle, lblSMSCredits, lblTotalRecivesSMS, lblTotalSendsSMS, line,
          lineNot);
    }
    // getResourceName yields the package, type and entry, for example
    // com.valdavio.aftabsms:id/lblOwnNumber, and the message is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
