/*
 * Gives typed access to the three views of the item_artist2 layout: an image, the root linear
 * layout and a text view. It declares no bindable variables, so it serves only for view lookup.
 * The static inflate and bind helpers give the layout id to ViewDataBinding, and the overloads
 * without a component use DataBindingUtil's default component.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tunecho.music.R;

public abstract class ItemArtist2Binding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView textView;

  /**
   * The subclass finds the views and passes them in. This constructor sets up the base class with
   * the root and its local field count, then stores them.
   */
  public ItemArtist2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout item, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.item = item;
    this.textView = textView;
  }

  @NonNull
  public static ItemArtist2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArtist2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_artist2 with root as parent and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ItemArtist2Binding>inflateInternal(inflater, R.layout.item_artist2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArtist2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArtist2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the caller places getRoot() itself.
    return ViewDataBinding.<ItemArtist2Binding>inflateInternal(inflater, R.layout.item_artist2, null, false, component);
  }

  public static ItemArtist2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArtist2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_artist2.
    return (ItemArtist2Binding)bind(component, view, R.layout.item_artist2);
  }
}
