/*
 * Connects the ribon_menu layout, a ScrollView holding nine image buttons and a view with the
 * ribbon ID, to named fields. inflate builds the view tree and passes its root to bind. bind finds
 * each button and the ribbon view in turn and returns a binding only when all ten are present.
 * Callers take getRoot for the menu and reach the buttons through the public fields.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class RibonMenuBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView; getRoot returns it with that type, so callers can use
   * scroll methods without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton btnAboutus;

  @NonNull
  public final ImageButton btnContactus;

  @NonNull
  public final ImageButton btnGroupsend;

  @NonNull
  public final ImageButton btnRecivelist;

  @NonNull
  public final ImageButton btnSchedulesend;

  @NonNull
  public final ImageButton btnSendlist;

  @NonNull
  public final ImageButton btnSetting;

  @NonNull
  public final ImageButton btnSinglesend;

  @NonNull
  public final ImageButton btnSpecialgroupsend;

  /**
   * Declared as a plain View, so the element with the ribbon ID may be of any view type.
   */
  @NonNull
  public final View ribbon;

  /**
   * Private, so instances come only from bind once every one of the ten views is found.
   */
  private RibonMenuBinding(@NonNull ScrollView rootView, @NonNull ImageButton btnAboutus,
      @NonNull ImageButton btnContactus, @NonNull ImageButton btnGroupsend,
      @NonNull ImageButton btnRecivelist, @NonNull ImageButton btnSchedulesend,
      @NonNull ImageButton btnSendlist, @NonNull ImageButton btnSetting,
      @NonNull ImageButton btnSinglesend, @NonNull ImageButton btnSpecialgroupsend,
      @NonNull View ribbon) {
    this.rootView = rootView;
    this.btnAboutus = btnAboutus;
    this.btnContactus = btnContactus;
    this.btnGroupsend = btnGroupsend;
    this.btnRecivelist = btnRecivelist;
    this.btnSchedulesend = btnSchedulesend;
    this.btnSendlist = btnSendlist;
    this.btnSetting = btnSetting;
    this.btnSinglesend = btnSinglesend;
    this.btnSpecialgroupsend = btnSpecialgroupsend;
    this.ribbon = ribbon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RibonMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the menu detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibonMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so bind receives the ScrollView itself; when attachToParent is true
    // it is added to parent, which must not be null.
    View root = inflater.inflate(R.layout.ribon_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibonMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in alphabetical field order, and id is set before each so a break leaves it
      // naming the first missing view, e.g. btn_contactus when that and btn_setting are both
      // absent.
      id = R.id.btn_aboutus;
      ImageButton btnAboutus = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutus == null) {
        break missingId;
      }

      id = R.id.btn_contactus;
      ImageButton btnContactus = ViewBindings.findChildViewById(rootView, id);
      if (btnContactus == null) {
        break missingId;
      }

      id = R.id.btn_groupsend;
      ImageButton btnGroupsend = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupsend == null) {
        break missingId;
      }

      id = R.id.btn_recivelist;
      ImageButton btnRecivelist = ViewBindings.findChildViewById(rootView, id);
      if (btnRecivelist == null) {
        break missingId;
      }

      id = R.id.btn_schedulesend;
      ImageButton btnSchedulesend = ViewBindings.findChildViewById(rootView, id);
      if (btnSchedulesend == null) {
        break missingId;
      }

      id = R.id.btn_sendlist;
      ImageButton btnSendlist = ViewBindings.findChildViewById(rootView, id);
      if (btnSendlist == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      ImageButton btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_singlesend;
      ImageButton btnSinglesend = ViewBindings.findChildViewById(rootView, id);
      if (btnSinglesend == null) {
        break missingId;
      }

      id = R.id.btn_specialgroupsend;
      ImageButton btnSpecialgroupsend = ViewBindings.findChildViewById(rootView, id);
      if (btnSpecialgroupsend == null) {
        break missingId;
      }

      // ribbon is checked last, so it is reported only when all nine buttons are present.
      id = R.id.ribbon;
      View ribbon = ViewBindings.findChildViewById(rootView, id);
      if (ribbon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's outer element is not a ScrollView.
      return new RibonMenuBinding((ScrollView) rootView, btnAboutus, btnContactus, btnGroupsend,
          btnRecivelist, btnSchedulesend, btnSendlist, btnSetting, btnSinglesend,
          btnSpecialgroupsend, ribbon);
    }
    // Converts id to its resource name so the exception message names the missing element rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
