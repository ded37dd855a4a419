/*
 * Typed access to the views of the fragment_play_list_mvs layout: an empty-state LinearLayout and
 * the RecyclerView rvContent. Each static inflate and bind overload resolves to a ViewDataBinding
 * call keyed on that layout id. FragmentPlayListMvsBindingImpl finds the real views and passes
 * them to the constructor.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tunecho.music.R;

public abstract class FragmentPlayListMvsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Stores views that the subclass has already located. _localFieldCount sets the number of
   * observable slots, and FragmentPlayListMvsBindingImpl passes 0.
   */
  public FragmentPlayListMvsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutEmpty, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.rvContent = rvContent;
  }

  @NonNull
  public static FragmentPlayListMvsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayListMvsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayListMvsBinding>inflateInternal(inflater, R.layout.fragment_play_list_mvs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayListMvsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayListMvsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayListMvsBinding>inflateInternal(inflater, R.layout.fragment_play_list_mvs, null, false, component);
  }

  public static FragmentPlayListMvsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayListMvsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_play_list_mvs, because the base bind uses that layout
    // id before the cast.
    return (FragmentPlayListMvsBinding)bind(component, view, R.layout.fragment_play_list_mvs);
  }
}
