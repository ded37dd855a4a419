/*
 * Binds the daily-recommend-albums layout: a LinearLayout root, an ad container and an album
 * RecyclerView. bind resolves advBox and then rvAlbum, and builds the binding only when both are
 * present. inflate just produces the tree and calls bind.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDailyRecommendAlbumsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout advBox;

  @NonNull
  public final RecyclerView rvAlbum;

  private ActivityDailyRecommendAlbumsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout advBox, @NonNull RecyclerView rvAlbum) {
    this.rootView = rootView;
    this.advBox = advBox;
    this.rvAlbum = rvAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyRecommendAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyRecommendAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, the caller must pass a parent, since addView is invoked on it
    // without a check.
    View root = inflater.inflate(R.layout.activity_daily_recommend_albums, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyRecommendAlbumsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.advBox;
      FrameLayout advBox = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (advBox == null) {
        break missingId;
      }

      id = R.id.rvAlbum;
      RecyclerView rvAlbum = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point, so the constructor never receives a null child.
      // The root cast requires a LinearLayout top element.
      return new ActivityDailyRecommendAlbumsBinding((LinearLayout) rootView, advBox, rvAlbum);
    }
    // id holds whichever of advBox or rvAlbum was assigned last before the break, which is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
