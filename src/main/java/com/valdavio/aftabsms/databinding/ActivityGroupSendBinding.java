/*
 * Binds the activity_group_send layout, whose root is a ScrollView, to twenty typed view fields.
 * These are buttons, check boxes, a spinner, text views, an edit text, layout containers, and the
 * project's own DatePickerView and TimeSelector. The inflate overloads create the view tree and
 * hand it to bind, which looks up each view by id in a fixed order. bind calls the private
 * constructor only after all twenty are found. A missing view stops the lookup at once and raises
 * an exception naming that view's id, so a returned binding never holds a null field.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

import com.valdavio.aftabsms.DatePickerView;
import com.valdavio.aftabsms.R;
import com.valdavio.aftabsms.controls.TimeSelector;

public final class ActivityGroupSendBinding implements ViewBinding {
  /**
   * This is the top-level view of the layout; it is kept private and exposed through getRoot as a
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAddNum;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final CheckBox chkRepeateNumber;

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
   * Typed as the project's DatePickerView, so the view with id txtDate in the layout has to be
   * that class or a subclass.
   */
  @NonNull
  public final DatePickerView txtDate;

  @NonNull
  public final TextView txtLenght;

  @NonNull
  public final EditText txtMessage;

  /**
   * Typed as TimeSelector from the controls package; a view of another class under txtTime fails
   * when bind assigns it.
   */
  @NonNull
  public final TimeSelector txtTime;

  /**
   * Only bind calls this, once every argument has been found, so each field is set exactly once
   * and none is null.
   */
  private ActivityGroupSendBinding(@NonNull ScrollView rootView, @NonNull Button btnAddNum,
      @NonNull Button btnSend, @NonNull CheckBox chkRepeateNumber, @NonNull CheckBox chkSpecific,
      @NonNull Spinner dropNumbers, @NonNull TextView lblCount, @NonNull TextView lblLenght,
      @NonNull TextView lblMessage, @NonNull TextView lblNumberCount,
      @NonNull TextView lblNumberTitle, @NonNull TextView lblSender,
      @NonNull RelativeLayout messageLayout, @NonNull RelativeLayout recieverLayout,
      @NonNull RelativeLayout senderLayout, @NonNull LinearLayout specificLayout,
      @NonNull TextView txtCount, @NonNull DatePickerView txtDate, @NonNull TextView txtLenght,
      @NonNull EditText txtMessage, @NonNull TimeSelector txtTime) {
    this.rootView = rootView;
    this.btnAddNum = btnAddNum;
    this.btnSend = btnSend;
    this.chkRepeateNumber = chkRepeateNumber;
    this.chkSpecific = chkSpecific;
    this.dropNumbers = dropNumbers;
    this.lblCount = lblCount;
    this.lblLenght = lblLenght;
    this.lblMessage = lblMessage;
    this.lblNumberCount = lblNumberCount;
    this.lblNumberTitle = lblNumberTitle;
    this.lblSender = lblSender;
    this.messageLayout = messageLayout;
    this.recieverLayout = recieverLayout;
    this.senderLayout = senderLayout;
    this.specificLayout = specificLayout;
    this.txtCount = txtCount;
    this.txtDate = txtDate;
    this.txtLenght = txtLenght;
    this.txtMessage = txtMessage;
    this.txtTime = txtTime;
  }

  /**
   * Returns the ScrollView rather than a plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent and stands alone until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_group_send, parent, false);
    // With a null parent, a true attachToParent would reach addView on null, so a parent must be
    // given whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSendBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if a required view is missing.
    int id;
    // Every lookup below follows one pattern: record the id, search under rootView, and leave this
    // block on null. If both btnSend and txtTime were missing, only btnSend would be named,
    // because the search stops at the first gap.
    missingId: {
      id = R.id.btnAddNum;
      Button btnAddNum = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNum == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.chkRepeateNumber;
      CheckBox chkRepeateNumber = ViewBindings.findChildViewById(rootView, id);
      if (chkRepeateNumber == null) {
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

      // findChildViewById returns the type of the receiving variable, so the cast to
      // DatePickerView happens on this assignment.
      id = R.id.txtDate;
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

      id = R.id.txtTime;
      TimeSelector txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // This line is reached only when all twenty lookups succeeded. The root is cast to
      // ScrollView, which throws ClassCastException if the layout's top view is of another class.
      return new ActivityGroupSendBinding((ScrollView) rootView, btnAddNum, btnSend,
          chkRepeateNumber, chkSpecific, dropNumbers, lblCount, lblLenght, lblMessage,
          lblNumberCount, lblNumberTitle, lblSender, messageLayout, recieverLayout, senderLayout,
          specificLayout, txtCount, txtDate, txtLenght, txtMessage, txtTime);
    }
    // Turns the stored id into its full resource name, such as
    // com.valdavio.aftabsms:id/txtMessage, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
