/*
 * Exposes the views of the activity_my_down_local layout as typed final fields, together with a
 * bindable DownloadPageViewModel held in mV. The static inflate and bind methods supply that
 * layout and the default binding component, then hand off to the data binding library, which
 * builds the concrete subclass. That subclass implements setV and pushes the view model's state
 * into the views. Each view field is assigned once in the constructor.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.music.player.ui.widget.NavBackBar;
import com.music.player.ui.widget.PlayView;
import com.music.player.ui.widget.SearchSortLayout;
import com.tunecho.music.R;

import app.viewmodel2.DownloadPageViewModel;

public abstract class ActivityMyDownLocalBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout advBox;

  @NonNull
  public final TextView btnAllowAccess;

  @NonNull
  public final ConstraintLayout coverLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final NavBackBar navBackBar;

  @NonNull
  public final LinearLayout permissionsLayout;

  @NonNull
  public final PlayView playView;

  @NonNull
  public final SearchSortLayout searchSortLayout;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvTracks;

  @NonNull
  public final View viewDivider;

  /**
   * The view model last passed to setV, null until one is set; the subclass reads it on each
   * rebind and when a tab is clicked.
   */
  @Bindable
  protected DownloadPageViewModel mV;

  /**
   * Stores views already located by the subclass; _localFieldCount sizes the base class's table of
   * observed objects.
   */
  public ActivityMyDownLocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout advBox, TextView btnAllowAccess, ConstraintLayout coverLayout,
      FrameLayout fragmentContainer, ImageView imageView, LinearLayout loadingLayout,
      NavBackBar navBackBar, LinearLayout permissionsLayout, PlayView playView,
      SearchSortLayout searchSortLayout, TextView textView23, TextView tvTracks, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advBox = advBox;
    this.btnAllowAccess = btnAllowAccess;
    this.coverLayout = coverLayout;
    this.fragmentContainer = fragmentContainer;
    this.imageView = imageView;
    this.loadingLayout = loadingLayout;
    this.navBackBar = navBackBar;
    this.permissionsLayout = permissionsLayout;
    this.playView = playView;
    this.searchSortLayout = searchSortLayout;
    this.textView23 = textView23;
    this.tvTracks = tvTracks;
    this.viewDivider = viewDivider;
  }

  /**
   * Implementations keep the view model, mark it dirty and schedule a rebind; the views change
   * only on the next binding pass.
   */
  public abstract void setV(@Nullable DownloadPageViewModel v);

  @Nullable
  public DownloadPageViewModel getV() {
    return mV;
  }

  @NonNull
  public static ActivityMyDownLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and uses the overload that takes it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyDownLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from activity_my_down_local rather than creating new views.
   */
  public static ActivityMyDownLocalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyDownLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding built for it.
    return ViewDataBinding.<ActivityMyDownLocalBinding>inflateInternal(inflater, R.layout.activity_my_down_local, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyDownLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDownLocalBinding>inflateInternal(inflater, R.layout.activity_my_down_local, null, false, component);
  }

  @Deprecated
  public static ActivityMyDownLocalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyDownLocalBinding)bind(component, view, R.layout.activity_my_down_local);
  }
}
