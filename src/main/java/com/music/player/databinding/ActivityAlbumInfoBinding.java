/*
 * Holds typed references to twelve views from the activity_album_info layout, plus one bindable
 * AlbumInfo value. Callers get an instance from the static inflate or bind methods. These pass the
 * layout id and a binding component to ViewDataBinding, whose returned subclass fills the view
 * fields through this class's constructor. The album is stored only by a subclass's setAlbum and
 * read back through getAlbum.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.music.player.datum.bean.AlbumInfo;
import com.music.player.ui.widget.BlurPlaylistLayout;
import com.music.player.ui.widget.MyNestedScrollView;
import com.music.player.ui.widget.NavBackBar;
import com.music.player.ui.widget.RetryLayout;
import com.music.player.ui.widget.SearchSortLayout;
import com.tunecho.music.R;

public abstract class ActivityAlbumInfoBinding extends ViewDataBinding {
  @Bindable
  protected AlbumInfo mAlbum;

  @NonNull
  public final FrameLayout advBox;

  @NonNull
  public final BlurPlaylistLayout blurPlaylistLayout;

  @NonNull
  public final LinearLayout btPlayAll;

  @NonNull
  public final LinearLayout btSave;

  @NonNull
  public final LottieAnimationView loadingLayout;

  @NonNull
  public final RetryLayout retryLayout;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final NavBackBar scrollTopLayout;

  @NonNull
  public final MyNestedScrollView scrollView;

  @NonNull
  public final SearchSortLayout searchSortLayout;

  @NonNull
  public final SearchSortLayout searchSortLayout2;

  @NonNull
  public final View viewGap;

  public ActivityAlbumInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout advBox, BlurPlaylistLayout blurPlaylistLayout, LinearLayout btPlayAll,
      LinearLayout btSave, LottieAnimationView loadingLayout, RetryLayout retryLayout,
      RecyclerView rvAlbum, NavBackBar scrollTopLayout, MyNestedScrollView scrollView,
      SearchSortLayout searchSortLayout, SearchSortLayout searchSortLayout2, View viewGap) {
    // The three leading arguments go unchanged to ViewDataBinding; each view after them is stored
    // once into a final field, so the references stay fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.advBox = advBox;
    this.blurPlaylistLayout = blurPlaylistLayout;
    this.btPlayAll = btPlayAll;
    this.btSave = btSave;
    this.loadingLayout = loadingLayout;
    this.retryLayout = retryLayout;
    this.rvAlbum = rvAlbum;
    this.scrollTopLayout = scrollTopLayout;
    this.scrollView = scrollView;
    this.searchSortLayout = searchSortLayout;
    this.searchSortLayout2 = searchSortLayout2;
    this.viewGap = viewGap;
  }

  /**
   * Subclasses decide what storing a new album does to the views; null is accepted.
   */
  public abstract void setAlbum(@Nullable AlbumInfo album);

  @Nullable
  public AlbumInfo getAlbum() {
    return mAlbum;
  }

  @NonNull
  public static ActivityAlbumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlbumInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_album_info under root, attaching it only when attachToRoot is true, and
    // returns the binding ViewDataBinding builds for that layout.
    return ViewDataBinding.<ActivityAlbumInfoBinding>inflateInternal(inflater, R.layout.activity_album_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAlbumInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root carries no parent layout params until it
    // is added somewhere.
    return ViewDataBinding.<ActivityAlbumInfoBinding>inflateInternal(inflater, R.layout.activity_album_info, null, false, component);
  }

  public static ActivityAlbumInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlbumInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_album_info; the cast assumes the binding found for
    // that layout is of this type.
    return (ActivityAlbumInfoBinding)bind(component, view, R.layout.activity_album_info);
  }
}
