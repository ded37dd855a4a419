/*
 * Holds typed references to the tracks layout's page refresh layout, its RecyclerView and its
 * state layout, and offers static factories that inflate or bind fragment_tracks. There are no
 * variables; every factory uses DataBindingUtil's default component unless one is supplied.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.tunecho.music.R;

public abstract class FragmentTracksBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final PageRefreshLayout page;
  @NonNull
  public final RecyclerView rvSearchLayout;
  @NonNull
  public final StateLayout state;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the three views are kept in final
   * fields.
   */
  public FragmentTracksBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  PageRefreshLayout page, RecyclerView rvSearchLayout, StateLayout state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.page = page;
    this.rvSearchLayout = rvSearchLayout;
    this.state = state;
  }

  @NonNull
  public static FragmentTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTracksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTracksBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_tracks layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_tracks and wraps it in the binding class the library resolves for
    // that layout.
    return androidx.databinding.ViewDataBinding.<FragmentTracksBinding>inflateInternal(inflater, R.layout.fragment_tracks, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTracksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with no parent and no attachment.
    return androidx.databinding.ViewDataBinding.<FragmentTracksBinding>inflateInternal(inflater, R.layout.fragment_tracks, null, false, component);
  }

  @Deprecated
  public static FragmentTracksBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for an existing view tree instead of inflating a new one.
    return (FragmentTracksBinding)bind(component, view, R.layout.fragment_tracks);
  }
}
