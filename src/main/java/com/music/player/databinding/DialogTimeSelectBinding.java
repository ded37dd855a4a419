/*
 * Binds R.layout.dialog_time_select: a ConstraintLayout root that holds a TextView called button,
 * a Guideline, and the numberPickerHours and numberPickerMin NumberPicker widgets. inflate creates
 * the tree, and bind looks up the four children in order. Callers get either a holder with all
 * four or a NullPointerException naming the first one missing. The guideline is required like the
 * others, so removing it from the layout breaks bind even though a Guideline draws nothing.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.shawnlin.numberpicker.NumberPicker;
import com.tunecho.music.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class DialogTimeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final NumberPicker numberPickerHours;

  @NonNull
  public final NumberPicker numberPickerMin;

  private DialogTimeSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button,
      @NonNull Guideline guideline, @NonNull NumberPicker numberPickerHours,
      @NonNull NumberPicker numberPickerMin) {
    this.rootView = rootView;
    this.button = button;
    this.guideline = guideline;
    this.numberPickerHours = numberPickerHours;
    this.numberPickerMin = numberPickerMin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because the view is attached by hand
    // with addView.
    View root = inflater.inflate(R.layout.dialog_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeSelectBinding bind(@NonNull View rootView) {
    int id;
    // id follows the current lookup, so a break reports the first view not found among button,
    // guideline, number_picker_hours and number_picker_min.
    missingId: {
      id = R.id.button;
      TextView button = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (button == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(id, rootView);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.number_picker_hours;
      NumberPicker numberPickerHours = (NumberPicker) ViewBindings.findChildViewById(id, rootView);
      if (numberPickerHours == null) {
        break missingId;
      }

      id = R.id.number_picker_min;
      NumberPicker numberPickerMin = (NumberPicker) ViewBindings.findChildViewById(id, rootView);
      if (numberPickerMin == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root must be a ConstraintLayout or the cast
      // throws.
      return new DialogTimeSelectBinding((ConstraintLayout) rootView, button, guideline,
          numberPickerHours, numberPickerMin);
    }
    // Reports the missing view by its resource name instead of its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
