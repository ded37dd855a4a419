/*
 * Wraps the guide_download_layout, a LinearLayout root with one required ImageView, and exposes
 * that root twice: through getRoot and through the public root field.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tunecho.music.R;

import androidx.viewbinding.ViewBindings;

public final class GuideDownloadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView button;

  /**
   * Same object as rootView, because bind assigns both from the one cast of the view it is given.
   */
  @NonNull
  public final LinearLayout root;

  private GuideDownloadLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView button,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.button = button;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideDownloadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params, and the explicit addView below does the attaching.
    // attachToParent true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.guide_download_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideDownloadLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.button;
      ImageView button = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root is taken by a cast, not a lookup, because findChildViewById only searches beneath
      // the view it is given and would not return the root itself.
      LinearLayout root = (LinearLayout) rootView;

      return new GuideDownloadLayoutBinding((LinearLayout) rootView, button, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
