/*
 * Exposes the views of the slide_menu layout, whose root is a RelativeLayout, as typed fields.
 * These are nine Buttons, one ImageButton, a ScrollView, two LinearLayouts, a nested
 * RelativeLayout and a plain View. inflate creates the tree and delegates to bind, which can also
 * wrap a root inflated elsewhere. bind looks up all fifteen children by id before constructing, so
 * a returned binding has every field set. The first absent id aborts with a NullPointerException.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class SlideMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bfooter;

  @NonNull
  public final Button btnAboutUs;

  @NonNull
  public final Button btnContactus;

  @NonNull
  public final Button btnGroup;

  @NonNull
  public final Button btnRecivelists;

  @NonNull
  public final Button btnSchedulesends;

  @NonNull
  public final Button btnSendlists;

  @NonNull
  public final Button btnSetting;

  @NonNull
  public final Button btnSingle;

  @NonNull
  public final Button btnSpecialgroup;

  @NonNull
  public final ImageButton btnValdavioMob;

  @NonNull
  public final RelativeLayout frameFooter;

  /**
   * Typed only as View, so callers get no subclass methods without a cast, and bind accepts any
   * view class under this id.
   */
  @NonNull
  public final View lineOrange;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout settingLayout;

  /**
   * Called only from bind after all fifteen lookups have returned non-null views.
   */
  private SlideMenuBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bfooter,
      @NonNull Button btnAboutUs, @NonNull Button btnContactus, @NonNull Button btnGroup,
      @NonNull Button btnRecivelists, @NonNull Button btnSchedulesends,
      @NonNull Button btnSendlists, @NonNull Button btnSetting, @NonNull Button btnSingle,
      @NonNull Button btnSpecialgroup, @NonNull ImageButton btnValdavioMob,
      @NonNull RelativeLayout frameFooter, @NonNull View lineOrange, @NonNull ScrollView scroll,
      @NonNull LinearLayout settingLayout) {
    this.rootView = rootView;
    this.bfooter = bfooter;
    this.btnAboutUs = btnAboutUs;
    this.btnContactus = btnContactus;
    this.btnGroup = btnGroup;
    this.btnRecivelists = btnRecivelists;
    this.btnSchedulesends = btnSchedulesends;
    this.btnSendlists = btnSendlists;
    this.btnSetting = btnSetting;
    this.btnSingle = btnSingle;
    this.btnSpecialgroup = btnSpecialgroup;
    this.btnValdavioMob = btnValdavioMob;
    this.frameFooter = frameFooter;
    this.lineOrange = lineOrange;
    this.scroll = scroll;
    this.settingLayout = settingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the menu root has no container layout parameters and is not
   * attached.
   */
  @NonNull
  public static SlideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the slide_menu root rather than
    // parent. When attachToParent is true, the root is added by hand, and parent must not be null.
    View root = inflater.inflate(R.layout.slide_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids must sit on children of rootView, because findChildViewById looks below the root and never
   * matches the root itself.
   */
  @NonNull
  public static SlideMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bfooter;
      LinearLayout bfooter = ViewBindings.findChildViewById(rootView, id);
      if (bfooter == null) {
        break missingId;
      }

      id = R.id.btn_about_us;
      // The found view is cast to the declared local type, so a view under this id that is not a
      // Button throws ClassCastException instead of counting as missing.
      Button btnAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutUs == null) {
        break missingId;
      }

      id = R.id.btn_contactus;
      Button btnContactus = ViewBindings.findChildViewById(rootView, id);
      if (btnContactus == null) {
        break missingId;
      }

      id = R.id.btn_group;
      Button btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.btn_recivelists;
      Button btnRecivelists = ViewBindings.findChildViewById(rootView, id);
      if (btnRecivelists == null) {
        break missingId;
      }

      id = R.id.btn_schedulesends;
      Button btnSchedulesends = ViewBindings.findChildViewById(rootView, id);
      if (btnSchedulesends == null) {
        break missingId;
      }

      id = R.id.btn_sendlists;
      Button btnSendlists = ViewBindings.findChildViewById(rootView, id);
      if (btnSendlists == null) {
        break missingId;
      }

      // The lookups run top to bottom and stop at the first miss. If btn_setting is missing, the
      // seven views before it are found, id keeps R.id.btn_setting, and btn_single through
      // settingLayout are not searched.
      id = R.id.btn_setting;
      Button btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_single;
      Button btnSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnSingle == null) {
        break missingId;
      }

      id = R.id.btn_specialgroup;
      Button btnSpecialgroup = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecialgroup == null) {
        break missingId;
      }

      id = R.id.btnValdavioMob;
      ImageButton btnValdavioMob = ViewBindings.findChildViewById(rootView, id);
      if (btnValdavioMob == null) {
        break missingId;
      }

      id = R.id.frame_footer;
      RelativeLayout frameFooter = ViewBindings.findChildViewById(rootView, id);
      if (frameFooter == null) {
        break missingId;
      }

      id = R.id.line_orange;
      View lineOrange = ViewBindings.findChildViewById(rootView, id);
      if (lineOrange == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException when the root is of any other type.
      return new SlideMenuBinding((RelativeLayout) rootView, bfooter, btnAboutUs, btnContactus,
          btnGroup, btnRecivelists, btnSchedulesends, btnSendlists, btnSetting, btnSingle,
          btnSpecialgroup, btnValdavioMob, frameFooter, lineOrange, scroll, settingLayout);
    }
    // The id left by the failed lookup is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
