/*
 * Holds typed references to the views of the search layout (btnSearch, linearLayout,
 * loadingLayout, noticeAllowLayout, orpFunLayout, tabNavBar) and offers static factories that
 * inflate or bind fragment_search. The layout declares no variables, so once the binding exists
 * only its final view fields are used. Every factory falls back to DataBindingUtil's default
 * component when none is passed.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.music.player.ui.widget.NoticeAllowLayout;
import com.music.player.ui.widget.OrpFunLayout;
import com.music.player.ui.widget.TabNavBar;
import com.tunecho.music.R;

public abstract class FragmentSearchBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout btnSearch;
  @NonNull
  public final LinearLayout linearLayout;
  @NonNull
  public final LottieAnimationView loadingLayout;
  @NonNull
  public final NoticeAllowLayout noticeAllowLayout;
  @NonNull
  public final OrpFunLayout orpFunLayout;
  @NonNull
  public final TabNavBar tabNavBar;

  /**
   * _localFieldCount is passed through to ViewDataBinding. Each view is stored once in a final
   * field here.
   */
  public FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout btnSearch, LinearLayout linearLayout,
                                  LottieAnimationView loadingLayout, NoticeAllowLayout noticeAllowLayout,
                                  OrpFunLayout orpFunLayout, TabNavBar tabNavBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.linearLayout = linearLayout;
    this.loadingLayout = loadingLayout;
    this.noticeAllowLayout = noticeAllowLayout;
    this.orpFunLayout = orpFunLayout;
    this.tabNavBar = tabNavBar;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_search layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_search and wraps it in the binding class the library resolves for
    // that layout.
    return androidx.databinding.ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with no parent and no attachment.
    return androidx.databinding.ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for an existing view tree instead of inflating a new one.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
