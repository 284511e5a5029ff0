/*
 * Inflates the datepicker layout, or wraps one already inflated, giving typed access to its views.
 * These include three NumberUpDown controls (day, month, year), their labels, a header and accept
 * and cancel buttons. Both inflate overloads end in bind. bind looks up all 14 child views in a
 * fixed order and either returns a binding holding every one of them or throws, naming the first
 * missing ID. Fields are final and set only by the private constructor, so the references never
 * change after binding.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;
import com.valdavio.aftabsms.controls.NumberUpDown;

public final class DatepickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout HeaderLayout;

  @NonNull
  public final LinearLayout TodayLayout;

  @NonNull
  public final LinearLayout accpetLayout;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnCancel;

  /**
   * ctrlDay, ctrlMonth and ctrlYear use the app's NumberUpDown class. If the view under ctrl_day
   * in the layout is of another class, the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final NumberUpDown ctrlDay;

  @NonNull
  public final NumberUpDown ctrlMonth;

  @NonNull
  public final NumberUpDown ctrlYear;

  @NonNull
  public final LinearLayout dateLayout;

  /**
   * dateLayout and dateLayout1 are separate LinearLayouts bound from separate IDs, dateLayout and
   * dateLayout1.
   */
  @NonNull
  public final LinearLayout dateLayout1;

  @NonNull
  public final TextView lbDatepicker;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtYear;

  /**
   * The constructor is private, so only bind creates instances, after every argument has passed
   * its null check.
   */
  private DatepickerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout HeaderLayout,
      @NonNull LinearLayout TodayLayout, @NonNull LinearLayout accpetLayout,
      @NonNull Button btnAccept, @NonNull Button btnCancel, @NonNull NumberUpDown ctrlDay,
      @NonNull NumberUpDown ctrlMonth, @NonNull NumberUpDown ctrlYear,
      @NonNull LinearLayout dateLayout, @NonNull LinearLayout dateLayout1,
      @NonNull TextView lbDatepicker, @NonNull TextView txtDay, @NonNull TextView txtMonth,
      @NonNull TextView txtYear) {
    this.rootView = rootView;
    this.HeaderLayout = HeaderLayout;
    this.TodayLayout = TodayLayout;
    this.accpetLayout = accpetLayout;
    this.btnAccept = btnAccept;
    this.btnCancel = btnCancel;
    this.ctrlDay = ctrlDay;
    this.ctrlMonth = ctrlMonth;
    this.ctrlYear = ctrlYear;
    this.dateLayout = dateLayout;
    this.dateLayout1 = dateLayout1;
    this.lbDatepicker = lbDatepicker;
    this.txtDay = txtDay;
    this.txtMonth = txtMonth;
    this.txtYear = txtYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot and supply any layout params
   * itself.
   */
  @NonNull
  public static DatepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static DatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout root that bind expects rather
    // than the parent.
    View root = inflater.inflate(R.layout.datepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of the datepicker layout for the final cast to
   * succeed. The 14 children are searched for below it.
   */
  @NonNull
  public static DatepickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id left at the missing view's ID. For
    // example, if ctrl_month is absent, the lookups stop there, and ctrl_year and the five IDs
    // after it are never looked up.
    missingId: {
      id = R.id.HeaderLayout;
      RelativeLayout HeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (HeaderLayout == null) {
        break missingId;
      }

      id = R.id.TodayLayout;
      LinearLayout TodayLayout = ViewBindings.findChildViewById(rootView, id);
      if (TodayLayout == null) {
        break missingId;
      }

      id = R.id.accpetLayout;
      LinearLayout accpetLayout = ViewBindings.findChildViewById(rootView, id);
      if (accpetLayout == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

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

      id = R.id.dateLayout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dateLayout1;
      LinearLayout dateLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout1 == null) {
        break missingId;
      }

      id = R.id.lb_datepicker;
      TextView lbDatepicker = ViewBindings.findChildViewById(rootView, id);
      if (lbDatepicker == null) {
        break missingId;
      }

      id = R.id.txt_day;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txt_month;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txt_year;
      TextView txtYear = ViewBindings.findChildViewById(rootView, id);
      if (txtYear == null) {
        break missingId;
      }

      // Only reached when all 14 lookups succeeded, so every field of the new binding is non-null.
      return new DatepickerBinding((RelativeLayout) rootView, HeaderLayout, TodayLayout,
          accpetLayout, btnAccept, btnCancel, ctrlDay, ctrlMonth, ctrlYear, dateLayout,
          dateLayout1, lbDatepicker, txtDay, txtMonth, txtYear);
    }
    // getResourceName converts the failing numeric ID into its package:type/name form, so the
    // exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
