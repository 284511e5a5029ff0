/*
 * Gives typed, non-null access to the views of the phone book sync layout, covering buttons,
 * labels, text inputs, two boxes and a radio group with its two options. Both inflate overloads
 * inflate the layout without attaching it, attach it to a parent only on request, and pass the
 * root to bind. bind looks up eighteen child views in a fixed order. It either constructs the
 * binding with all of them or throws an exception naming the first id that was missing. The
 * layout's root must be a ScrollView, because bind casts it at the end.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class ActivityPhoneBookSyncBinding implements ViewBinding {
  /**
   * Kept as a ScrollView so getRoot returns that type; bind only produces a binding when the root
   * really is one.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnGroupSelect;

  @NonNull
  public final Button btnPhoneBook;

  @NonNull
  public final Button btnSyncPhoneBook;

  @NonNull
  public final LinearLayout centerArea;

  @NonNull
  public final TextView lblEnTitle;

  @NonNull
  public final TextView lblGroupTitle;

  @NonNull
  public final TextView lblNewGroupTitle;

  @NonNull
  public final TextView lblNumberCount;

  @NonNull
  public final TextView lblNumberTitle;

  @NonNull
  public final TextView lblRankTitle;

  @NonNull
  public final LinearLayout newBox;

  @NonNull
  public final LinearLayout oldBox;

  @NonNull
  public final RadioButton rblAddnewGroup;

  @NonNull
  public final RadioButton rblChooseGroup;

  /**
   * The group and its two options, rblAddnewGroup and rblChooseGroup, are bound as three separate
   * fields. bind does not check that the buttons sit inside this group; it only checks that each
   * id exists somewhere under the root.
   */
  @NonNull
  public final RadioGroup rblType;

  @NonNull
  public final EditText txtEnTitle;

  @NonNull
  public final EditText txtNewGroupTitle;

  @NonNull
  public final EditText txtRankTitle;

  private ActivityPhoneBookSyncBinding(@NonNull ScrollView rootView,
      @NonNull Button btnGroupSelect, @NonNull Button btnPhoneBook,
      @NonNull Button btnSyncPhoneBook, @NonNull LinearLayout centerArea,
      @NonNull TextView lblEnTitle, @NonNull TextView lblGroupTitle,
      @NonNull TextView lblNewGroupTitle, @NonNull TextView lblNumberCount,
      @NonNull TextView lblNumberTitle, @NonNull TextView lblRankTitle,
      @NonNull LinearLayout newBox, @NonNull LinearLayout oldBox,
      @NonNull RadioButton rblAddnewGroup, @NonNull RadioButton rblChooseGroup,
      @NonNull RadioGroup rblType, @NonNull EditText txtEnTitle,
      @NonNull EditText txtNewGroupTitle, @NonNull EditText txtRankTitle) {
    this.rootView = rootView;
    this.btnGroupSelect = btnGroupSelect;
    this.btnPhoneBook = btnPhoneBook;
    this.btnSyncPhoneBook = btnSyncPhoneBook;
    this.centerArea = centerArea;
    this.lblEnTitle = lblEnTitle;
    this.lblGroupTitle = lblGroupTitle;
    this.lblNewGroupTitle = lblNewGroupTitle;
    this.lblNumberCount = lblNumberCount;
    this.lblNumberTitle = lblNumberTitle;
    this.lblRankTitle = lblRankTitle;
    this.newBox = newBox;
    this.oldBox = oldBox;
    this.rblAddnewGroup = rblAddnewGroup;
    this.rblChooseGroup = rblChooseGroup;
    this.rblType = rblType;
    this.txtEnTitle = txtEnTitle;
    this.txtNewGroupTitle = txtNewGroupTitle;
    this.txtRankTitle = txtRankTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBookSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBookSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters for the root; attaching is
    // left to the flag below.
    View root = inflater.inflate(R.layout.activity_phone_book_sync, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBookSyncBinding bind(@NonNull View rootView) {
    // Set before each lookup and left unchanged when a lookup fails, which is how the code after
    // the block knows which view was missing.
    int id;
    // The first null lookup jumps out of this block to the throw, so later ids are never checked.
    // With two views missing, only the earlier one in this order is reported.
    missingId: {
      id = R.id.btnGroupSelect;
      Button btnGroupSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupSelect == null) {
        break missingId;
      }

      id = R.id.btnPhoneBook;
      Button btnPhoneBook = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneBook == null) {
        break missingId;
      }

      id = R.id.btnSyncPhoneBook;
      Button btnSyncPhoneBook = ViewBindings.findChildViewById(rootView, id);
      if (btnSyncPhoneBook == null) {
        break missingId;
      }

      id = R.id.centerArea;
      LinearLayout centerArea = ViewBindings.findChildViewById(rootView, id);
      if (centerArea == null) {
        break missingId;
      }

      id = R.id.lblEnTitle;
      TextView lblEnTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblEnTitle == null) {
        break missingId;
      }

      id = R.id.lblGroupTitle;
      TextView lblGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblGroupTitle == null) {
        break missingId;
      }

      id = R.id.lblNewGroupTitle;
      TextView lblNewGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblNewGroupTitle == null) {
        break missingId;
      }

      id = R.id.lblNumberCount;
      TextView lblNumberCount = ViewBindings.findChildViewById(rootView, id);
      if (lblNumberCount == null) {
        break missingId;
      }

      id = R.id.lblNumberTitle;
      TextView lblNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblNumberTitle == null) {
        break missingId;
      }

      id = R.id.lblRankTitle;
      TextView lblRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblRankTitle == null) {
        break missingId;
      }

      id = R.id.newBox;
      LinearLayout newBox = ViewBindings.findChildViewById(rootView, id);
      if (newBox == null) {
        break missingId;
      }

      id = R.id.oldBox;
      LinearLayout oldBox = ViewBindings.findChildViewById(rootView, id);
      if (oldBox == null) {
        break missingId;
      }

      // The layout id and the field share the spelling rblAddnewGroup, so renaming it in the
      // layout means updating this lookup as well.
      id = R.id.rblAddnewGroup;
      RadioButton rblAddnewGroup = ViewBindings.findChildViewById(rootView, id);
      if (rblAddnewGroup == null) {
        break missingId;
      }

      id = R.id.rblChooseGroup;
      RadioButton rblChooseGroup = ViewBindings.findChildViewById(rootView, id);
      if (rblChooseGroup == null) {
        break missingId;
      }

      id = R.id.rblType;
      RadioGroup rblType = ViewBindings.findChildViewById(rootView, id);
      if (rblType == null) {
        break missingId;
      }

      id = R.id.txtEnTitle;
      EditText txtEnTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEnTitle == null) {
        break missingId;
      }

      id = R.id.txtNewGroupTitle;
      EditText txtNewGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNewGroupTitle == null) {
        break missingId;
      }

      id = R.id.txtRankTitle;
      EditText txtRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRankTitle == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after all eighteen lookups succeed; a root of another
      // type fails here with a ClassCastException instead of the missing-view message.
      return new ActivityPhoneBookSyncBinding((ScrollView) rootView, btnGroupSelect, btnPhoneBook,
          btnSyncPhoneBook, centerArea, lblEnTitle, lblGroupTitle, lblNewGroupTitle, lblNumberCount,
          lblNumberTitle, lblRankTitle, newBox, oldBox, rblAddnewGroup, rblChooseGroup, rblType,
          txtEnTitle, txtNewGroupTitle, txtRankTitle);
    }
    // For example, if oldBox is absent, the eleven lookups before it succeed, id is left at
    // R.id.oldBox, and getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
