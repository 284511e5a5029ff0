/*
 * Exposes the time_selector layout: two NumberUpDown controls, hour and minute, and a separator
 * TextView inside a LinearLayout root. inflate creates the views and passes the root to bind,
 * which resolves all three before constructing the binding. Callers get either three non-null
 * references or a NullPointerException naming the first absent id.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;
import com.valdavio.aftabsms.controls.NumberUpDown;

public final class TimeSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberUpDown hour;

  @NonNull
  public final NumberUpDown minute;

  @NonNull
  public final TextView txtTimeSeperator;

  private TimeSelectorBinding(@NonNull LinearLayout rootView, @NonNull NumberUpDown hour,
      @NonNull NumberUpDown minute, @NonNull TextView txtTimeSeperator) {
    this.rootView = rootView;
    this.hour = hour;
    this.minute = minute;
    this.txtTimeSeperator = txtTimeSeperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the selector root itself. When attachToParent is true, the root
    // is added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.time_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run hour, minute, then txt_timeSeperator. If minute is missing, hour is found, id
      // stays R.id.minute, and the separator is never checked.
      id = R.id.hour;
      // A view found under this id that is not a NumberUpDown fails the cast with
      // ClassCastException instead of being reported as missing.
      NumberUpDown hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.minute;
      NumberUpDown minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.txt_timeSeperator;
      TextView txtTimeSeperator = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeSeperator == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the root is not a LinearLayout.
      return new TimeSelectorBinding((LinearLayout) rootView, hour, minute, txtTimeSeperator);
    }
    // The numeric id of the failed lookup becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
