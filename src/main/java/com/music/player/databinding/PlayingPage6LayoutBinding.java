/*
 * Declares the typed view handles and the bound SongEntity for playing_page6_layout, together with
 * static factories that inflate it or bind an existing view. Compared with the page5 set, this one
 * has a GuDuXingQiu view and a page1 container, and it has no tonearm or second Lottie view. The
 * constructor only stores the views that a subclass passes in. setData is left to that subclass,
 * and getData reads mData back. Each inflate and bind overload ends in ViewDataBinding's helpers
 * keyed by this layout's id, and DataBindingUtil's default component is used when none is given.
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
import com.music.player.ui.widget.GuDuXingQiu;
import com.tunecho.music.R;

/**
 * Holds the public view handles and the data field; the slot mapping and rebinding logic are left
 * to a subclass.
 */
public abstract class PlayingPage6LayoutBinding extends ViewDataBinding {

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
     * Typed as the app's own GuDuXingQiu widget, so callers can use its methods without a cast.
     */
    @NonNull
    public final GuDuXingQiu guDuXingQiuView;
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
    @Bindable
    protected SongEntity mData;

    /**
     * Stores each view as passed. Many parameters share a type, such as five TextViews, so the
     * argument order used by a subclass must follow this list exactly.
     */
    public PlayingPage6LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnLrc, TextView btnMv, ConstraintLayout constraintLayout
        , DownloadButtonLayout downloadButton, ImageView downloadGuide, GuDuXingQiu guDuXingQiuView
        , ShapeableImageView ivCover, ImageView ivDecoration, ImageView ivLike
        , FrameLayout layoutContent, LinearLayout linearLayout4, LottieAnimationView lottieLoading
        , LinearLayout lrcAndMvLayout, ProgressBar mvProgressBar, LinearLayout page1
        , RelativeLayout relativeLayout, SeekBar sbProgress, TextView tvArtist
        , TextView tvCurrentTime, TextView tvTitle, TextView tvTotalTime
        , PlayerView videoView, View viewLrc) {
        // _localFieldCount tells the base class how many observed objects it will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLrc = btnLrc;
        this.btnMv = btnMv;
        this.constraintLayout = constraintLayout;
        this.downloadButton = downloadButton;
        this.downloadGuide = downloadGuide;
        this.guDuXingQiuView = guDuXingQiuView;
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
     * An implementation should register the entity for changes, store it in mData and request a
     * rebind.
     */
    public abstract void setData(@Nullable SongEntity Data);

    @Nullable
    public SongEntity getData() {
        return mData;
    }

    @NonNull
    public static PlayingPage6LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component from DataBindingUtil and then uses the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlayingPage6LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PlayingPage6LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a standalone root view.
        return ViewDataBinding.<PlayingPage6LayoutBinding>inflateInternal(inflater, R.layout.playing_page6_layout, null, false, component);
    }
    @Deprecated
    @NonNull
    public static PlayingPage6LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates playing_page6_layout and returns the binding chosen for that id. When
        // attachToRoot is true, the root is added to root.
        return ViewDataBinding.<PlayingPage6LayoutBinding>inflateInternal(inflater, R.layout.playing_page6_layout, root, attachToRoot, component);
    }
    public static PlayingPage6LayoutBinding bind(@NonNull View view) {
        // The view should be this layout's root, since the binding is looked up by this layout's
        // id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlayingPage6LayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base class's general binding result to this type.
        return (PlayingPage6LayoutBinding)bind(component, view, R.layout.playing_page6_layout);
    }
}
