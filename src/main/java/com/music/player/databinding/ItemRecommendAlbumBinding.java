/*
 * Declares the binding for a recommended album row. It exposes the add and play buttons, the cover
 * and three text views, and holds a bindable RecommendAlbum in mD that subclasses apply in setD.
 * Every inflate and bind helper resolves the item_recommend_album layout, and the overloads
 * without a component use DataBindingUtil's default one.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.music.player.datum.bean.RecommendAlbum;
import com.tunecho.music.R;

/**
 * In the subclass the three numbered text views receive album, artist and content, in that order.
 */
public abstract class ItemRecommendAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonAdd;

  @NonNull
  public final ImageView buttonPlay;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @Bindable
  protected RecommendAlbum mD;

  /**
   * The subclass passes views pulled from its bindings array in this parameter order, so
   * reordering the parameters changes which view lands in which field.
   */
  public ItemRecommendAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonAdd, ImageView buttonPlay, ImageView ivCover, TextView textView28,
      TextView textView29, TextView textView30) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAdd = buttonAdd;
    this.buttonPlay = buttonPlay;
    this.ivCover = ivCover;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
  }

  /**
   * Must store the album and schedule a rebind; getD returns the stored value, null until first
   * set.
   */
  public abstract void setD(@Nullable RecommendAlbum D);

  @Nullable
  public RecommendAlbum getD() {
    return mD;
  }

  @NonNull
  public static ItemRecommendAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent; the caller attaches the view.
    return ViewDataBinding.<ItemRecommendAlbumBinding>inflateInternal(inflater, R.layout.item_recommend_album, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemRecommendAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendAlbumBinding>inflateInternal(inflater, R.layout.item_recommend_album, root, attachToRoot, component);
  }

  public static ItemRecommendAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, reusing a binding if one is already stored
    // on it.
    return (ItemRecommendAlbumBinding)bind(component, view, R.layout.item_recommend_album);
  }
}
