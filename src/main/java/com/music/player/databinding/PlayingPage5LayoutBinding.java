/*
 * Declares the typed view handles and the bound SongEntity for playing_page5_layout, along with
 * static factories that inflate or bind that layout. The constructor only stores views that a
 * subclass has already located, and that subclass also implements setData. getData returns
 * whatever setData last stored in mData. Each inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind helper, which picks the concrete binding for the layout id and passes
 * DataBindingUtil's default component when no component is given.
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

/**
 * Holds only what callers of the layout use. The slot mapping, dirty tracking and view updates
 * belong to a subclass.
 */
public abstract class PlayingPage5LayoutBinding extends ViewDataBinding {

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
    @NonNull
    public final LottieAnimationView yinwenLottie;
    @Bindable
    protected SongEntity mData;

    /**
     * Every view is stored exactly as passed. Five parameters are TextViews and three are
     * LottieAnimationViews, so swapping two arguments of the same type would still compile but
     * would wire the wrong view.
     */
    public PlayingPage5LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnLrc, TextView btnMv, ConstraintLayout constraintLayout
        , DownloadButtonLayout downloadButton, ImageView downloadGuide, ShapeableImageView ivCover
        , ImageView ivDecoration, ImageView ivLike, FrameLayout layoutContent
        , LinearLayout linearLayout4, LottieAnimationView lottieLoading, LinearLayout lrcAndMvLayout
        , ProgressBar mvProgressBar, LinearLayout page2, RelativeLayout relativeLayout
        , SeekBar sbProgress, LottieAnimationView tonearmLottie, TextView tvArtist
        , TextView tvCurrentTime, TextView tvTitle, TextView tvTotalTime
        , PlayerView videoView, View viewLrc, LottieAnimationView yinwenLottie) {
        // _localFieldCount sizes the base class's table of observed objects, one entry per
        // registered local field.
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
        this.yinwenLottie = yinwenLottie;
    }

    /**
     * An implementation is expected to register the entity for change events, store it in mData
     * and schedule a rebind.
     */
    public abstract void setData(@Nullable SongEntity Data);

    @Nullable
    public SongEntity getData() {
        return mData;
    }

    @NonNull
    public static PlayingPage5LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil, then uses the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlayingPage5LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the result is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PlayingPage5LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root stands alone.
        return ViewDataBinding.<PlayingPage5LayoutBinding>inflateInternal(inflater, R.layout.playing_page5_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static PlayingPage5LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates playing_page5_layout and returns the binding that inflateInternal picks for
        // that layout id. When attachToRoot is true, the root is added to the given parent.
        return ViewDataBinding.<PlayingPage5LayoutBinding>inflateInternal(inflater, R.layout.playing_page5_layout, root, attachToRoot, component);
    }
    public static PlayingPage5LayoutBinding bind(@NonNull View view) {
        // The view should be the root of this layout, because the lookup goes through this
        // layout's id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlayingPage5LayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general binding, which is cast to this type.
        return (PlayingPage5LayoutBinding)bind(component, view, R.layout.playing_page5_layout);
    }
}
