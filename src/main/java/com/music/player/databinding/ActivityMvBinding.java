/*
 * Exposes the views of the activity_mv layout as typed final fields, plus a bindable song whose
 * title and artist are shown in two text views. Callers get an instance through inflate or bind,
 * which supply the layout resource and the default binding component before handing off to the
 * data binding library. The concrete subclass implements setSong and the rebinding. The song lives
 * in mSong and is read back through getSong.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.music.player.datum.bean.SongEntity;
import com.music.player.ui.widget.NavBackBar;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.tunecho.music.R;

public abstract class ActivityMvBinding extends ViewDataBinding {

  /**
   * Holds the song last passed to setSong and is null until one is set; the subclass reads it on
   * every rebind to fill the title and artist text.
   */
  @Bindable
  protected SongEntity mSong;

  @NonNull
  public final Group controllerGroup;

  @NonNull
  public final ConstraintLayout controllerLayout;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayBig;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final NavBackBar navBackBar2;

  @NonNull
  public final LinearLayout playLayout;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvNow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final PlayerView videoView;

  @NonNull
  public final YouTubePlayerView youTubePlayerView;

  /**
   * Takes views the subclass has already located and stores them as given; _localFieldCount tells
   * the base class how many observed-object slots to reserve.
   */
  public ActivityMvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group controllerGroup, ConstraintLayout controllerLayout, ImageView ivDownload,
      ImageView ivFullScreen, ImageView ivLike, ImageView ivPlay, ImageView ivPlayBig,
      LottieAnimationView loadingView, NavBackBar navBackBar2, LinearLayout playLayout,
      TextView progressTextView, SeekBar seekBar, LinearLayout titleLayout, TextView tvArtist,
      TextView tvNow, TextView tvTitle, TextView tvTotal, PlayerView videoView,
      YouTubePlayerView youTubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controllerGroup = controllerGroup;
    this.controllerLayout = controllerLayout;
    this.ivDownload = ivDownload;
    this.ivFullScreen = ivFullScreen;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.ivPlayBig = ivPlayBig;
    this.loadingView = loadingView;
    this.navBackBar2 = navBackBar2;
    this.playLayout = playLayout;
    this.progressTextView = progressTextView;
    this.seekBar = seekBar;
    this.titleLayout = titleLayout;
    this.tvArtist = tvArtist;
    this.tvNow = tvNow;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.videoView = videoView;
    this.youTubePlayerView = youTubePlayerView;
  }

  /**
   * Implementations store the song, mark it dirty and schedule a rebind, so the text changes on
   * the next binding pass rather than at once.
   */
  public abstract void setSong(@Nullable SongEntity song);

  @Nullable
  public SongEntity getSong() {
    return mSong;
  }

  @NonNull
  public static ActivityMvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and uses the overload that takes it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMvBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must add the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMvBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_mv instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_mv, attaching it to root only when attachToRoot is true,
    // and returns the binding built for the new tree.
    return ViewDataBinding.<ActivityMvBinding>inflateInternal(inflater, R.layout.activity_mv, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMvBinding>inflateInternal(inflater, R.layout.activity_mv, null, false, component);
  }

  @Deprecated
  public static ActivityMvBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMvBinding)bind(component, view, R.layout.activity_mv);
  }
}
