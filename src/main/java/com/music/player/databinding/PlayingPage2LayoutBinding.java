/*
 * Abstract data-binding base for playing_page2_layout. It has the same shape as the page-one
 * binding, but its cover is a ShapeableImageView, it adds a tonearm Lottie animation, and its root
 * is the page2 layout. Views are exposed as final fields and the bound song is kept in mData,
 * which only a subclass's setData writes. Every static inflate and bind overload supplies
 * DataBindingUtil's default component when none is given. Each one ends in
 * ViewDataBinding.inflateInternal or bind with this layout's id, which choose the generated
 * implementation.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.music.player.datum.bean.SongEntity;
import com.music.player.ui.widget.DownloadButtonLayout;
import com.tunecho.music.R;

public abstract class PlayingPage2LayoutBinding extends ViewDataBinding {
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

  /**
   * Typed as ShapeableImageView, so callers can use its shape styling directly without a cast.
   */
  @NonNull
  public final ShapeableImageView ivCover;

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
  public final LinearLayout page2;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final SeekBar sbProgress;

  /**
   * A second animation view, separate from lottieLoading; the two are independent fields.
   */
  @NonNull
  public final LottieAnimationView tonearmLottie;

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
   * Stays null until setData is called, and getData returns it unchanged.
   */
  @Bindable
  protected SongEntity mData;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which uses it to size its table of
   * observed objects.
   */
  public PlayingPage2LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLrc, TextView btnMv, ConstraintLayout constraintLayout,
      DownloadButtonLayout downloadButton, ImageView downloadGuide,
      ShapeableImageView ivCover, ImageView ivDecoration, ImageView ivLike,
      FrameLayout layoutContent, LinearLayout linearLayout4, LottieAnimationView lottieLoading,
      LinearLayout lrcAndMvLayout, ProgressBar mvProgressBar, LinearLayout page2,
      RelativeLayout relativeLayout, SeekBar sbProgress, LottieAnimationView tonearmLottie,
      TextView tvArtist, TextView tvCurrentTime, TextView tvTitle, TextView tvTotalTime,
      PlayerView videoView, View viewLrc) {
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
    this.page2 = page2;
    this.relativeLayout = relativeLayout;
    this.sbProgress = sbProgress;
    this.tonearmLottie = tonearmLottie;
    this.tvArtist = tvArtist;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
    this.videoView = videoView;
    this.viewLrc = viewLrc;
  }

  /**
   * The implementation must store the song in mData, or getData will keep returning the old value.
   */
  public abstract void setData(@Nullable SongEntity data);

  @Nullable
  public SongEntity getData() {
    return mData;
  }

  @NonNull
  public static PlayingPage2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the application-wide default component, which may
    // be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayingPage2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Whether the root is attached to parent is decided by attachToParent inside inflateInternal.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayingPage2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates and binds in one step. The returned object is the generated subclass for this
    // layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.playing_page2_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PlayingPage2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must add the root to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.playing_page2_layout, null, false, component);
  }

  public static PlayingPage2LayoutBinding bind(@NonNull View view) {
    // For a view already inflated from playing_page2_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayingPage2LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind returns a ViewDataBinding, so it is cast here. The view must come from
    // playing_page2_layout for the result to be this type.
    return (PlayingPage2LayoutBinding)bind(component, view, R.layout.playing_page2_layout);
  }
}
