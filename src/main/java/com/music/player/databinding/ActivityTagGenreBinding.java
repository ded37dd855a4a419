/*
 * Declares the data-binding class for activity_tag_genre. It exposes the ad container, play-all
 * button, back bar and two RecyclerViews, plus a bindable TagGenreViewModel held in mVm. setVm is
 * abstract so the concrete class can mark the binding dirty and request a rebind when the model
 * changes; getVm just returns the stored field. The inflate and bind overloads all reach
 * ViewDataBinding with the activity_tag_genre layout id, filling in
 * DataBindingUtil.getDefaultComponent() where no component is passed.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.music.player.ui.widget.NavBackBar;
import com.tunecho.music.R;

import app.viewmodel2.TagGenreViewModel;

public abstract class ActivityTagGenreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout advBox;

  @NonNull
  public final LinearLayout btnPlayAll;

  @NonNull
  public final NavBackBar navBackBar;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final RecyclerView rvTrack;

  /**
   * Holds the model last passed to setVm. It is null until then, and the concrete class handles
   * null when binding.
   */
  @Bindable
  protected TagGenreViewModel mVm;

  /**
   * The concrete subclass passes one local field here: the selection LiveData it reads from the
   * model and observes.
   */
  public ActivityTagGenreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout advBox, LinearLayout btnPlayAll, NavBackBar navBackBar, RecyclerView rvAlbum,
      RecyclerView rvTrack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advBox = advBox;
    this.btnPlayAll = btnPlayAll;
    this.navBackBar = navBackBar;
    this.rvAlbum = rvAlbum;
    this.rvTrack = rvTrack;
  }

  public abstract void setVm(@Nullable TagGenreViewModel vm);

  @Nullable
  public TagGenreViewModel getVm() {
    // Returns the stored model without any lookup, so it can be null before setVm is called.
    return mVm;
  }

  @NonNull
  public static ActivityTagGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTagGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTagGenreBinding>inflateInternal(inflater, R.layout.activity_tag_genre, null, false, component);
  }

  @NonNull
  public static ActivityTagGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTagGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTagGenreBinding>inflateInternal(inflater, R.layout.activity_tag_genre, root, attachToRoot, component);
  }

  /**
   * bind wraps an already inflated view tree rather than inflating a new one; the cast below
   * depends on the view coming from activity_tag_genre.
   */
  public static ActivityTagGenreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTagGenreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTagGenreBinding)bind(component, view, R.layout.activity_tag_genre);
  }
}
