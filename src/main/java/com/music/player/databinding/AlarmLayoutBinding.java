/*
 * Wraps alarm_layout in a ViewBinding whose single required child, tipLayout, is found by id
 * during binding. Inflating hands the root to bind, which throws NullPointerException naming the
 * id if the child is absent, so a returned binding always holds both the root and tipLayout.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tunecho.music.R;

import bindings.ViewFinder;

public final class AlarmLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tipLayout;

  private AlarmLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tipLayout) {
    this.rootView = rootView;
    this.tipLayout = tipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.alarm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmLayoutBinding bind(@NonNull View rootView) {
    LinearLayout tipLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.tipLayout, rootView);
    if (tipLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tipLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast without a check, so the layout must have a LinearLayout at its top.
    return new AlarmLayoutBinding((LinearLayout) rootView, tipLayout);
  }
}
