/*
 * Binds the current-playlist layout, a LinearLayout root with a mode image and a playlist
 * RecyclerView. inflate creates the tree and passes it to bind. bind requires both children,
 * ivMode first, and throws a NullPointerException naming the first absent id.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCurrentPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final RecyclerView rvPlayList;

  private ActivityCurrentPlaylistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMode,
      @NonNull RecyclerView rvPlayList) {
    this.rootView = rootView;
    this.ivMode = ivMode;
    this.rvPlayList = rvPlayList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrentPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_current_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrentPlaylistBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // Example: a layout with rvPlayList but no ivMode exits on the first check, so the message
    // names ivMode even though the list exists.
    missingId: {
      id = R.id.ivMode;
      ImageView ivMode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.rvPlayList;
      RecyclerView rvPlayList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPlayList == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root element is not a LinearLayout.
      return new ActivityCurrentPlaylistBinding((LinearLayout) rootView, ivMode, rvPlayList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
