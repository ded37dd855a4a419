/*
 * Wraps the sleep_timer_item layout, a LinearLayout holding two TextViews, so callers get typed
 * references instead of repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind locates tvTime and then tvUnit, and either returns a binding or throws naming
 * the first missing id.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tunecho.music.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class SleepTimerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  private SleepTimerItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView tvTime, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.root = root;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SleepTimerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SleepTimerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params.
    // Attaching is done separately below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.sleep_timer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SleepTimerItemBinding bind(@NonNull View rootView) {
    // The root is exposed both as the root field and through getRoot, so both refer to the same
    // LinearLayout instance.
    LinearLayout root = (LinearLayout) rootView;

    int id;
    // The labeled block is the single failure exit: a null lookup breaks out with id still holding
    // the view being searched for.
    missingId: {
      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(R.id.tvTime, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = (TextView) ViewBindings.findChildViewById(R.id.tvUnit, rootView);
      if (tvUnit == null) {
        break missingId;
      }

      return new SleepTimerItemBinding((LinearLayout) rootView, root, tvTime, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
