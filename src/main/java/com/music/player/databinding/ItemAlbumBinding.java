/*
 * Declares the typed holder for the album list row. It keeps final references to the cover image,
 * the root constraint layout, two text views and the title layout, plus a bindable cover URL.
 * Every static inflate and bind helper ends in ViewDataBinding with the item_album layout id,
 * which returns a concrete subclass that fills these fields. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

import com.tunecho.music.R;

public abstract class ItemAlbumBinding extends ViewDataBinding {
  /**
   * Cover URL last given to setCoverUrl. It stays null until a value is set, and subclasses read
   * it each time they rebind.
   */
  @Bindable
  protected String mCoverUrl;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewBottom;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Subclasses call this after finding the layout's views. _localFieldCount is the number of
   * observable fields the subclass tracks, and it goes straight to ViewDataBinding.
   */
  public ItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout item, TextView textView, TextView textViewBottom,
      LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.item = item;
    this.textView = textView;
    this.textViewBottom = textViewBottom;
    this.titleLayout = titleLayout;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. Null is accepted.
   */
  public abstract void setCoverUrl(@Nullable String coverUrl);

  @Nullable
  public String getCoverUrl() {
    return mCoverUrl;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id, the caller's root and the attach flag go unchanged to inflateInternal, so
    // root decides the parent and attachToRoot decides whether the row is added to it.
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, R.layout.item_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent and is never attached, so the caller must place getRoot()
    // into a hierarchy itself.
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, R.layout.item_album, null, false, component);
  }

  public static ItemAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists. The cast assumes that view was inflated from item_album.
    return (ItemAlbumBinding)bind(component, view, R.layout.item_album);
  }
}
