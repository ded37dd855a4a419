/*
 * Declares the binding for the item_search_tag layout: an ImageView, the FrameLayout root named
 * item, a TextView, and a bindable String field mD set through setD. The inflate and bind
 * overloads all end in the library's inflateInternal or bind with R.layout.item_search_tag. Those
 * without a component argument use DataBindingUtil's default component.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tunecho.music.R;

public abstract class ItemSearchTagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout item;

  @NonNull
  public final TextView textView;

  /**
   * Holds the last string passed to setD; getD returns it as is, and it is null when unset.
   */
  @Bindable
  protected String mD;

  /**
   * Stores the three views the subclass pulled from the layout; they stay final for the life of
   * the binding.
   */
  public ItemSearchTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, FrameLayout item, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.item = item;
    this.textView = textView;
  }

  /**
   * In the implementation this only stores the value and triggers no rebind.
   */
  public abstract void setD(@Nullable String d);

  @Nullable
  public String getD() {
    return mD;
  }

  @NonNull
  public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchTagBinding>inflateInternal(inflater, R.layout.item_search_tag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<ItemSearchTagBinding>inflateInternal(inflater, R.layout.item_search_tag, null, false, component);
  }

  public static ItemSearchTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_search_tag layout for the cast to hold.
    return (ItemSearchTagBinding)bind(component, view, R.layout.item_search_tag);
  }
}
