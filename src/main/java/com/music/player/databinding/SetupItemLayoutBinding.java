/*
 * Wraps a setup list item layout rooted in a ConstraintLayout, holding two image views, a
 * LinearLayout and two text views, textView and tvEmail. inflate builds the tree and passes it to
 * bind, which finds each child by id in order and throws a NullPointerException naming the first
 * one that is absent. The imported R class here is not the one used for the layout and the other
 * four ids, so those are written fully qualified.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mbridge.msdk.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SetupItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvEmail;

  private SetupItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView imageView7, @NonNull LinearLayout linearLayout, @NonNull TextView textView,
      @NonNull TextView tvEmail) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView7 = imageView7;
    this.linearLayout = linearLayout;
    this.textView = textView;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetupItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is fully qualified because the imported R is a different class; attachToRoot
    // is always false, and the root is added separately when attachToParent is true.
    View root = inflater.inflate(com.tunecho.music.R.layout.setup_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetupItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id comes from the imported R, unlike the four below, so the view in the layout must
      // carry that id or bind fails here.
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = com.tunecho.music.R.id.imageView7;
      // id is reassigned before every lookup, so a missing view is reported by its own resource
      // name rather than by an earlier one.
      ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(rootView, com.tunecho.music.R.id.imageView7);
      if (imageView7 == null) {
        break missingId;
      }

      id = com.tunecho.music.R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, com.tunecho.music.R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      id = com.tunecho.music.R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, com.tunecho.music.R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = com.tunecho.music.R.id.tvEmail;
      TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, com.tunecho.music.R.id.tvEmail);
      if (tvEmail == null) {
        break missingId;
      }

      // All five lookups succeeded at this point, and the cast requires the root to be a
      // ConstraintLayout.
      return new SetupItemLayoutBinding((ConstraintLayout) rootView, imageView, imageView7,
          linearLayout, textView, tvEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
