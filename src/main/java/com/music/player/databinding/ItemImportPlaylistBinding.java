/*
 * Declares typed handles for the item_import_playlist row (a cover image, two text views and the
 * root ConstraintLayout) plus a bindable SongEntity slot mD. Every inflate and bind overload ends
 * in a ViewDataBinding call with that layout id, which builds the concrete subclass; the shorter
 * overloads just supply the default binding component. setD is left abstract so the subclass can
 * record the new value, mark it dirty and schedule a rebind.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.music.player.datum.bean.SongEntity;
import com.tunecho.music.R;

public abstract class ItemImportPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView imageFilterView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @Bindable
  protected SongEntity mD;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register; the
   * view arguments are stored as the public handles.
   */
  public ItemImportPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView imageFilterView, ConstraintLayout item, TextView textView31,
      TextView textView32) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFilterView = imageFilterView;
    this.item = item;
    this.textView31 = textView31;
    this.textView32 = textView32;
  }

  public abstract void setD(@Nullable SongEntity data);

  @Nullable
  public SongEntity getD() {
    return mD;
  }

  @NonNull
  public static ItemImportPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImportPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImportPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through here, so attaching to root is left to the base class instead
    // of being done by hand.
    return ViewDataBinding.<ItemImportPlaylistBinding>inflateInternal(inflater, R.layout.item_import_playlist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemImportPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImportPlaylistBinding>inflateInternal(inflater, R.layout.item_import_playlist, null, false, component);
  }

  public static ItemImportPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImportPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding class from the layout id, and the cast assumes the view was
    // inflated from item_import_playlist.
    return (ItemImportPlaylistBinding)bind(component, view, R.layout.item_import_playlist);
  }
}
