/*
 * Binds the datepicker_view layout, whose root LinearLayout contains three NumberUpDown controls
 * for day, month and year. bind finds the three controls below the root and throws, naming the
 * first missing ID. The root is exposed twice: through getRoot and as the dateLayout field.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;
import com.valdavio.aftabsms.controls.NumberUpDown;

public final class DatepickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberUpDown ctrlDay;

  @NonNull
  public final NumberUpDown ctrlMonth;

  @NonNull
  public final NumberUpDown ctrlYear;

  /**
   * dateLayout is the same object as the private rootView. bind sets it by casting the root rather
   * than by searching, because findChildViewById examines only views below the root.
   */
  @NonNull
  public final LinearLayout dateLayout;

  private DatepickerViewBinding(@NonNull LinearLayout rootView, @NonNull NumberUpDown ctrlDay,
      @NonNull NumberUpDown ctrlMonth, @NonNull NumberUpDown ctrlYear,
      @NonNull LinearLayout dateLayout) {
    this.rootView = rootView;
    this.ctrlDay = ctrlDay;
    this.ctrlMonth = ctrlMonth;
    this.ctrlYear = ctrlYear;
    this.dateLayout = dateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root has no container layout params until the caller
   * attaches it.
   */
  @NonNull
  public static DatepickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static DatepickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.datepicker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatepickerViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id holding the ID that was not found. For example, a missing
    // ctrl_month ends the lookups before ctrl_year is searched.
    missingId: {
      id = R.id.ctrl_day;
      NumberUpDown ctrlDay = ViewBindings.findChildViewById(rootView, id);
      if (ctrlDay == null) {
        break missingId;
      }

      id = R.id.ctrl_month;
      NumberUpDown ctrlMonth = ViewBindings.findChildViewById(rootView, id);
      if (ctrlMonth == null) {
        break missingId;
      }

      id = R.id.ctrl_year;
      NumberUpDown ctrlYear = ViewBindings.findChildViewById(rootView, id);
      if (ctrlYear == null) {
        break missingId;
      }

      // The dateLayout view is the root itself, so it needs no lookup or null check. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout dateLayout = (LinearLayout) rootView;
      return new DatepickerViewBinding((LinearLayout) rootView, ctrlDay, ctrlMonth, ctrlYear,
          dateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
