/*
 * Declares the data-binding holder for the song-more dialog. It keeps the action buttons, divider
 * views, cover image and two text views as final fields, and a bindable SongEntity in mD. The
 * concrete setD, which stores the entity and schedules a rebind, is left to a subclass. The static
 * inflate and bind overloads all go through ViewDataBinding, which inflates or wraps
 * R.layout.dialog_song_more and returns the binding built for that layout, cast to this type.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.music.player.datum.bean.SongEntity;
import com.tunecho.music.R;

public abstract class DialogSongMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddPlaylist;

  @NonNull
  public final TextView btnArtist;

  @NonNull
  public final TextView btnDeleteFromDevice;

  @NonNull
  public final TextView btnDeletePlaylist;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final TextView btnLike;

  @NonNull
  public final TextView btnPlayNext;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewArtist;

  @NonNull
  public final View viewDeleteFromDevice;

  @NonNull
  public final View viewDeletePlaylist;

  @NonNull
  public final View viewDownload;

  /**
   * Holds the last SongEntity passed to setD and stays null until setD is called; the
   * implementation reads it on each rebind.
   */
  @Bindable
  protected SongEntity mD;

  /**
   * _localFieldCount tells the base class how many observable objects this binding tracks; the
   * view arguments arrive already resolved from the layout.
   */
  public DialogSongMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAddPlaylist, TextView btnArtist, TextView btnDeleteFromDevice,
      TextView btnDeletePlaylist, TextView btnDownload, TextView btnLike, TextView btnPlayNext,
      ImageView imageView, TextView tvContent, TextView tvTitle, View view2, View viewArtist,
      View viewDeleteFromDevice, View viewDeletePlaylist, View viewDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPlaylist = btnAddPlaylist;
    this.btnArtist = btnArtist;
    this.btnDeleteFromDevice = btnDeleteFromDevice;
    this.btnDeletePlaylist = btnDeletePlaylist;
    this.btnDownload = btnDownload;
    this.btnLike = btnLike;
    this.btnPlayNext = btnPlayNext;
    this.imageView = imageView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.view2 = view2;
    this.viewArtist = viewArtist;
    this.viewDeleteFromDevice = viewDeleteFromDevice;
    this.viewDeletePlaylist = viewDeletePlaylist;
    this.viewDownload = viewDownload;
  }

  /**
   * The implementation stores the entity in mD and requests a rebind; null is accepted and leaves
   * the bound text values null.
   */
  public abstract void setD(@Nullable SongEntity d);

  @Nullable
  public SongEntity getD() {
    // Returns the stored entity as is, so the result is null before any setD call or after
    // setD(null).
    return mD;
  }

  @NonNull
  public static DialogSongMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any binding adapters registered through it apply to this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSongMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSongMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it; with
    // attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<DialogSongMoreBinding>inflateInternal(inflater, R.layout.dialog_song_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSongMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout params and no attaching.
    return ViewDataBinding.<DialogSongMoreBinding>inflateInternal(inflater, R.layout.dialog_song_more, null, false, component);
  }

  public static DialogSongMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSongMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects which binding the base class builds for the view; the cast relies on
    // that binding being a subclass of this type.
    return (DialogSongMoreBinding)bind(component, view, R.layout.dialog_song_more);
  }
}
