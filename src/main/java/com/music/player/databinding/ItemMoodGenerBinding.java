/*
 * Holds the root LinearLayout of an item_mood_gener row and a bindable MoodAndGenres.Item slot mD.
 * The inflate and bind overloads all pass that layout id to ViewDataBinding, which creates the
 * concrete subclass; the shorter ones supply the default binding component. The subclass
 * implements setD so that a new item is marked dirty and redrawn.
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

import com.tunecho.music.R;
import com.torsanix.innertube.pages.MoodAndGenres;

public abstract class ItemMoodGenerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @Bindable
  protected MoodAndGenres.Item mD;

  /**
   * The local field count is handed to the base class; item is the row's root, stored as a public
   * handle.
   */
  public ItemMoodGenerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
  }

  public abstract void setD(@Nullable MoodAndGenres.Item data);

  @Nullable
  public MoodAndGenres.Item getD() {
    return mD;
  }

  @NonNull
  public static ItemMoodGenerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, which inflates without a parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoodGenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoodGenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoodGenerBinding>inflateInternal(inflater, R.layout.item_mood_gener, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMoodGenerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMoodGenerBinding>inflateInternal(inflater, R.layout.item_mood_gener, null, false, component);
  }

  public static ItemMoodGenerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoodGenerBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding class by the layout id; the cast assumes the view came from
    // item_mood_gener.
    return (ItemMoodGenerBinding)bind(component, view, R.layout.item_mood_gener);
  }
}
