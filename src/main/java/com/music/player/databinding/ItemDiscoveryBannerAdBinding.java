/*
 * View binding for item_discovery_banner_ad, whose only bound view is the root FrameLayout itself.
 * bind checks the view for null and casts it, with no child lookups.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDiscoveryBannerAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout root;

  private ItemDiscoveryBannerAdBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root instead of parent. When attachToParent
    // is true the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_discovery_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryBannerAdBinding bind(@NonNull View rootView) {
    // Fails with a NullPointerException naming the argument, even though the parameter is
    // annotated @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // root and rootView end up as the same FrameLayout. A root of any other type makes this cast
    // throw ClassCastException.
    FrameLayout root = (FrameLayout) rootView;

    return new ItemDiscoveryBannerAdBinding((FrameLayout) rootView, root);
  }
}
