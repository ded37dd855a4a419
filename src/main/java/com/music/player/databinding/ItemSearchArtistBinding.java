/*
 * Declares the binding for the item_search_artist layout with two exposed views, item and ivLike,
 * and a bindable ArtistEntity field mD set through setD. Every inflate and bind overload ends in
 * the library's inflateInternal or bind with R.layout.item_search_artist, using DataBindingUtil's
 * default component when none is passed.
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

import com.music.player.datum.bean.ArtistEntity;
import com.tunecho.music.R;

public abstract class ItemSearchArtistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivLike;

  /**
   * Last artist given to setD; getD returns it unchanged, and it may be null.
   */
  @Bindable
  protected ArtistEntity mD;

  /**
   * _localFieldCount is handed on so the base class can size its observer slots; the
   * implementation passes 1 to watch the artist.
   */
  public ItemSearchArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item, ImageView ivLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivLike = ivLike;
  }

  /**
   * The implementation also listens to the artist's own change notifications, so edits to it
   * redraw the row.
   */
  public abstract void setD(@Nullable ArtistEntity d);

  @Nullable
  public ArtistEntity getD() {
    return mD;
  }

  @NonNull
  public static ItemSearchArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot decide whether the inflated view is added to root; the result is the
    // binding for the new view.
    return ViewDataBinding.<ItemSearchArtistBinding>inflateInternal(inflater, R.layout.item_search_artist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchArtistBinding>inflateInternal(inflater, R.layout.item_search_artist, null, false, component);
  }

  public static ItemSearchArtistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchArtistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_search_artist layout for the cast to hold.
    return (ItemSearchArtistBinding)bind(component, view, R.layout.item_search_artist);
  }
}
