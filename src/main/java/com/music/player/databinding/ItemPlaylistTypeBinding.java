/*
 * Declares the binding for a playlist type chip: one TextView that is also the root, and a
 * bindable PlaylistType held in mD that subclasses apply in setD. Every static inflate and bind
 * helper resolves the same item_playlist_type layout. The overloads without a component argument
 * pass the default component from DataBindingUtil.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.music.player.datum.bean.PlaylistType;
import com.tunecho.music.R;

/**
 * Subclasses must implement setD to store the value and schedule a rebind; getD just returns the
 * stored value, null until first set.
 */
public abstract class ItemPlaylistTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView item;

  @Bindable
  protected PlaylistType mD;

  public ItemPlaylistTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  public abstract void setD(@Nullable PlaylistType D);

  @Nullable
  public PlaylistType getD() {
    return mD;
  }

  @NonNull
  public static ItemPlaylistTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlaylistTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaylistTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller attaches the view itself.
    return ViewDataBinding.<ItemPlaylistTypeBinding>inflateInternal(inflater, R.layout.item_playlist_type, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemPlaylistTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlaylistTypeBinding>inflateInternal(inflater, R.layout.item_playlist_type, root, attachToRoot, component);
  }

  public static ItemPlaylistTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaylistTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout, matched by the
    // layout id.
    return (ItemPlaylistTypeBinding)bind(component, view, R.layout.item_playlist_type);
  }
}
