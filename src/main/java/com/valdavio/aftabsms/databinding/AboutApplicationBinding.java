/*
 * A view binding for the about_application layout. inflate builds the view tree and passes it to
 * bind. bind looks up six required children by id and stores them in final fields next to the
 * RelativeLayout root. If any child is absent, bind throws a NullPointerException naming the first
 * missing id.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class AboutApplicationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dot;

  @NonNull
  public final TextView lbVersion;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView txtAbout;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final LinearLayout versionLayout;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private AboutApplicationBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dot,
      @NonNull TextView lbVersion, @NonNull LinearLayout leftLayout, @NonNull TextView txtAbout,
      @NonNull TextView txtVersion, @NonNull LinearLayout versionLayout) {
    this.rootView = rootView;
    this.dot = dot;
    this.lbVersion = lbVersion;
    this.leftLayout = leftLayout;
    this.txtAbout = txtAbout;
    this.txtVersion = txtVersion;
    this.versionLayout = versionLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root itself when asked. attachToParent true therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.about_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutApplicationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the child that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. Success leaves only
    // through the return at its end.
    missingId: {
      id = R.id.dot;
      // The lookup searches below the root, and the view found is assigned as a LinearLayout. A
      // child of another type under this id fails with ClassCastException rather than the
      // missing-id error.
      LinearLayout dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.lb_version;
      TextView lbVersion = ViewBindings.findChildViewById(rootView, id);
      if (lbVersion == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.txt_about;
      TextView txtAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtAbout == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.version_layout;
      LinearLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      return new AboutApplicationBinding((RelativeLayout) rootView, dot, lbVersion, leftLayout,
          txtAbout, txtVersion, versionLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
