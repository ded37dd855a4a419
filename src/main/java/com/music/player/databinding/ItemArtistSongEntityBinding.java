/*
 * Declares the typed holder for a song row in an artist list. It has an image view, the root
 * linear layout and a bindable SongEntity. A concrete subclass puts the entity's cover and title
 * on screen. The inflate and bind helpers hand the item_artist_song_entity layout id to
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default component.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.music.player.datum.bean.SongEntity;
import com.tunecho.music.R;

public abstract class ItemArtistSongEntityBinding extends ViewDataBinding {
  /**
   * The song shown by this row, or null. setD sets it and the subclass reads it on each rebind.
   */
  @Bindable
  protected SongEntity mD;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout item;

  /**
   * Only the image and root are stored here. Any other bound view belongs to the subclass.
   */
  public ItemArtistSongEntityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.item = item;
  }

  /**
   * Implementations store the entity, mark it dirty and request a rebind. Null is allowed.
   */
  public abstract void setD(@Nullable SongEntity d);

  @Nullable
  public SongEntity getD() {
    return mD;
  }

  @NonNull
  public static ItemArtistSongEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArtistSongEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row with root as parent and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemArtistSongEntityBinding>inflateInternal(inflater, R.layout.item_artist_song_entity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArtistSongEntityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArtistSongEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add getRoot() itself.
    return ViewDataBinding.<ItemArtistSongEntityBinding>inflateInternal(inflater, R.layout.item_artist_song_entity, null, false, component);
  }

  public static ItemArtistSongEntityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArtistSongEntityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_artist_song_entity.
    return (ItemArtistSongEntityBinding)bind(component, view, R.layout.item_artist_song_entity);
  }
}
