/*
 * Gives typed, non-null access to the main screen layout's views. Both inflate overloads inflate
 * the layout without attaching it, optionally add the result to a parent, and hand the root to
 * bind. bind looks up seven child views in order, then either builds the binding or throws an
 * exception naming the first id it could not find. The root view must be a RelativeLayout, because
 * bind casts it once all lookups succeed.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept as a RelativeLayout so getRoot can return that type and callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnExit;

  @NonNull
  public final ImageButton btnReCharge;

  @NonNull
  public final LinearLayout frameContent;

  @NonNull
  public final RelativeLayout frameFooter;

  @NonNull
  public final View lineOrange;

  @NonNull
  public final View lineTop;

  @NonNull
  public final FrameLayout mainFrame;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnExit,
      @NonNull ImageButton btnReCharge, @NonNull LinearLayout frameContent,
      @NonNull RelativeLayout frameFooter, @NonNull View lineOrange, @NonNull View lineTop,
      @NonNull FrameLayout mainFrame) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnReCharge = btnReCharge;
    this.frameContent = frameContent;
    this.frameFooter = frameFooter;
    this.lineOrange = lineOrange;
    this.lineTop = lineTop;
    this.mainFrame = mainFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root, while false stops it
    // from attaching here, leaving attachment to the attachToParent flag alone.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Runs only when requested; with attachToParent true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The last id tried, left in place on failure so the error message can name it.
    int id;
    missingId: {
      id = R.id.btnExit;
      ImageButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnReCharge;
      ImageButton btnReCharge = ViewBindings.findChildViewById(rootView, id);
      if (btnReCharge == null) {
        break missingId;
      }

      id = R.id.frame_content;
      LinearLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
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

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.main_frame;
      FrameLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
      if (mainFrame == null) {
        break missingId;
      }

      // The cast runs only after every child has been found, so a root of the wrong type ends in a
      // ClassCastException rather than the missing-view error.
      return new ActivityMainBinding((RelativeLayout) rootView, btnExit, btnReCharge,
          frameContent, frameFooter, lineOrange, lineTop, mainFrame);
    }
    // For example, if line_orange is absent, the four earlier lookups succeed, id stays at
    // R.id.line_orange, and the exception message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
