/*
 * A view binding for the action_header layout. inflate builds the tree and passes it to bind,
 * which resolves twelve required children by id: five image buttons, three text views and four
 * layouts. It stores them in final fields beside the LinearLayout root. The first child that
 * cannot be found stops the lookups and raises a NullPointerException naming its id.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class ActionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The header's buttons, imgLogo included, are typed ImageButton. A view under one of these ids
   * that is not an ImageButton fails at assignment in bind.
   */
  @NonNull
  public final ImageButton btnActionHome;

  @NonNull
  public final ImageButton btnActionMessage;

  @NonNull
  public final ImageButton btnActionSetting;

  @NonNull
  public final ImageButton btnHeaderSend;

  @NonNull
  public final LinearLayout iconActionLayout;

  @NonNull
  public final ImageButton imgLogo;

  @NonNull
  public final LinearLayout messageLayout;

  /**
   * A FrameLayout, unlike messageLayout, which is a LinearLayout. The two ids must keep these
   * types for bind to succeed.
   */
  @NonNull
  public final FrameLayout messageLayoutMain;

  @NonNull
  public final RelativeLayout sendLayout;

  @NonNull
  public final TextView txtMessageCount;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWelcome;

  /**
   * Private, so only bind creates instances, once all twelve views are found.
   */
  private ActionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnActionHome, @NonNull ImageButton btnActionMessage,
      @NonNull ImageButton btnActionSetting, @NonNull ImageButton btnHeaderSend,
      @NonNull LinearLayout iconActionLayout, @NonNull ImageButton imgLogo,
      @NonNull LinearLayout messageLayout, @NonNull FrameLayout messageLayoutMain,
      @NonNull RelativeLayout sendLayout, @NonNull TextView txtMessageCount,
      @NonNull TextView txtTitle, @NonNull TextView txtWelcome) {
    this.rootView = rootView;
    this.btnActionHome = btnActionHome;
    this.btnActionMessage = btnActionMessage;
    this.btnActionSetting = btnActionSetting;
    this.btnHeaderSend = btnHeaderSend;
    this.iconActionLayout = iconActionLayout;
    this.imgLogo = imgLogo;
    this.messageLayout = messageLayout;
    this.messageLayoutMain = messageLayoutMain;
    this.sendLayout = sendLayout;
    this.txtMessageCount = txtMessageCount;
    this.txtTitle = txtTitle;
    this.txtWelcome = txtWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root afterwards when asked. Passing attachToParent
    // true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.action_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionHeaderBinding bind(@NonNull View rootView) {
    // Records which lookup is running, so after a break it still names the child that was absent.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below. Only the return at
    // its end leaves on success.
    missingId: {
      id = R.id.btn_action_home;
      // Lookups run in a fixed order, so if several ids are missing, the error names only the
      // first of them in this sequence.
      ImageButton btnActionHome = ViewBindings.findChildViewById(rootView, id);
      if (btnActionHome == null) {
        break missingId;
      }

      id = R.id.btn_action_message;
      ImageButton btnActionMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnActionMessage == null) {
        break missingId;
      }

      id = R.id.btn_action_setting;
      ImageButton btnActionSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnActionSetting == null) {
        break missingId;
      }

      id = R.id.btn_header_send;
      ImageButton btnHeaderSend = ViewBindings.findChildViewById(rootView, id);
      if (btnHeaderSend == null) {
        break missingId;
      }

      id = R.id.icon_action_layout;
      LinearLayout iconActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconActionLayout == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageButton imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // The id keeps its camel-case name, unlike the underscored ids around it, and the field name
      // is derived from it.
      id = R.id.messageLayout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.message_layout_main;
      FrameLayout messageLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (messageLayoutMain == null) {
        break missingId;
      }

      id = R.id.send_layout;
      RelativeLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.txt_message_count;
      TextView txtMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageCount == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_welcome;
      TextView txtWelcome = ViewBindings.findChildViewById(rootView, id);
      if (txtWelcome == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameter list, which is alphabetical by field
      // name rather than by lookup order.
      return new ActionHeaderBinding((LinearLayout) rootView, btnActionHome, btnActionMessage,
          btnActionSetting, btnHeaderSend, iconActionLayout, imgLogo, messageLayout,
          messageLayoutMain, sendLayout, txtMessageCount, txtTitle, txtWelcome);
    }
    // Resolves the numeric id to its package:type/name text so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
