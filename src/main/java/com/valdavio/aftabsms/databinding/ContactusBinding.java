/*
 * Inflates the contactus layout, or wraps one already inflated, and holds a typed reference to
 * each of its views. Both inflate overloads end in bind. bind looks up all 23 required child views
 * by ID in a fixed order. It either builds the binding with every one of them or throws, naming
 * the first ID it could not find. All view fields are final and set only by the private
 * constructor, so callers get instances only through inflate or bind, and the references never
 * change afterwards. getRoot returns the ScrollView at the top of the layout.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the layout root through
 * getRoot.
 */
public final class ContactusBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and reachable only through getRoot, which returns it
   * with its concrete ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final LinearLayout btnLayout;

  /**
   * This field is bound from the resource ID drop_Type, whose name differs from the field's in
   * case and underscores, so trace it in the layout by that ID.
   */
  @NonNull
  public final Spinner dropType;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final TextView lblCoEmail;

  @NonNull
  public final TextView lblCoEmailTitle;

  @NonNull
  public final TextView lblCoTell;

  @NonNull
  public final TextView lblCoTellTitle;

  @NonNull
  public final TextView lblContactTitle;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView lblName;

  @NonNull
  public final TextView lblTell;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final RelativeLayout telLayout;

  @NonNull
  public final EditText txtEmail;

  @NonNull
  public final EditText txtMessage;

  @NonNull
  public final EditText txtName;

  @NonNull
  public final EditText txtTell;

  /**
   * txtType is a TextView, unlike txtEmail, txtMessage, txtName and txtTell, which are EditText.
   * Text-input methods on this field need a different view type in the layout.
   */
  @NonNull
  public final TextView txtType;

  @NonNull
  public final RelativeLayout typeLayout;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * each argument is non-null. The constructor only stores the references.
   */
  private ContactusBinding(@NonNull ScrollView rootView, @NonNull Button btnAccept,
      @NonNull LinearLayout btnLayout, @NonNull Spinner dropType, @NonNull RelativeLayout emailLayout,
      @NonNull RelativeLayout imgLayout, @NonNull TextView lblCoEmail,
      @NonNull TextView lblCoEmailTitle, @NonNull TextView lblCoTell,
      @NonNull TextView lblCoTellTitle, @NonNull TextView lblContactTitle,
      @NonNull TextView lblEmail, @NonNull TextView lblMessage, @NonNull TextView lblName,
      @NonNull TextView lblTell, @NonNull RelativeLayout messageLayout,
      @NonNull RelativeLayout nameLayout, @NonNull RelativeLayout telLayout,
      @NonNull EditText txtEmail, @NonNull EditText txtMessage, @NonNull EditText txtName,
      @NonNull EditText txtTell, @NonNull TextView txtType, @NonNull RelativeLayout typeLayout) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnLayout = btnLayout;
    this.dropType = dropType;
    this.emailLayout = emailLayout;
    this.imgLayout = imgLayout;
    this.lblCoEmail = lblCoEmail;
    this.lblCoEmailTitle = lblCoEmailTitle;
    this.lblCoTell = lblCoTell;
    this.lblCoTellTitle = lblCoTellTitle;
    this.lblContactTitle = lblContactTitle;
    this.lblEmail = lblEmail;
    this.lblMessage = lblMessage;
    this.lblName = lblName;
    this.lblTell = lblTell;
    this.messageLayout = messageLayout;
    this.nameLayout = nameLayout;
    this.telLayout = telLayout;
    this.txtEmail = txtEmail;
    this.txtMessage = txtMessage;
    this.txtName = txtName;
    this.txtTell = txtTell;
    this.txtType = txtType;
    this.typeLayout = typeLayout;
  }

  /**
   * Returns the same ScrollView instance for the whole life of the binding.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container, and the caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static ContactusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, parent.addView throws NullPointerException.
   */
  @NonNull
  public static ContactusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false lets the inflater take layout params from
    // the parent. The inflater still returns the layout's own root, not the parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.contactus, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root pointing at the ScrollView rather than at the
      // parent, so bind receives the view it casts.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ScrollView root of the contactus layout, otherwise the cast at the end
   * throws ClassCastException. ViewBindings.findChildViewById searches the views below rootView,
   * not rootView itself.
   */
  @NonNull
  public static ContactusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this labeled block, which skips the constructor and falls
    // through to the throw. id still holds the ID of the lookup that failed. Example: if
    // btn_accept is found but btnLayout is not, the lookups stop at the second one, the remaining
    // 21 are never checked, and the message names btnLayout.
    missingId: {
      // id is assigned before each lookup instead of being passed inline, so that after a break
      // the throw below can report exactly this ID.
      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.drop_Type;
      Spinner dropType = ViewBindings.findChildViewById(rootView, id);
      if (dropType == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      RelativeLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.img_layout;
      RelativeLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.lblCoEmail;
      TextView lblCoEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblCoEmail == null) {
        break missingId;
      }

      id = R.id.lblCoEmailTitle;
      TextView lblCoEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblCoEmailTitle == null) {
        break missingId;
      }

      id = R.id.lblCoTell;
      TextView lblCoTell = ViewBindings.findChildViewById(rootView, id);
      if (lblCoTell == null) {
        break missingId;
      }

      id = R.id.lblCoTellTitle;
      TextView lblCoTellTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblCoTellTitle == null) {
        break missingId;
      }

      id = R.id.lblContactTitle;
      TextView lblContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblContactTitle == null) {
        break missingId;
      }

      id = R.id.lblEmail;
      TextView lblEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblEmail == null) {
        break missingId;
      }

      id = R.id.lblMessage;
      TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
        break missingId;
      }

      id = R.id.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      id = R.id.lblTell;
      TextView lblTell = ViewBindings.findChildViewById(rootView, id);
      if (lblTell == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      RelativeLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.telLayout;
      RelativeLayout telLayout = ViewBindings.findChildViewById(rootView, id);
      if (telLayout == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      EditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      EditText txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtName;
      EditText txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTell;
      EditText txtTell = ViewBindings.findChildViewById(rootView, id);
      if (txtTell == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.typeLayout;
      RelativeLayout typeLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeLayout == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. The cast to ScrollView is the only
      // check on the type of the root.
      return new ContactusBinding((ScrollView) rootView, btnAccept, btnLayout, dropType,
          emailLayout, imgLayout, lblCoEmail, lblCoEmailTitle, lblCoTell, lblCoTellTitle,
          lblContactTitle, lblEmail, lblMessage, lblName, lblTell, messageLayout, nameLayout,
          telLayout, txtEmail, txtMessage, txtName, txtTell, txtType, typeLayout);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the method either returns with every field set or
    // throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
