/*
 * Binds the dialog_access_media_per layout to typed, final fields. Either inflate overload builds
 * the view tree and passes it to bind, which looks up each required child by id. Only when all
 * three children are found does it construct an instance.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import binding.ViewFinder;

import com.tunecho.music.R;

public final class DialogAccessMediaPerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAllow;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final TextView textView20;

  private DialogAccessMediaPerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAllow,
      @NonNull ImageView imageView14, @NonNull TextView textView20) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.imageView14 = imageView14;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from one and stays detached.
   */
  @NonNull
  public static DialogAccessMediaPerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccessMediaPerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root rather than the parent;
    // attaching happens by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_access_media_per, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccessMediaPerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAllow;
      TextView btnAllow = (TextView) ViewFinder.findChildView(R.id.btnAllow, rootView);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = (ImageView) ViewFinder.findChildView(R.id.imageView14, rootView);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = (TextView) ViewFinder.findChildView(R.id.textView20, rootView);
      if (textView20 == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new DialogAccessMediaPerBinding((LinearLayout) rootView, btnAllow, imageView14,
          textView20);
    }
    // id holds the failed lookup: if btnAllow is found but imageView14 is not, id is
    // R.id.imageView14 and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
