/*
 * Abstract data-binding class for the item_discovery_artist layout. It exposes an ImageView, the
 * root ConstraintLayout and a TextView, plus one bindable SongEntity, mD, that a concrete subclass
 * renders in setD. The inflate overloads use ViewDataBinding.inflateInternal with this layout, and
 * the bind overloads wrap a view that already exists. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated variant.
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

import com.music.player.datum.bean.SongEntity;
import com.tunecho.music.R;

public abstract class ItemDiscoveryArtistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView textView6;

  /**
   * Returned by getD, which yields null until setD has stored a song.
   */
  @Bindable
  protected SongEntity mD;

  /**
   * _localFieldCount tells ViewDataBinding how many observable objects this binding may watch. The
   * views are resolved by the subclass before this call.
   */
  public ItemDiscoveryArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout item, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.item = item;
    this.textView6 = textView6;
  }

  /**
   * The subclass stores the song in mD, watches it and schedules a rebind. Null is accepted.
   */
  public abstract void setD(@Nullable SongEntity song);

  @Nullable
  public SongEntity getD() {
    return mD;
  }

  @NonNull
  public static ItemDiscoveryArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscoveryArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemDiscoveryArtistBinding>inflateInternal(inflater, R.layout.item_discovery_artist, parent, attachToParent, component);
  }

  /**
   * Inflates with a null parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemDiscoveryArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDiscoveryArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiscoveryArtistBinding>inflateInternal(inflater, R.layout.item_discovery_artist, null, false, component);
  }

  /**
   * The view must be the root of an item_discovery_artist layout for the cast inside the component
   * variant to hold.
   */
  public static ItemDiscoveryArtistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoveryArtistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDiscoveryArtistBinding)bind(component, view, R.layout.item_discovery_artist);
  }
}
