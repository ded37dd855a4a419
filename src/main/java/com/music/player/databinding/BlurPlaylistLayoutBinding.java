/*
 * Gives typed access to the views of the blur_playlist_layout resource. inflate builds the tree
 * and passes its root to bind. bind finds eight required children and stores them in final fields:
 * five ImageViews, the app's own SearchSortLayout widget and two TextViews. Lookups stop at the
 * first missing view, and that view's resource name goes into the thrown exception.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.music.player.ui.widget.SearchSortLayout;
import com.tunecho.music.R;

import binding.ViewBinding;
import binding.ViewBindings;

public final class BlurPlaylistLayoutBinding implements ViewBinding {
  /**
   * Reached through getRoot. Its type is ConstraintLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final SearchSortLayout searchSortLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private BlurPlaylistLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnPlay, @NonNull ImageView imageLike, @NonNull ImageView imageView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCover,
      @NonNull SearchSortLayout searchSortLayout, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.imageLike = imageLike;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.searchSortLayout = searchSortLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlurPlaylistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlurPlaylistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, so the layout root is returned rather than
    // the parent. Attaching then happens by addView, which throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.blur_playlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlurPlaylistLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw after this block, skipping the lookups that follow.
    missingId: {
      id = R.id.btnPlay;
      ImageView btnPlay = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.imageLike;
      ImageView imageLike = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (imageLike == null) {
        break missingId;
      }

      // This id is read from the com.mbridge.msdk package's R class. The lookup succeeds only if
      // the layout holds a child with that same integer id.
      id = com.mbridge.msdk.R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.searchSortLayout;
      // Cast to the custom SearchSortLayout, so the layout must declare this child with that class
      // or the cast throws ClassCastException.
      SearchSortLayout searchSortLayout =
          (SearchSortLayout) ViewBindings.findChildViewById(id, rootView);
      if (searchSortLayout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new BlurPlaylistLayoutBinding((ConstraintLayout) rootView, btnPlay, imageLike,
          imageView, ivBack, ivCover, searchSortLayout, tvContent, tvTitle);
    }
    // For example, with ivCover missing, id is R.id.ivCover and the message ends with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
