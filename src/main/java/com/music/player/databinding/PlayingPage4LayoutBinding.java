/*
 * Declares the views of the playing_page4_layout screen, including two animation views, a seek
 * bar, a video player and the download controls, together with the song variable bound to them.
 * Static inflate and bind methods create an instance from the fixed layout resource or from a view
 * already inflated from it. A subclass implements setData and supplies every view through the
 * constructor, in the order the constructor lists them. The short overloads take DataBindingUtil's
 * default component and delegate to the deprecated ones that do the work.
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

public abstract class PlayingPage4LayoutBinding extends ViewDataBinding {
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
   * Typed as a plain ImageView in this layout, so code shared with other playing layouts cannot
   * call ShapeableImageView methods through this field.
   */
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

  /**
   * Two animation views are kept apart: this one and tonearmLottie. Callers start and stop each
   * one through its own field.
   */
  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final LinearLayout lrcAndMvLayout;

  @NonNull
  public final ProgressBar mvProgressBar;

  /**
   * Holds the view that the subclass passes in for this parameter. Despite the name, it belongs to
   * the page-4 layout.
   */
  @NonNull
  public final LinearLayout page2;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final SeekBar sbProgress;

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
   * The song currently bound, or null. Only the subclass's setData writes it, and getData reads it
   * back.
   */
  @Bindable
  protected SongEntity mData;

  /**
   * All 23 view parameters are assigned to final fields, so the view set is fixed for the life of
   * the binding. _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  public PlayingPage4LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLrc, TextView btnMv, ConstraintLayout constraintLayout,
      DownloadButtonLayout downloadButton, ImageView downloadGuide, ImageView ivCover,
      ImageView ivDecoration, ImageView ivLike, FrameLayout layoutContent,
      LinearLayout linearLayout4, LottieAnimationView lottieLoading, LinearLayout lrcAndMvLayout,
      ProgressBar mvProgressBar, LinearLayout page2, RelativeLayout relativeLayout,
      SeekBar sbProgress, LottieAnimationView tonearmLottie, TextView tvArtist,
      TextView tvCurrentTime, TextView tvTitle, TextView tvTotalTime, PlayerView videoView,
      View viewLrc) {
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
   * Implementations must store the song and schedule a rebind; the base class only declares the
   * contract.
   */
  public abstract void setData(@Nullable SongEntity Data);

  @Nullable
  public SongEntity getData() {
    // Gives back the last value passed to setData, or null before any call.
    return mData;
  }

  @NonNull
  public static PlayingPage4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and leaves the parent and the attach choice to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayingPage4LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayingPage4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with playing_page4_layout as the fixed resource.
    return ViewDataBinding.<PlayingPage4LayoutBinding>inflateInternal(inflater, R.layout.playing_page4_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlayingPage4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<PlayingPage4LayoutBinding>inflateInternal(inflater, R.layout.playing_page4_layout, null, false, component);
  }

  public static PlayingPage4LayoutBinding bind(@NonNull View view) {
    // Creates a binding for a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayingPage4LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from playing_page4_layout, because that layout id is
    // the one passed to bind.
    return (PlayingPage4LayoutBinding)bind(component, view, R.layout.playing_page4_layout);
  }
}
