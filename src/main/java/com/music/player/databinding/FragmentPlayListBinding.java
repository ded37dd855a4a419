/*
 * Typed holder for the fragment_play_list layout and its PlaylistViewModel variable. It exposes
 * thirteen views: three PlaylistViewLayout buttons, six RecyclerViews, the tab bar, the import
 * layout, a new-playlist LinearLayout and a title TextView. Static inflate and bind factories
 * route into ViewDataBinding with the fragment_play_list layout id. FragmentPlayListBindingImpl's
 * setVm stores the model in mVm and schedules the rebind that applies it to the views.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.music.player.ui.widget.PlaylistViewLayout;
import com.music.player.ui.widget.TabNavBar;
import com.music.player.ui.widget.YtPlaylistImportLayout;
import com.tunecho.music.R;

import app.viewmodel2.PlaylistViewModel;

public abstract class FragmentPlayListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btNewPlaylist;

  @NonNull
  public final PlaylistViewLayout btnDownAndLocal;

  @NonNull
  public final PlaylistViewLayout btnMyLiked;

  @NonNull
  public final PlaylistViewLayout btnRecently;

  @NonNull
  public final RecyclerView rvAlbums;

  @NonNull
  public final RecyclerView rvArtists;

  @NonNull
  public final RecyclerView rvCustom;

  @NonNull
  public final RecyclerView rvImported;

  @NonNull
  public final RecyclerView rvPlaylists;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TabNavBar tabNavBar;

  @NonNull
  public final TextView tvMyPlaylist;

  @NonNull
  public final YtPlaylistImportLayout ytPlaylistImport;

  @Bindable
  protected PlaylistViewModel mVm;

  /**
   * Only stores the views handed in. The subclass picks each one out of its bindings array by
   * slot, so argument order must match the field list.
   */
  public FragmentPlayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btNewPlaylist, PlaylistViewLayout btnDownAndLocal,
      PlaylistViewLayout btnMyLiked, PlaylistViewLayout btnRecently, RecyclerView rvAlbums,
      RecyclerView rvArtists, RecyclerView rvCustom, RecyclerView rvImported,
      RecyclerView rvPlaylists, RecyclerView rvType, TabNavBar tabNavBar, TextView tvMyPlaylist,
      YtPlaylistImportLayout ytPlaylistImport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNewPlaylist = btNewPlaylist;
    this.btnDownAndLocal = btnDownAndLocal;
    this.btnMyLiked = btnMyLiked;
    this.btnRecently = btnRecently;
    this.rvAlbums = rvAlbums;
    this.rvArtists = rvArtists;
    this.rvCustom = rvCustom;
    this.rvImported = rvImported;
    this.rvPlaylists = rvPlaylists;
    this.rvType = rvType;
    this.tabNavBar = tabNavBar;
    this.tvMyPlaylist = tvMyPlaylist;
    this.ytPlaylistImport = ytPlaylistImport;
  }

  /**
   * Abstract so that the implementation can both store the model and mark the binding dirty.
   * Assigning mVm alone would leave the views unchanged until some other rebind happens.
   */
  public abstract void setVm(@Nullable PlaylistViewModel vm);

  @Nullable
  public PlaylistViewModel getVm() {
    // Returns the last model passed to setVm, or null before any call.
    return mVm;
  }

  @NonNull
  public static FragmentPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses which layout is inflated. The result is typed as this class, so the
    // layout must produce this binding type.
    return ViewDataBinding.<FragmentPlayListBinding>inflateInternal(inflater, R.layout.fragment_play_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayListBinding>inflateInternal(inflater, R.layout.fragment_play_list, null, false, component);
  }

  public static FragmentPlayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_play_list; the base bind is keyed on that layout id
    // before the result is cast.
    return (FragmentPlayListBinding)bind(component, view, R.layout.fragment_play_list);
  }
}
