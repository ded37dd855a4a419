/*
 * Binds the daily-recommend-tracks layout, a LinearLayout root with an ad container, a
 * LinearLayout used as a play-all button, and a track list. Either inflate overload yields a view
 * tree for bind. bind looks up the three children in order and throws a NullPointerException
 * naming the first one missing, so a returned binding has every field set.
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

public final class ActivityDailyRecommendTracksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout advBox;

  @NonNull
  public final LinearLayout btnPlayAll;

  @NonNull
  public final RecyclerView rvRecommendTracks;

  private ActivityDailyRecommendTracksBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout advBox, @NonNull LinearLayout btnPlayAll,
      @NonNull RecyclerView rvRecommendTracks) {
    this.rootView = rootView;
    this.advBox = advBox;
    this.btnPlayAll = btnPlayAll;
    this.rvRecommendTracks = rvRecommendTracks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyRecommendTracksBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyRecommendTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the addView below use layout params that fit
    // that container. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_daily_recommend_tracks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyRecommendTracksBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.advBox;
      FrameLayout advBox = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (advBox == null) {
        break missingId;
      }

      // btnPlayAll is cast to LinearLayout, so a view with this id of another type raises
      // ClassCastException rather than the missing-view error.
      id = R.id.btnPlayAll;
      LinearLayout btnPlayAll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnPlayAll == null) {
        break missingId;
      }

      id = R.id.rvRecommendTracks;
      RecyclerView rvRecommendTracks = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendTracks == null) {
        break missingId;
      }

      return new ActivityDailyRecommendTracksBinding((LinearLayout) rootView, advBox, btnPlayAll,
          rvRecommendTracks);
    }
    // Example: if only rvRecommendTracks is absent, advBox and btnPlayAll are found, id is
    // R.id.rvRecommendTracks, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
