/*
 * Binds the single-send screen layout, a ScrollView root, to twenty-four typed references covering
 * buttons, a checkbox, a spinner, labels, text inputs, container layouts and two app-defined
 * controls, DatePickerView and TimeSelector. inflate builds R.layout.activity_single_send,
 * optionally adds it to a parent, and delegates to bind. bind looks up each id in turn and stops
 * at the first null, so the constructor receives only resolved views. A maintainer who adds or
 * renames a view in the layout must keep the field, constructor parameter, lookup and constructor
 * call in step, because all four list the views in the same order.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.DatePickerView;
import com.valdavio.aftabsms.R;
import com.valdavio.aftabsms.controls.TimeSelector;

public final class ActivitySingleSendBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton btnAddNum;

  @NonNull
  public final ImageButton btnPhonebook;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final LinearLayout centerArea;

  @NonNull
  public final CheckBox chkSpecific;

  @NonNull
  public final Spinner dropNumbers;

  @NonNull
  public final TextView lblCount;

  @NonNull
  public final TextView lblLenght;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView lblNumberCount;

  @NonNull
  public final TextView lblNumberTitle;

  @NonNull
  public final TextView lblReciever;

  @NonNull
  public final TextView lblSender;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final RelativeLayout recieverLayout;

  @NonNull
  public final RelativeLayout senderLayout;

  @NonNull
  public final LinearLayout specificLayout;

  @NonNull
  public final TextView txtCount;

  /**
   * Declared as the app's DatePickerView, so the layout element with this id must be that class or
   * a subclass; otherwise bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final DatePickerView txtDate;

  @NonNull
  public final TextView txtLenght;

  @NonNull
  public final EditText txtMessage;

  @NonNull
  public final EditText txtReciever;

  /**
   * Declared as TimeSelector from the controls package. The same class rule as txtDate applies
   * when bind assigns it.
   */
  @NonNull
  public final TimeSelector txtTime;

  private ActivitySingleSendBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton btnAddNum, @NonNull ImageButton btnPhonebook, @NonNull Button btnSend,
      @NonNull LinearLayout centerArea, @NonNull CheckBox chkSpecific,
      @NonNull Spinner dropNumbers, @NonNull TextView lblCount, @NonNull TextView lblLenght,
      @NonNull TextView lblMessage, @NonNull TextView lblNumberCount,
      @NonNull TextView lblNumberTitle, @NonNull TextView lblReciever, @NonNull TextView lblSender,
      @NonNull RelativeLayout messageLayout, @NonNull RelativeLayout recieverLayout,
      @NonNull RelativeLayout senderLayout, @NonNull LinearLayout specificLayout,
      @NonNull TextView txtCount, @NonNull DatePickerView txtDate, @NonNull TextView txtLenght,
      @NonNull EditText txtMessage, @NonNull EditText txtReciever, @NonNull TimeSelector txtTime) {
    this.rootView = rootView;
    this.btnAddNum = btnAddNum;
    this.btnPhonebook = btnPhonebook;
    this.btnSend = btnSend;
    this.centerArea = centerArea;
    this.chkSpecific = chkSpecific;
    this.dropNumbers = dropNumbers;
    this.lblCount = lblCount;
    this.lblLenght = lblLenght;
    this.lblMessage = lblMessage;
    this.lblNumberCount = lblNumberCount;
    this.lblNumberTitle = lblNumberTitle;
    this.lblReciever = lblReciever;
    this.lblSender = lblSender;
    this.messageLayout = messageLayout;
    this.recieverLayout = recieverLayout;
    this.senderLayout = senderLayout;
    this.specificLayout = specificLayout;
    this.txtCount = txtCount;
    this.txtDate = txtDate;
    this.txtLenght = txtLenght;
    this.txtMessage = txtMessage;
    this.txtReciever = txtReciever;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so layout params are computed against it. The inflater is told not to
    // attach, so it returns the layout's root instead of parent, and bind can find the children
    // from there.
    View root = inflater.inflate(R.layout.activity_single_send, parent, false);
    // Calling with attachToParent true and a null parent makes addView throw NullPointerException.
    // The caller has to pair the two arguments.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached at this point when requested. bind only reads the tree, so
    // attaching first does not change which views are found.
    return bind(root);
  }

  @NonNull
  public static ActivitySingleSendBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Labeled block: any break jumps past the return to the error path, while the full success
    // path returns from inside.
    missingId: {
      id = R.id.btnAddNum;
      // Like every lookup here, the result is assigned to a typed local. A view of the wrong class
      // under this id throws ClassCastException at this line rather than the missing-view
      // exception.
      ImageButton btnAddNum = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNum == null) {
        break missingId;
      }

      id = R.id.btnPhonebook;
      ImageButton btnPhonebook = ViewBindings.findChildViewById(rootView, id);
      if (btnPhonebook == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.centerArea;
      LinearLayout centerArea = ViewBindings.findChildViewById(rootView, id);
      if (centerArea == null) {
        break missingId;
      }

      id = R.id.chkSpecific;
      CheckBox chkSpecific = ViewBindings.findChildViewById(rootView, id);
      if (chkSpecific == null) {
        break missingId;
      }

      id = R.id.dropNumbers;
      Spinner dropNumbers = ViewBindings.findChildViewById(rootView, id);
      if (dropNumbers == null) {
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

      id = R.id.lblMessage;
      TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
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

      id = R.id.lblReciever;
      TextView lblReciever = ViewBindings.findChildViewById(rootView, id);
      if (lblReciever == null) {
        break missingId;
      }

      id = R.id.lblSender;
      TextView lblSender = ViewBindings.findChildViewById(rootView, id);
      if (lblSender == null) {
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

      id = R.id.senderLayout;
      RelativeLayout senderLayout = ViewBindings.findChildViewById(rootView, id);
      if (senderLayout == null) {
        break missingId;
      }

      id = R.id.specificLayout;
      LinearLayout specificLayout = ViewBindings.findChildViewById(rootView, id);
      if (specificLayout == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtDate;
      // Searches the same root as the standard widgets. The custom class has to be declared in the
      // layout under this exact id.
      DatePickerView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtLenght;
      TextView txtLenght = ViewBindings.findChildViewById(rootView, id);
      if (txtLenght == null) {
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

      id = R.id.txtTime;
      TimeSelector txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only when all twenty-four ids resolved. The argument order must match the
      // constructor's parameter order exactly, since several neighbouring parameters share a type
      // and a swap would still compile.
      return new ActivitySingleSendBinding((ScrollView) rootView, btnAddNum, btnPhonebook, btnSend,
          centerArea, chkSpecific, dropNumbers, lblCount, lblLenght, lblMessage, lblNumberCount,
          lblNumberTitle, lblReciever, lblSender, messageLayout, recieverLayout, senderLayout,
          specificLayout, txtCount, txtDate, txtLenght, txtMessage, txtReciever, txtTime);
    }
    // id holds the last id attempted. If the first nine lookups succeed and lblNumberCount fails,
    // the message names R.id.lblNumberCount, and the remaining views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
