/*
 * Abstract data-binding base for playing_page1_layout: it exposes the layout's views as final
 * fields and holds the bound SongEntity in mData. The concrete subclass stores the song through
 * setData and renders it. Every static inflate and bind overload fills in DataBindingUtil's
 * default component when none is given. Each one ends in ViewDataBinding.inflateInternal or bind
 * with this layout's id, and those pick the generated implementation.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.music.player.datum.bean.SongEntity;
import com.music.player.ui.widget.DownloadButtonLayout;
import com.tunecho.music.R;

public abstract class PlayingPage1LayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLrc;

  @NonNull
  public final TextView btnMv;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final DownloadButtonLayout downloadButton;

  @NonNull
  public final ImageView downloadGuide;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDecoration;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final LinearLayout lrcAndMvLayout;

  @NonNull
  public final ProgressBar mvProgressBar;

  @NonNull
  public final LinearLayout page1;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final View viewLrc;

  /**
   * Written only by the subclass's setData and read by getData. It is null until a song is set.
   */
  @Bindable
  protected SongEntity mData;

  /**
   * _localFieldCount is the number of observable objects the binding tracks; the implementation
   * passes 1, for the song.
   */
  public PlayingPage1LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLrc, TextView btnMv, ConstraintLayout constraintLayout,
      DownloadButtonLayout downloadButton, ImageView downloadGuide, ImageView ivCover,
      ImageView ivDecoration, ImageView ivLike, FrameLayout layoutContent,
      LinearLayout linearLayout4, LottieAnimationView lottieLoading, LinearLayout lrcAndMvLayout,
      ProgressBar mvProgressBar, LinearLayout page1, RelativeLayout relativeLayout,
      SeekBar sbProgress, TextView tvArtist, TextView tvCurrentTime, TextView tvTitle,
      TextView tvTotalTime, PlayerView videoView, View viewLrc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLrc = btnLrc;
    this.btnMv = btnMv;
    this.constraintLayout = constraintLayout;
    this.downloadButton = downloadButton;
    this.downloadGuide = downloadGuide;
    this.ivCover = ivCover;
    this.ivDecoration = ivDecoration;
    this.ivLike = ivLike;
    this.layoutContent = layoutContent;
    this.linearLayout4 = linearLayout4;
    this.lottieLoading = lottieLoading;
    this.lrcAndMvLayout = lrcAndMvLayout;
    this.mvProgressBar = mvProgressBar;
    this.page1 = page1;
    this.relativeLayout = relativeLayout;
    this.sbProgress = sbProgress;
    this.tvArtist = tvArtist;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
    this.videoView = videoView;
    this.viewLrc = viewLrc;
  }

  /**
   * The implementation stores the song, starts observing it for changes, and schedules a rebind
   * rather than updating views at once.
   */
  public abstract void setData(@Nullable SongEntity data);

  @Nullable
  public SongEntity getData() {
    // Returns whatever setData last stored, including null.
    return mData;
  }

  @NonNull
  public static PlayingPage1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the application-wide default component, which may
    // be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayingPage1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayingPage1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates and binds in one step. The returned object is the generated subclass chosen for
    // this layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.playing_page1_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PlayingPage1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the root to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.playing_page1_layout, null, false, component);
  }

  public static PlayingPage1LayoutBinding bind(@NonNull View view) {
    // For a view that was already inflated from playing_page1_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayingPage1LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind returns a ViewDataBinding, so it is cast here. A view from a different
    // layout does not yield this type.
    return (PlayingPage1LayoutBinding)bind(component, view, R.layout.playing_page1_layout);
  }
}
