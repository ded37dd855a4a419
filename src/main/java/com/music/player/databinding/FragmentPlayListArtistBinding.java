/*
 * Typed access to the views of the fragment_play_list_artist layout: an empty-state LinearLayout
 * and a RecyclerView field named rv. Every static inflate and bind overload ends in a
 * ViewDataBinding call keyed on that one layout id, and the result is cast to this type.
 * FragmentPlayListArtistBindingImpl supplies the real views through the constructor.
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

public abstract class FragmentPlayListArtistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView rv;

  /**
   * Receives views that the subclass has already located. _localFieldCount tells the base class
   * how many observable slots to reserve, and FragmentPlayListArtistBindingImpl passes 0.
   */
  public FragmentPlayListArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutEmpty, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.rv = rv;
  }

  @NonNull
  public static FragmentPlayListArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayListArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayListArtistBinding>inflateInternal(inflater, R.layout.fragment_play_list_artist, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayListArtistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayListArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayListArtistBinding>inflateInternal(inflater, R.layout.fragment_play_list_artist, null, false, component);
  }

  public static FragmentPlayListArtistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayListArtistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_play_list_artist, because the base bind is keyed on
    // that layout id before the cast.
    return (FragmentPlayListArtistBinding)bind(component, view, R.layout.fragment_play_list_artist);
  }
}
