/*
 * Binds R.layout.download_button_layout, a ConstraintLayout holding an ImageView and a
 * LottieAnimationView called lottie. inflate builds the tree, and bind checks both children before
 * creating the holder. The two IDs are read from different R classes: imageView's from the
 * imported R and lottie's from com.tunecho.music.R. Each lookup therefore finds a view only if its
 * ID equals that class's constant.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.mbridge.msdk.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class DownloadButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LottieAnimationView lottie;

  private DownloadButtonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull LottieAnimationView lottie) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.lottie = lottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the fully qualified com.tunecho.music.R because the imported R
    // is a different class; with attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(com.tunecho.music.R.layout.download_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break after either lookup leaves id holding the ID that was not found, and the exception
    // then names it.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = com.tunecho.music.R.id.lottie;
      LottieAnimationView lottie = (LottieAnimationView) ViewBindings.findChildViewById(id, rootView);
      if (lottie == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new DownloadButtonLayoutBinding((ConstraintLayout) rootView, imageView, lottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
