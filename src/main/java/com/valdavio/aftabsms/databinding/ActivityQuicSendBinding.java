/*
 * Gives typed, non-null access to the views of the quick send layout: a send button, two check
 * boxes, three labels and four text inputs. Both inflate overloads inflate the layout without
 * attaching it, add it to a parent only when asked, and pass the root to bind. bind looks up the
 * ten child views in a fixed order. It either returns a binding holding all of them or throws an
 * exception naming the first id it could not find. The root must be a ScrollView.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class ActivityQuicSendBinding implements ViewBinding {
  /**
   * Kept as a ScrollView so getRoot can return that type without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final CheckBox chbDateSend;

  @NonNull
  public final CheckBox chbFlash;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView lblMessageCount;

  @NonNull
  public final TextView lblNumber;

  @NonNull
  public final EditText txtDate;

  @NonNull
  public final EditText txtMessage;

  @NonNull
  public final EditText txtNumber;

  @NonNull
  public final EditText txtTime;

  private ActivityQuicSendBinding(@NonNull ScrollView rootView, @NonNull Button btnSend,
      @NonNull CheckBox chbDateSend, @NonNull CheckBox chbFlash, @NonNull TextView lblMessage,
      @NonNull TextView lblMessageCount, @NonNull TextView lblNumber, @NonNull EditText txtDate,
      @NonNull EditText txtMessage, @NonNull EditText txtNumber, @NonNull EditText txtTime) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.chbDateSend = chbDateSend;
    this.chbFlash = chbFlash;
    this.lblMessage = lblMessage;
    this.lblMessageCount = lblMessageCount;
    this.lblNumber = lblNumber;
    this.txtDate = txtDate;
    this.txtMessage = txtMessage;
    this.txtNumber = txtNumber;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuicSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuicSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters for the root; false stops the inflater
    // from attaching it, so attachment depends solely on attachToParent.
    View root = inflater.inflate(R.layout.activity_quic_send, parent, false);
    if (attachToParent) {
      // Attaches only on request; when attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuicSendBinding bind(@NonNull View rootView) {
    // Updated before each lookup and left at the failing id when a lookup returns null, so the
    // throw can name the missing view.
    int id;
    // Each failed lookup breaks to the throw below, so ids later in the order are not checked once
    // one is missing.
    missingId: {
      id = R.id.btnSend;
      // findChildViewById searches below rootView, so a matching id on rootView itself does not
      // count.
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.chbDateSend;
      CheckBox chbDateSend = ViewBindings.findChildViewById(rootView, id);
      if (chbDateSend == null) {
        break missingId;
      }

      id = R.id.chbFlash;
      CheckBox chbFlash = ViewBindings.findChildViewById(rootView, id);
      if (chbFlash == null) {
        break missingId;
      }

      id = R.id.lblMessage;
      TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
        break missingId;
      }

      id = R.id.lblMessageCount;
      TextView lblMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (lblMessageCount == null) {
        break missingId;
      }

      id = R.id.lblNumber;
      TextView lblNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblNumber == null) {
        break missingId;
      }

      id = R.id.txtDate;
      EditText txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      EditText txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      EditText txtNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtNumber == null) {
        break missingId;
      }

      id = R.id.txtTime;
      EditText txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all ten lookups succeed; a root of another type fails
      // with a ClassCastException rather than the missing-view error.
      return new ActivityQuicSendBinding((ScrollView) rootView, btnSend, chbDateSend, chbFlash,
          lblMessage, lblMessageCount, lblNumber, txtDate, txtMessage, txtNumber, txtTime);
    }
    // For example, if txtDate is absent, the six lookups before it succeed, id holds R.id.txtDate,
    // and getResourceName gives its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
