/*
 * Binds the orp_fun_layout layout to typed fields: a LinearLayout root holding control, cover and
 * playlist image views, a ConstraintLayout named layoutContent, a LinearLayout named layoutEmpty,
 * and three text views. inflate creates the view and passes it to bind. bind looks up all eight
 * children in order and constructs the binding only once each is found, so every public field
 * stays set for the binding's lifetime.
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

import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrpFunLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivControl;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlaylist;

  /**
   * Typed as ConstraintLayout, so the view with this ID in the layout must be a ConstraintLayout
   * or a subclass for bind's cast to succeed.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private OrpFunLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivControl,
      @NonNull ImageView ivCover, @NonNull ImageView ivPlaylist,
      @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout layoutEmpty,
      @NonNull TextView textView16, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivControl = ivControl;
    this.ivCover = ivCover;
    this.ivPlaylist = ivPlaylist;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.textView16 = textView16;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrpFunLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and no container layout parameters are produced for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrpFunLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout parameters from it
    // while still returning the layout root, which bind requires.
    View root = inflater.inflate(R.layout.orp_fun_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrpFunLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each one overwrites id before searching, so a break leaves
    // id at the first missing child. With ivControl, ivCover and ivPlaylist present but
    // layoutContent absent, the exception names layoutContent and the later IDs are not checked.
    missingId: {
      id = R.id.ivControl;
      ImageView ivControl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivControl == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPlaylist;
      ImageView ivPlaylist = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlaylist == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so the layout's top element must be a
      // LinearLayout.
      return new OrpFunLayoutBinding((LinearLayout) rootView, ivControl, ivCover, ivPlaylist,
          layoutContent, layoutEmpty, textView16, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
