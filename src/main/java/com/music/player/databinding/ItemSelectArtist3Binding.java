/*
 * Declares the binding for the item_select_artist3 layout: two ImageViews, the ConstraintLayout
 * root named item, and a TextView, with no bindable variables. Every inflate and bind overload
 * ends in the library's inflateInternal or bind with R.layout.item_select_artist3, and the ones
 * without a component argument pass DataBindingUtil's default component. Callers get the concrete
 * subclass the library creates for that layout and use the exposed views directly.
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

public abstract class ItemSelectArtist3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView textView;

  /**
   * Receives views the subclass already looked up; _localFieldCount is 0 there since no observable
   * data is bound.
   */
  public ItemSelectArtist3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imageView5, ConstraintLayout item, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageView5 = imageView5;
    this.item = item;
    this.textView = textView;
  }

  @NonNull
  public static ItemSelectArtist3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only informs
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectArtist3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectArtist3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectArtist3Binding>inflateInternal(inflater, R.layout.item_select_artist3, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSelectArtist3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached.
    return ViewDataBinding.<ItemSelectArtist3Binding>inflateInternal(inflater, R.layout.item_select_artist3, null, false, component);
  }

  public static ItemSelectArtist3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectArtist3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_select_artist3 layout.
    return (ItemSelectArtist3Binding)bind(component, view, R.layout.item_select_artist3);
  }
}
