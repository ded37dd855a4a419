/*
 * Typed handle for the item_equalizer layout, exposing its root LinearLayout as item and holding
 * the current EqualizerMode in mD. The static inflate and bind factories all funnel into
 * ViewDataBinding and return the concrete binding for that layout. Storing a mode and triggering
 * the rebind is left to the subclass's setD.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.music.player.datum.bean.EqualizerMode;
import com.tunecho.music.R;

public abstract class ItemEqualizerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @Bindable
  protected EqualizerMode mD;

  public ItemEqualizerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  public abstract void setD(@Nullable EqualizerMode mode);

  @Nullable
  public EqualizerMode getD() {
    return mD;
  }

  @NonNull
  public static ItemEqualizerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is DataBindingUtil's process-wide setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEqualizerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEqualizerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEqualizerBinding>inflateInternal(inflater, R.layout.item_equalizer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEqualizerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is neither attached nor given
    // parent layout parameters; the caller must add it to a container.
    return ViewDataBinding.<ItemEqualizerBinding>inflateInternal(inflater, R.layout.item_equalizer, null, false, component);
  }

  public static ItemEqualizerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEqualizerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_equalizer layout; the returned binding is cast to
    // this type.
    return (ItemEqualizerBinding)bind(component, view, R.layout.item_equalizer);
  }
}
