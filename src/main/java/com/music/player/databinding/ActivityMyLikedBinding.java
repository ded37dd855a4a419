/*
 * Holds typed references to the views of the activity_my_liked layout and one bindable
 * DownloadPageViewModel, and offers static factories that inflate that layout or attach to an
 * existing view of it. Each inflate and bind overload without a component argument fetches
 * DataBindingUtil's default component and delegates to a deprecated overload that takes one. Those
 * overloads call ViewDataBinding's inflateInternal or bind with R.layout.activity_my_liked. The
 * concrete subclass passes the looked-up views through the constructor and implements setV, which
 * stores the model in mV; getV only reads that field back.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.music.player.ui.widget.NavBackBar;
import com.music.player.ui.widget.SearchSortLayout;
import com.tunecho.music.R;

import app.viewmodel2.DownloadPageViewModel;

public abstract class ActivityMyLikedBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout advBox;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imageViewBlur;

  @NonNull
  public final ImageView imageViewPreview;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final NavBackBar navBackBar;

  @NonNull
  public final NestedScrollView nestedScrollViewActivity;

  @NonNull
  public final SearchSortLayout searchSortLayout;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView tvTracks;

  @NonNull
  public final View view;

  /**
   * Only the subclass's setV writes this field, and it stays null until setV is called, so getV
   * callers must handle null.
   */
  @Bindable
  protected DownloadPageViewModel mV;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. Each view argument is
   * stored unchanged in its public final field, so every later access reads the same instance.
   */
  public ActivityMyLikedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout advBox, FrameLayout fragmentContainer, ImageView imageViewBlur,
      ImageView imageViewPreview, ConstraintLayout layout, NavBackBar navBackBar,
      NestedScrollView nestedScrollViewActivity, SearchSortLayout searchSortLayout,
      TextView textView10, TextView textView12, TextView textView13, TextView textView14,
      TextView tvTracks, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advBox = advBox;
    this.fragmentContainer = fragmentContainer;
    this.imageViewBlur = imageViewBlur;
    this.imageViewPreview = imageViewPreview;
    this.layout = layout;
    this.navBackBar = navBackBar;
    this.nestedScrollViewActivity = nestedScrollViewActivity;
    this.searchSortLayout = searchSortLayout;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.tvTracks = tvTracks;
    this.view = view;
  }

  /**
   * Implementations store the model in mV and schedule a rebind; the annotation allows null.
   */
  public abstract void setV(@Nullable DownloadPageViewModel v);

  @Nullable
  public DownloadPageViewModel getV() {
    return mV;
  }

  @NonNull
  public static ActivityMyLikedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolving the default component here means callers that never set a component get the same
    // result as the explicit-component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyLikedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMyLikedBinding bind(@NonNull View view) {
    // Meant for a view already inflated from activity_my_liked; the binding wraps that existing
    // hierarchy instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyLikedBinding>inflateInternal(inflater, R.layout.activity_my_liked, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyLikedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyLikedBinding>inflateInternal(inflater, R.layout.activity_my_liked, null, false, component);
  }

  @Deprecated
  public static ActivityMyLikedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id argument selecting the activity_my_liked binding.
    return (ActivityMyLikedBinding)bind(component, view, R.layout.activity_my_liked);
  }
}
