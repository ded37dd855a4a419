/*
 * Wraps the view_stub_container layout, whose only exposed view is its FrameLayout root.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tunecho.music.R;

import viewbinding.ViewBinding;

public final class ViewStubContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewStubContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind returns the inflated root as-is, because this layout has no child views to resolve and
    // so needs no missing-view check.
    View root = inflater.inflate(R.layout.view_stub_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubContainerBinding bind(@NonNull View rootView) {
    // The only failure checked here is a null root, reported as a NullPointerException with
    // message rootView. A root that is not a FrameLayout fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewStubContainerBinding((FrameLayout) rootView);
  }
}
