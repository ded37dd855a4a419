/*
 * Declares the data-binding class for the activity_tag_genre2 layout, with typed references to its
 * ad container, discovery list, loading animation, back bar and retry view. It has no bindable
 * variables. The concrete subclass supplies the view lookup and the rebind logic. Each inflate and
 * bind overload ends in ViewDataBinding with the activity_tag_genre2 layout id, and the overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.music.player.ui.widget.DiscoveryListLayout;
import com.music.player.ui.widget.NavBackBar;
import com.music.player.ui.widget.RetryLayout;
import com.tunecho.music.R;

public abstract class ActivityTagGenre2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout advBox;

  @NonNull
  public final DiscoveryListLayout discoveryList;

  @NonNull
  public final LottieAnimationView loadingLayout;

  @NonNull
  public final NavBackBar navBackBar;

  @NonNull
  public final RetryLayout retryLayout;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
   * zero because nothing in this layout is observed.
   */
  public ActivityTagGenre2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout advBox, DiscoveryListLayout discoveryList, LottieAnimationView loadingLayout,
      NavBackBar navBackBar, RetryLayout retryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advBox = advBox;
    this.discoveryList = discoveryList;
    this.loadingLayout = loadingLayout;
    this.navBackBar = navBackBar;
    this.retryLayout = retryLayout;
  }

  @NonNull
  public static ActivityTagGenre2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTagGenre2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false leaves the inflated view detached and without
    // parent-derived layout params.
    return ViewDataBinding.<ActivityTagGenre2Binding>inflateInternal(inflater, R.layout.activity_tag_genre2, null, false, component);
  }

  @NonNull
  public static ActivityTagGenre2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted here; root and attachToRoot pass through unchanged to the
    // overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTagGenre2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTagGenre2Binding>inflateInternal(inflater, R.layout.activity_tag_genre2, root, attachToRoot, component);
  }

  /**
   * bind does not inflate: it wraps an existing view tree that must come from activity_tag_genre2.
   */
  public static ActivityTagGenre2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTagGenre2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for this layout id being of this class.
    return (ActivityTagGenre2Binding)bind(component, view, R.layout.activity_tag_genre2);
  }
}
