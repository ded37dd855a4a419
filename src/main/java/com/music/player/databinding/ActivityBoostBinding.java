/*
 * Binds the boost screen layout, a ConstraintLayout root holding a done button, a done panel, a
 * Lottie animation, a progress bar and two text views. inflate builds the tree and hands it to
 * bind, which checks six children by id, in order, before calling the private constructor. The
 * main field is not looked up: it is the root view itself, so main and getRoot return the same
 * object.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBoostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnDone;

  @NonNull
  public final ConstraintLayout doneLayout;

  @NonNull
  public final LottieAnimationView loCleaned;

  /**
   * Same object as rootView; bind assigns the cast root here instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCleaned;

  @NonNull
  public final TextView tvProgress;

  private ActivityBoostBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnDone,
      @NonNull ConstraintLayout doneLayout, @NonNull LottieAnimationView loCleaned,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar,
      @NonNull TextView tvCleaned, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.doneLayout = doneLayout;
    this.loCleaned = loCleaned;
    this.main = main;
    this.progressBar = progressBar;
    this.tvCleaned = tvCleaned;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. Passing attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_boost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoostBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.btnDone;
      LinearLayout btnDone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.doneLayout;
      ConstraintLayout doneLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (doneLayout == null) {
        break missingId;
      }

      id = R.id.loCleaned;
      LottieAnimationView loCleaned = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loCleaned == null) {
        break missingId;
      }

      // The root is used directly rather than looked up, since findChildViewById searches only the
      // root's descendants. The cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // If progressBar is missing, id now holds R.id.progressBar and the error names it; the three
      // views before it were already found.
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCleaned;
      TextView tvCleaned = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCleaned == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new ActivityBoostBinding((ConstraintLayout) rootView, btnDone, doneLayout, loCleaned,
          main, progressBar, tvCleaned, tvProgress);
    }
    // Reached only through a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
