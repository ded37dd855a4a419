/*
 * Typed access to the views of the fragment_play_list_tracks layout. It holds eight views: a
 * play-all LinearLayout, a scan ImageView, content and empty-state LinearLayouts, a Lottie
 * animation view named loadingLayout, two RecyclerViews and a TextView. The constructor only
 * stores the views a subclass hands in. The static inflate and bind factories pass the
 * fragment_play_list_tracks layout id to ViewDataBinding and cast the result to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tunecho.music.R;

public abstract class FragmentPlayListTracksBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnPlayAll;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LottieAnimationView loadingLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvRecommendTracks;

  @NonNull
  public final TextView tvRecommended;

  /**
   * Argument order must match the fields, because a subclass passes views positionally.
   * _localFieldCount sets how many observable slots the base class reserves.
   */
  public FragmentPlayListTracksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnPlayAll, ImageView btnScan, LinearLayout layoutContent,
      LinearLayout layoutEmpty, LottieAnimationView loadingLayout, RecyclerView rvContent,
      RecyclerView rvRecommendTracks, TextView tvRecommended) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlayAll = btnPlayAll;
    this.btnScan = btnScan;
    this.layoutContent = layoutContent;
    this.layoutEmpty = layoutEmpty;
    this.loadingLayout = loadingLayout;
    this.rvContent = rvContent;
    this.rvRecommendTracks = rvRecommendTracks;
    this.tvRecommended = tvRecommended;
  }

  @NonNull
  public static FragmentPlayListTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayListTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides what gets inflated, and the result is typed as this class. Attaching
    // follows attachToRoot, and only when root is non-null.
    return ViewDataBinding.<FragmentPlayListTracksBinding>inflateInternal(inflater, R.layout.fragment_play_list_tracks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayListTracksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root view has to be
    // attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayListTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayListTracksBinding>inflateInternal(inflater, R.layout.fragment_play_list_tracks, null, false, component);
  }

  public static FragmentPlayListTracksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayListTracksBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_play_list_tracks; the base bind is keyed on that
    // layout id before the cast to this type.
    return (FragmentPlayListTracksBinding)bind(component, view, R.layout.fragment_play_list_tracks);
  }
}
