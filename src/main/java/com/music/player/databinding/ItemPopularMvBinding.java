/*
 * Declares the binding for a popular card item: it exposes an ImageView and the ConstraintLayout
 * root, and holds a bindable SongEntity in mD that the subclass applies in setD. Every static
 * inflate and bind helper resolves the item_popular_mv layout. The helpers without a component
 * argument fall back to DataBindingUtil's default component.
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

import com.music.player.datum.bean.SongEntity;
import com.tunecho.music.R;

/**
 * The title TextView is not exposed here; only the subclass holds it.
 */
public abstract class ItemPopularMvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout item;

  @Bindable
  protected SongEntity mD;

  public ItemPopularMvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.item = item;
  }

  /**
   * Implementations must store the value and schedule a rebind; getD returns it, or null before
   * the first call.
   */
  public abstract void setD(@Nullable SongEntity D);

  @Nullable
  public SongEntity getD() {
    return mD;
  }

  @NonNull
  public static ItemPopularMvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPopularMvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPopularMvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the view themselves.
    return ViewDataBinding.<ItemPopularMvBinding>inflateInternal(inflater, R.layout.item_popular_mv, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemPopularMvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPopularMvBinding>inflateInternal(inflater, R.layout.item_popular_mv, root, attachToRoot, component);
  }

  public static ItemPopularMvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopularMvBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for a view already inflated from this layout.
    return (ItemPopularMvBinding)bind(component, view, R.layout.item_popular_mv);
  }
}
