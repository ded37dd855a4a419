/*
 * Binds the create-playlist row's views: it looks up the image view, the like icon and the text
 * view under a ConstraintLayout root and throws if any is absent. inflate always inflates without
 * attaching, then adds the root to parent by hand when asked, and bind does the lookups. There is
 * no data binding or dirty tracking; the fields are plain final view references, and the root also
 * serves as the item field.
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

import com.mbridge.msdk.R;

import binding.ChildViews;
import androidx.viewbinding.ViewBinding;

public final class ItemCreatePlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final TextView textView;

  private ItemCreatePlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ConstraintLayout item, @NonNull ImageView ivLike,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.item = item;
    this.ivLike = ivLike;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreatePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is returned detached and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreatePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout root rather than parent, and bind
    // needs that root.
    View root = inflater.inflate(com.tunecho.music.R.layout.item_create_playlist, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreatePlaylistBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each missing view breaks out of this labeled block with id still holding that view's id, so
    // the single error path below can name it.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ChildViews.findById(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      // The root itself is the item view, so the cast fails if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = com.tunecho.music.R.id.ivLike;
      ImageView ivLike = (ImageView) ChildViews.findById(id, rootView);
      if (ivLike == null) {
        break missingId;
      }

      id = com.tunecho.music.R.id.textView;
      TextView textView = (TextView) ChildViews.findById(id, rootView);
      if (textView == null) {
        break missingId;
      }

      return new ItemCreatePlaylistBinding((ConstraintLayout) rootView, imageView, item, ivLike,
          textView);
    }
    // Converts the last id tried into its full resource name, so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
