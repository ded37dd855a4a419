/*
 * Abstract data-binding class for the item_drag_track layout. It exposes two ImageViews (one named
 * ivDrag), the root ConstraintLayout and two TextViews, plus one bindable SongEntity, mD, that a
 * subclass renders in setD. The inflate overloads call ViewDataBinding.inflateInternal with this
 * layout, and the bind overloads wrap a view that already exists through the inherited bind. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated variant.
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

public abstract class ItemDragTrackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivDrag;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Returned by getD, which yields null until a song has been set through setD.
   */
  @Bindable
  protected SongEntity mD;

  /**
   * The subclass resolves these views before calling this. _localFieldCount is how many observable
   * objects ViewDataBinding may watch for this binding.
   */
  public ItemDragTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout item, ImageView ivDrag, TextView textView6,
      TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.item = item;
    this.ivDrag = ivDrag;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  /**
   * The subclass is expected to store the song in mD and schedule a rebind. Null is accepted.
   */
  public abstract void setD(@Nullable SongEntity song);

  @Nullable
  public SongEntity getD() {
    return mD;
  }

  @NonNull
  public static ItemDragTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDragTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemDragTrackBinding>inflateInternal(inflater, R.layout.item_drag_track, parent, attachToParent, component);
  }

  /**
   * Inflates with a null parent and no attaching, so the root has no layout params from a
   * container.
   */
  @NonNull
  public static ItemDragTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDragTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDragTrackBinding>inflateInternal(inflater, R.layout.item_drag_track, null, false, component);
  }

  /**
   * The view must be the root of an item_drag_track layout for the cast inside the component
   * variant to succeed.
   */
  public static ItemDragTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDragTrackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDragTrackBinding)bind(component, view, R.layout.item_drag_track);
  }
}
