/*
 * Wraps a playlist item layout rooted in a ConstraintLayout and holds typed references to two
 * image views and two text views. inflate builds the view tree and hands it to bind, which finds
 * each child by id and throws at the first one it cannot find. As a result, a returned binding
 * always has all four fields non-null.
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

import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlaylistViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvTracks;

  private PlaylistViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageLike, @NonNull ImageView imageView, @NonNull TextView textView,
      @NonNull TextView tvTracks) {
    this.rootView = rootView;
    this.imageLike = imageLike;
    this.imageView = imageView;
    this.textView = textView;
    this.tvTracks = tvTracks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself when asked, so bind
    // receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.playlist_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it naming the view that was not found,
    // and the exception below reports that id's resource name.
    missingId: {
      id = R.id.imageLike;
      ImageView imageLike = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageLike);
      if (imageLike == null) {
        break missingId;
      }

      // This id is read from a different R class than the other three.
      id = com.mbridge.msdk.R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, com.mbridge.msdk.R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvTracks;
      TextView tvTracks = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTracks);
      if (tvTracks == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new PlaylistViewLayoutBinding((ConstraintLayout) rootView, imageLike, imageView,
          textView, tvTracks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
