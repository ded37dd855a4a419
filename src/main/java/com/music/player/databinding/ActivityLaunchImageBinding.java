/*
 * Wraps a launch screen's layout, whose root is a ConstraintLayout, exposing a ProgressBar and
 * three TextViews as final fields. inflate builds the view tree and passes it to bind. bind looks
 * up progressBar, textView2, textView3 and tvProgress in that order. It constructs the binding
 * only after all four are found, and otherwise throws naming the first one missing.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tunecho.music.R;

import binding.ChildViews;

public final class ActivityLaunchImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private, so every instance comes from bind with all four fields non-null.
   */
  private ActivityLaunchImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvProgress = tvProgress;
  }

  /**
   * Returns the same ConstraintLayout that bind was given, with no cast needed by callers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. When attachToParent is true, the addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_launch_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchImageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error message.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ChildViews.findById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ChildViews.findById(id, rootView);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ChildViews.findById(id, rootView);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = (TextView) ChildViews.findById(id, rootView);
      if (tvProgress == null) {
        break missingId;
      }

      // The root cast is the last step, so a root of another class fails here with
      // ClassCastException even though every child was found.
      return new ActivityLaunchImageBinding((ConstraintLayout) rootView, progressBar, textView2,
          textView3, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
