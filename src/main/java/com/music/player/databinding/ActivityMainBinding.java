/*
 * Stores the ten views the implementation looks up, and mV holds the MainTabViewModel assigned by
 * setV, which ActivityMainBindingImpl implements. The static factories go through ViewDataBinding
 * with the default DataBindingComponent, so the concrete binding comes from the data-binding
 * mapper for R.layout.activity_main.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.music.player.ui.widget.PlayView;
import com.tunecho.music.R;

import app.viewmodel2.MainTabViewModel;

/** Data binding of activity_main: the fragment container, the ad box, the mini player and the tab bar. */
public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout advBox;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout mainControllerLayout;

  @NonNull
  public final PlayView playView;

  @NonNull
  public final LinearLayout tabDiscovery;

  @NonNull
  public final LinearLayout tabPlaylist;

  @NonNull
  public final LinearLayout tabSearch;

  @NonNull
  public final TextView tvTabDiscovery;

  @NonNull
  public final TextView tvTabPlaylist;

  @NonNull
  public final TextView tvTabSearch;

  /**
   * Stays null until setV is called; getV returns it as is.
   */
  @Bindable
  protected MainTabViewModel mV;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout advBox, FrameLayout fragmentContainer, LinearLayout mainControllerLayout,
      PlayView playView, LinearLayout tabDiscovery, LinearLayout tabPlaylist, LinearLayout tabSearch,
      TextView tvTabDiscovery, TextView tvTabPlaylist, TextView tvTabSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advBox = advBox;
    this.fragmentContainer = fragmentContainer;
    this.mainControllerLayout = mainControllerLayout;
    this.playView = playView;
    this.tabDiscovery = tabDiscovery;
    this.tabPlaylist = tabPlaylist;
    this.tabSearch = tabSearch;
    this.tvTabDiscovery = tvTabDiscovery;
    this.tvTabPlaylist = tvTabPlaylist;
    this.tvTabSearch = tvTabSearch;
  }

  public abstract void setV(@Nullable MainTabViewModel v);

  @Nullable
  public MainTabViewModel getV() {
    return mV;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates activity_main into root, attaching only when attachToRoot is true,
    // and returns the binding made for that layout.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null root and false, so the view comes back unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // The cast holds only if view is the root of an activity_main layout, since bind resolves the
    // binding by that layout id.
    return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
