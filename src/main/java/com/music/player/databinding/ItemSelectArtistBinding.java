/*
 * Exposes the views of the item_select_artist layout and one nullable ArtistEntity variable, d,
 * through static bind and inflate methods that pass the layout id to the data binding runtime and
 * cast what it returns. The class holds the view references and the variable, while a subclass
 * implements setD and writes the artist's thumbnail, check state and title into the views.
 * Overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.music.player.datum.bean.ArtistEntity;
import com.tunecho.music.R;

public abstract class ItemSelectArtistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ConstraintLayout item;

  /**
   * Current artist, read by getD; the subclass's setD stores the bound artist here before
   * scheduling a rebind, and it stays null until one is set.
   */
  @Bindable
  protected ArtistEntity mD;

  public ItemSelectArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView12, ImageView imageView5, ConstraintLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView12 = imageView12;
    this.imageView5 = imageView5;
    this.item = item;
  }

  /**
   * Implementations must accept null; the shown subclass then shows the unchecked state and passes
   * null text and thumbnail to the views.
   */
  public abstract void setD(@Nullable ArtistEntity artist);

  @Nullable
  public ArtistEntity getD() {
    return mD;
  }

  public static ItemSelectArtistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectArtistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectArtistBinding)bind(component, view, R.layout.item_select_artist);
  }

  @NonNull
  public static ItemSelectArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the runtime which binding to create; attachToRoot decides whether the
    // new view is added to root.
    return (ItemSelectArtistBinding)inflateInternal(inflater, R.layout.item_select_artist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSelectArtistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemSelectArtistBinding)inflateInternal(inflater, R.layout.item_select_artist, null, false, component);
  }
}
