/*
 * Typed handle for the item_genre_select layout, exposing its root ConstraintLayout as item and
 * holding the current GenreItem in mD. The static inflate and bind factories all delegate to
 * ViewDataBinding with that layout id and return the concrete binding. Storing a genre and
 * scheduling the rebind is done by the subclass's setD.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.music.player.datum.bean.GenreItem;
import com.tunecho.music.R;

public abstract class ItemGenreSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout item;

  @Bindable
  protected GenreItem mD;

  public ItemGenreSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  public abstract void setD(@Nullable GenreItem genre);

  @Nullable
  public GenreItem getD() {
    return mD;
  }

  @NonNull
  public static ItemGenreSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is set process-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGenreSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGenreSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenreSelectBinding>inflateInternal(inflater, R.layout.item_genre_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGenreSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root unattached and without parent
    // layout parameters, so the caller must place it.
    return ViewDataBinding.<ItemGenreSelectBinding>inflateInternal(inflater, R.layout.item_genre_select, null, false, component);
  }

  public static ItemGenreSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenreSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_genre_select layout; the result is cast to this
    // type.
    return (ItemGenreSelectBinding)bind(component, view, R.layout.item_genre_select);
  }
}
