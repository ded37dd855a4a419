/*
 * Holds typed references to the item_new_artist row's root LinearLayout and its image view, plus a
 * bindable ApiNewArtist slot mD. Each inflate and bind overload passes that layout id to
 * ViewDataBinding, which builds the concrete subclass; the shorter ones fill in the default
 * binding component. setD is abstract so the subclass records the artist and schedules a refresh.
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

import com.music.player.datum.bean.api.ApiNewArtist;
import com.tunecho.music.R;

public abstract class ItemNewArtistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout item;

  @Bindable
  protected ApiNewArtist mD;

  /**
   * The subclass supplies the views from its mapped view array; the field count sets how many
   * observable slots exist.
   */
  public ItemNewArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.item = item;
  }

  public abstract void setD(@Nullable ApiNewArtist data);

  @Nullable
  public ApiNewArtist getD() {
    return mD;
  }

  @NonNull
  public static ItemNewArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded, so whether the row joins root is decided by the base
    // class.
    return ViewDataBinding.<ItemNewArtistBinding>inflateInternal(inflater, R.layout.item_new_artist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemNewArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewArtistBinding>inflateInternal(inflater, R.layout.item_new_artist, null, false, component);
  }

  public static ItemNewArtistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewArtistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_new_artist, whose id selects the binding
    // class.
    return (ItemNewArtistBinding)bind(component, view, R.layout.item_new_artist);
  }
}
