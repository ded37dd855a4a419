/*
 * Gives typed access to the item_artist layout's image view, root constraint layout and two text
 * views. It declares no bindable variables. The inflate and bind helpers hand the layout id to
 * ViewDataBinding, which creates the concrete subclass that fills these fields. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones.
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

public abstract class ItemArtistBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewBottom;

  /**
   * The subclass finds the four views and passes them in. The base class is set up with the root
   * and the local field count before the references are stored.
   */
  public ItemArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout item, TextView textView, TextView textViewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.item = item;
    this.textView = textView;
    this.textViewBottom = textViewBottom;
  }

  @NonNull
  public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_artist with root as parent and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemArtistBinding>inflateInternal(inflater, R.layout.item_artist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a view tree.
    return ViewDataBinding.<ItemArtistBinding>inflateInternal(inflater, R.layout.item_artist, null, false, component);
  }

  public static ItemArtistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArtistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree came from item_artist.
    return (ItemArtistBinding)bind(component, view, R.layout.item_artist);
  }
}
