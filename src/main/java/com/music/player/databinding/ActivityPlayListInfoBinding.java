/*
 * Declares the data binding type for the activity_play_list_info layout: ten public view fields
 * and one bindable CustomPlaylist variable. A subclass constructor fills the fields, and the
 * subclass also supplies setCustom. Every inflate overload goes to ViewDataBinding.inflateInternal
 * with this layout, using the default component when none is given. bind goes to ViewDataBinding's
 * bind with the same layout and casts the result.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.music.player.datum.bean.CustomPlaylist;
import com.music.player.ui.widget.BlurPlaylistLayout;
import com.music.player.ui.widget.PlayView;
import com.tunecho.music.R;

public abstract class ActivityPlayListInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout advBox;

  @NonNull
  public final BlurPlaylistLayout blurPlaylistLayout;

  @NonNull
  public final LinearLayout btAddSong;

  @NonNull
  public final LinearLayout btPlayAll;

  @NonNull
  public final LinearLayout btRenew;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout importLayout;

  @NonNull
  public final PlayView playView;

  @NonNull
  public final ProgressBar renewProgressBar;

  @NonNull
  public final RecyclerView rv;

  /**
   * Holds the current playlist variable. getCustom reads it and only the subclass's setCustom
   * writes it, so it stays null until that method is called.
   */
  @Bindable
  protected CustomPlaylist mCustom;

  /**
   * Stores views that the subclass has already located. _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  public ActivityPlayListInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout advBox, BlurPlaylistLayout blurPlaylistLayout, LinearLayout btAddSong,
      LinearLayout btPlayAll, LinearLayout btRenew, LinearLayout emptyLayout,
      LinearLayout importLayout, PlayView playView, ProgressBar renewProgressBar, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advBox = advBox;
    this.blurPlaylistLayout = blurPlaylistLayout;
    this.btAddSong = btAddSong;
    this.btPlayAll = btPlayAll;
    this.btRenew = btRenew;
    this.emptyLayout = emptyLayout;
    this.importLayout = importLayout;
    this.playView = playView;
    this.renewProgressBar = renewProgressBar;
    this.rv = rv;
  }

  public abstract void setCustom(@Nullable CustomPlaylist custom);

  @Nullable
  public CustomPlaylist getCustom() {
    return mCustom;
  }

  @NonNull
  public static ActivityPlayListInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root, no attachment and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPlayListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlayListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot unchanged to inflateInternal, together with this layout's id.
    return ViewDataBinding.<ActivityPlayListInfoBinding>inflateInternal(inflater, R.layout.activity_play_list_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPlayListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlayListInfoBinding>inflateInternal(inflater, R.layout.activity_play_list_info, null, false, component);
  }

  public static ActivityPlayListInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlayListInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from activity_play_list_info. This layout id is handed to
    // bind to produce the binding.
    return (ActivityPlayListInfoBinding)bind(component, view, R.layout.activity_play_list_info);
  }
}
