/*
 * Declares the binding for the item_search2 layout: eight view references taken from the inflated
 * layout and one bindable YTItem field, mD, which subclasses fill through setD. Every static
 * inflate and bind method ends in the library's inflateInternal or bind with
 * R.layout.item_search2, so what comes back is the concrete subclass the library creates for that
 * layout. The overloads without a component argument pass DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.music.player.ui.widget.DownloadButtonLayout;
import com.tunecho.music.R;
import com.torsanix.innertube.models.YTItem;

public abstract class ItemSearch2Binding extends ViewDataBinding {
  @NonNull
  public final DownloadButtonLayout downloadButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Holds the item last passed to setD; getD returns it as is, so it is null until setD runs and
   * again after setD(null).
   */
  @Bindable
  protected YTItem mD;

  /**
   * Takes the views the subclass already pulled from the layout and keeps them as final fields;
   * _localFieldCount tells the base class how many observable slots to track.
   */
  public ItemSearch2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadButtonLayout downloadButton, ImageView imageView, ConstraintLayout item,
      ImageView ivChevron, ImageView ivMore, TextView textView6, TextView textView7,
      LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.imageView = imageView;
    this.item = item;
    this.ivChevron = ivChevron;
    this.ivMore = ivMore;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.titleLayout = titleLayout;
  }

  /**
   * In ItemSearch2BindingImpl this stores the item, sets its dirty bit and asks for a rebind.
   */
  public abstract void setD(@Nullable YTItem d);

  @Nullable
  public YTItem getD() {
    return mD;
  }

  @NonNull
  public static ItemSearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; with root null the view is created without
    // a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearch2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearch2Binding>inflateInternal(inflater, R.layout.item_search2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearch2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearch2Binding>inflateInternal(inflater, R.layout.item_search2, null, false, component);
  }

  /**
   * The view must be the root of an item_search2 layout, because the library looks up the binding
   * by that layout id.
   */
  public static ItemSearch2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearch2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearch2Binding)bind(component, view, R.layout.item_search2);
  }
}
