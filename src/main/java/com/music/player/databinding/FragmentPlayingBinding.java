/*
 * Holds typed references to the views of the playing-screen layout, plus a bindable SongEntity in
 * mData, and offers static factories to inflate or bind fragment_playing. Each factory ends in
 * ViewDataBinding.inflateInternal or bind. When the caller supplies no component, it uses
 * DataBindingUtil's default component. The concrete subclass chosen for the layout fills every
 * view field through the constructor and implements setData, which must store the song in mData
 * and schedule a rebind.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.music.player.datum.bean.SongEntity;
import com.music.player.ui.widget.DiscoveryListLayout;
import com.music.player.ui.widget.MyNestedScrollView;
import com.music.player.ui.widget.PlayingPageStyleLayout;
import com.tunecho.music.R;

public abstract class FragmentPlayingBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final DiscoveryListLayout discoveryListLayout;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final ImageView ivMode;
  @NonNull
  public final ImageView ivMore;
  @NonNull
  public final ImageView ivNext;
  @NonNull
  public final ImageView ivPlay;
  @NonNull
  public final ImageView ivPlaylist;
  @NonNull
  public final ImageView ivPrev;
  @NonNull
  public final LinearLayout layoutController;
  @NonNull
  public final LinearLayout loginLayout;
  @NonNull
  public final TextView lrcLayout;
  @NonNull
  public final PlayingPageStyleLayout playingPage;
  @NonNull
  public final RelativeLayout relativeLayout2;
  @NonNull
  public final LinearLayout root;
  @NonNull
  public final MyNestedScrollView scrollView;
  @NonNull
  public final TextView tvLogin;
  @Bindable
  protected SongEntity mData;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. Each view
   * argument is stored once here in a final field.
   */
  public FragmentPlayingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   DiscoveryListLayout discoveryListLayout, ImageView ivClose, ImageView ivMode,
                                   ImageView ivMore, ImageView ivNext, ImageView ivPlay, ImageView ivPlaylist,
                                   ImageView ivPrev, LinearLayout layoutController, LinearLayout loginLayout,
                                   TextView lrcLayout, PlayingPageStyleLayout playingPage, RelativeLayout relativeLayout2,
                                   LinearLayout root, MyNestedScrollView scrollView, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discoveryListLayout = discoveryListLayout;
    this.ivClose = ivClose;
    this.ivMode = ivMode;
    this.ivMore = ivMore;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.ivPlaylist = ivPlaylist;
    this.ivPrev = ivPrev;
    this.layoutController = layoutController;
    this.loginLayout = loginLayout;
    this.lrcLayout = lrcLayout;
    this.playingPage = playingPage;
    this.relativeLayout2 = relativeLayout2;
    this.root = root;
    this.scrollView = scrollView;
    this.tvLogin = tvLogin;
  }

  /**
   * Implementations must assign mData so that getData reflects the latest value.
   */
  public abstract void setData(@Nullable SongEntity data);

  @Nullable
  public SongEntity getData() {
    // Returns null until setData has been given a song.
    return mData;
  }

  @NonNull
  public static FragmentPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no layout params from a container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPlayingBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_playing layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_playing and wraps it in the binding class the library resolves
    // for that layout.
    return androidx.databinding.ViewDataBinding.<FragmentPlayingBinding>inflateInternal(inflater, R.layout.fragment_playing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attachment.
    return androidx.databinding.ViewDataBinding.<FragmentPlayingBinding>inflateInternal(inflater, R.layout.fragment_playing, null, false, component);
  }

  @Deprecated
  public static FragmentPlayingBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view tree instead of inflating a new one.
    return (FragmentPlayingBinding)bind(component, view, R.layout.fragment_playing);
  }
}
