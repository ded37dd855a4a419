/*
 * Binds the private radio building screen's views to typed fields. inflate loads the layout and
 * passes its root to bind. bind looks up the Lottie animation, the back bar and a text view by id
 * under the root ConstraintLayout and keeps them in an immutable holder. If a layout change drops
 * or renames one of these ids, bind fails at once with a NullPointerException naming the first
 * missing view, rather than failing later.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.music.player.ui.widget.NavBackBar;
import com.tunecho.music.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class ActivityPrivateRadioBuildingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final NavBackBar navBackBar;

  @NonNull
  public final TextView textView9;

  private ActivityPrivateRadioBuildingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull NavBackBar navBackBar,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.navBackBar = navBackBar;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateRadioBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is inflated without a container to resolve
    // its layout params against, and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateRadioBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the inflated
    // view itself rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_private_radio_building, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateRadioBuildingBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView =
          (LottieAnimationView) ViewBindings.findChildViewById(id, rootView);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.navBackBar;
      NavBackBar navBackBar = (NavBackBar) ViewBindings.findChildViewById(id, rootView);
      if (navBackBar == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textView9 == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityPrivateRadioBuildingBinding((ConstraintLayout) rootView,
          lottieAnimationView, navBackBar, textView9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
