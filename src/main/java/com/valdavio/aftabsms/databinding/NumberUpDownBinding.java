/*
 * Connects the number_up_down layout, a LinearLayout holding a decrease button, an increase button
 * and a value label, to named fields. inflate builds the layout and bind finds the three children,
 * which callers reach through the public fields.
 */
package com.valdavio.aftabsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valdavio.aftabsms.R;

public final class NumberUpDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnDecrease;

  @NonNull
  public final ImageButton btnIncrease;

  @NonNull
  public final TextView txtValue;

  /**
   * Private, so every instance comes from bind with all three children found.
   */
  private NumberUpDownBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnDecrease,
      @NonNull ImageButton btnIncrease, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberUpDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberUpDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind gets the inflated root itself; attachToParent true then
    // adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.number_up_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberUpDownBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The layout IDs use underscores, as in btn_decrease, while the fields use camel case;
      // renaming an ID in the layout breaks this reference.
      id = R.id.btn_decrease;
      ImageButton btnDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btn_increase;
      ImageButton btnIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.txt_value;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // Requires the layout's outermost element to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new NumberUpDownBinding((LinearLayout) rootView, btnDecrease, btnIncrease, txtValue);
    }
    // id still holds the value set just before the failed lookup, e.g. btn_increase if that button
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
