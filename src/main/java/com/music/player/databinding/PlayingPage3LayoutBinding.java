/*
 * Holds the view references and the song variable for the playing_page3_layout screen. It also
 * offers static factories that inflate that layout, or bind an existing view, and return this
 * type. A subclass fills every view field through the constructor and implements setData. Callers
 * reach views through the public final fields and push a song through setData. Each overload
 * without a component argument falls through to the one that takes DataBindingUtil's default
 * component.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.music.player.datum.bean.SongEntity;
import com.music.player.ui.widget.DownloadButtonLayout;
import com.tunecho.music.R;

import me.tankery.lib.circularseekbar.CircularSeekBar;

public abstract class PlayingPage3LayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLrc;

  @NonNull
  public final TextView btnMv;

  @NonNull
  public final CircularSeekBar circularSeekBar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final DownloadButtonLayout downloadButton;

  @NonNull
  public final ImageView downloadGuide;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ImageView ivDecoration;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout lrcAndMvLayout;

  @NonNull
  public final ProgressBar mvProgressBar;

  /**
   * The subclass fills this from slot 0 of its bindings array, which is the root of the layout.
   */
  @NonNull
  public final LinearLayout page2;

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
   * The song currently shown. Only setData in the subclass assigns it, and it stays null until a
   * song is set.
   */
  @Bindable
  protected SongEntity mData;

  /**
   * The subclass passes views in exactly this parameter order. _localFieldCount tells the base
   * class how many observable objects it may register; the subclass passes 1.
   */
  public PlayingPage3LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLrc, TextView btnMv, CircularSeekBar circularSeekBar,
      ConstraintLayout constraintLayout, DownloadButtonLayout downloadButton,
      ImageView downloadGuide, ShapeableImageView ivCover, ImageView ivDecoration,
      ImageView ivLike, FrameLayout layoutContent, LinearLayout lrcAndMvLayout,
      ProgressBar mvProgressBar, LinearLayout page2, TextView tvArtist, TextView tvCurrentTime,
      TextView tvTitle, TextView tvTotalTime, PlayerView videoView, View viewLrc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLrc = btnLrc;
    this.btnMv = btnMv;
    this.circularSeekBar = circularSeekBar;
    this.constraintLayout = constraintLayout;
    this.downloadButton = downloadButton;
    this.downloadGuide = downloadGuide;
    this.ivCover = ivCover;
    this.ivDecoration = ivDecoration;
    this.ivLike = ivLike;
    this.layoutContent = layoutContent;
    this.lrcAndMvLayout = lrcAndMvLayout;
    this.mvProgressBar = mvProgressBar;
    this.page2 = page2;
    this.tvArtist = tvArtist;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
    this.videoView = videoView;
    this.viewLrc = viewLrc;
  }

  /**
   * Implementations must store the song, mark the binding dirty and request a rebind so that the
   * views pick up the new title, artist and visibility.
   */
  public abstract void setData(@Nullable SongEntity Data);

  @Nullable
  public SongEntity getData() {
    return mData;
  }

  @NonNull
  public static PlayingPage3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so only the parent and the attach flag are up to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayingPage3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayingPage3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. The layout resource is fixed, so the returned binding always
    // wraps playing_page3_layout.
    return ViewDataBinding.<PlayingPage3LayoutBinding>inflateInternal(inflater, R.layout.playing_page3_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PlayingPage3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy.
    return ViewDataBinding.<PlayingPage3LayoutBinding>inflateInternal(inflater, R.layout.playing_page3_layout, null, false, component);
  }

  public static PlayingPage3LayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayingPage3LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from playing_page3_layout, because the
    // layout id passed is fixed.
    return (PlayingPage3LayoutBinding)bind(component, view, R.layout.playing_page3_layout);
  }
}
