/*
 * Abstract data-binding class for the item_current_playlist layout. It holds eight views as final
 * fields and one bindable SongEntity, mD, which a concrete subclass renders when setD is called.
 * The inflate overloads build the view tree through ViewDataBinding.inflateInternal with that
 * layout, and the bind overloads wrap a view that already exists through the inherited bind. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.music.player.datum.bean.SongEntity;
import com.music.player.ui.widget.DownloadButtonLayout;
import com.tunecho.music.R;

public abstract class ItemCurrentPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final DownloadButtonLayout downloadButton;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned by getD, which yields null until a SongEntity has been set through setD.
   */
  @Bindable
  protected SongEntity mD;

  /**
   * The subclass resolves the views before calling this. _localFieldCount is the number of
   * observable objects the binding may watch, and it is passed straight to ViewDataBinding.
   */
  public ItemCurrentPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadButtonLayout downloadButton, ImageView imageView6, ConstraintLayout item,
      ImageView ivCover, LottieAnimationView lottie, ConstraintLayout titleLayout, TextView tvArtist,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.imageView6 = imageView6;
    this.item = item;
    this.ivCover = ivCover;
    this.lottie = lottie;
    this.titleLayout = titleLayout;
    this.tvArtist = tvArtist;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the song in mD, starts watching it for changes and schedules a rebind.
   * Null is accepted.
   */
  public abstract void setD(@Nullable SongEntity song);

  @Nullable
  public SongEntity getD() {
    return mD;
  }

  @NonNull
  public static ItemCurrentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCurrentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCurrentPlaylistBinding>inflateInternal(inflater, R.layout.item_current_playlist, parent, attachToParent, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static ItemCurrentPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCurrentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCurrentPlaylistBinding>inflateInternal(inflater, R.layout.item_current_playlist, null, false, component);
  }

  /**
   * The view must be the root of an item_current_playlist layout, or the cast of the inherited
   * bind result does not hold.
   */
  public static ItemCurrentPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCurrentPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCurrentPlaylistBinding)bind(component, view, R.layout.item_current_playlist);
  }
}
