/*
 * Declares the data-binding holder for the item_album2 layout: four view fields that
 * ItemAlbum2BindingImpl fills, plus static inflate and bind entry points. Overloads without a
 * component use DataBindingUtil's default component. All of them delegate to ViewDataBinding,
 * which creates the binding for R.layout.item_album2.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tunecho.music.R;

/**
 * Abstract: the view references are declared and assigned here, while the dirty-flag handling
 * lives in ItemAlbum2BindingImpl.
 */
public abstract class ItemAlbum2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewBottom;

  /**
   * ItemAlbum2BindingImpl passes 0 as _localFieldCount, so no observable local fields are tracked.
   */
  public ItemAlbum2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout item, TextView textView, TextView textViewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.item = item;
    this.textView = textView;
    this.textViewBottom = textViewBottom;
  }

  @NonNull
  public static ItemAlbum2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlbum2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlbum2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is passed through with attachToRoot, so attaching is left to ViewDataBinding, unlike
    // the view-binding classes that add the view themselves.
    return ViewDataBinding.<ItemAlbum2Binding>inflateInternal(inflater, R.layout.item_album2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAlbum2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAlbum2Binding>inflateInternal(inflater, R.layout.item_album2, null, false, component);
  }

  public static ItemAlbum2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbum2Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding ViewDataBinding produces for view under R.layout.item_album2, cast to
    // this type.
    return (ItemAlbum2Binding)bind(component, view, R.layout.item_album2);
  }
}
