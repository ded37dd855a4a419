/*
 * Binds the clean screen layout, a ConstraintLayout root with a done button, a done panel, a
 * Lottie animation, a progress bar and two text views. inflate creates the tree and passes it to
 * bind, which resolves six children by id in a fixed order and calls the private constructor only
 * when none is missing. main is taken from the root rather than found by id, so it and getRoot
 * refer to one view.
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

public final class ActivityCleanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnDone;

  @NonNull
  public final ConstraintLayout doneLayout;

  @NonNull
  public final LottieAnimationView loCleaned;

  /**
   * Holds the root view itself, not a separate child; bind passes the cast root for both this
   * field and rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCleaned;

  @NonNull
  public final TextView tvProgress;

  private ActivityCleanBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnDone,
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
  public static ActivityCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root fitting layout params; the manual
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCleanBinding bind(@NonNull View rootView) {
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

      // Not searched, because findChildViewById looks only below the root. The cast throws
      // ClassCastException for a root of any other type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Example: with tvCleaned absent, the block breaks here holding R.id.tvCleaned, and
      // tvProgress is never checked.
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

      return new ActivityCleanBinding((ConstraintLayout) rootView, btnDone, doneLayout, loCleaned,
          main, progressBar, tvCleaned, tvProgress);
    }
    // id is the value set just before the failed lookup, so the message names the first view that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
