/*
 * Binds yt_playlist_import_layout, a ConstraintLayout with ImageViews imageView4 and ivClose and
 * TextView textView24, to typed fields. inflate produces the tree and bind resolves the three
 * children in order. bind constructs the binding only if all three exist, and otherwise throws a
 * NullPointerException with the first missing resource name.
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

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class YtPlaylistImportLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textView24;

  private YtPlaylistImportLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView4, @NonNull ImageView ivClose, @NonNull TextView textView24) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.ivClose = ivClose;
    this.textView24 = textView24;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YtPlaylistImportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the root are not applied until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YtPlaylistImportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yt_playlist_import_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YtPlaylistImportLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the single exit after the block report the right view.
    // For example, if imageView4 exists but ivClose does not, id equals R.id.ivClose when break
    // runs, and textView24 is never looked up.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(R.id.imageView4, rootView);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(R.id.ivClose, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = (TextView) ViewBindings.findChildViewById(R.id.textView24, rootView);
      if (textView24 == null) {
        break missingId;
      }

      return new YtPlaylistImportLayoutBinding((ConstraintLayout) rootView, imageView4, ivClose,
          textView24);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
