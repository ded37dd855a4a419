/*
 * Gives typed access to the views of the banner_admob_layout resource, whose root is a
 * NativeAdView from the Google Mobile Ads library. inflate builds the tree and passes the root to
 * bind. bind finds six required children, among them a MediaView and a nested ConstraintLayout,
 * and stores them in final fields. The lookups run in a fixed order and stop at the first view
 * that is absent.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.tunecho.music.R;

import binding.ViewBinding;
import binding.ViewBindings;

public final class BannerAdmobLayoutBinding implements ViewBinding {
  /**
   * Typed as NativeAdView because bind casts the root to that class. A layout with another root
   * type makes bind throw ClassCastException after all lookups succeed.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final MediaView adMediaView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvTitle;

  private BannerAdmobLayoutBinding(@NonNull NativeAdView rootView, @NonNull MediaView adMediaView,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout layout, @NonNull TextView tvContent,
      @NonNull TextView tvInstall, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adMediaView = adMediaView;
    this.ivIcon = ivIcon;
    this.layout = layout;
    this.tvContent = tvContent;
    this.tvInstall = tvInstall;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdmobLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAdmobLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout parameters are taken from parent here. addView below does the attaching, so
    // the returned root is the layout's own root. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.banner_admob_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdmobLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks straight to the throw below and skips the remaining lookups, so only
    // the first missing id is reported.
    missingId: {
      id = R.id.adMediaView;
      MediaView adMediaView = (MediaView) ViewBindings.findChildViewById(id, rootView);
      if (adMediaView == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvInstall;
      TextView tvInstall = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvInstall == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new BannerAdmobLayoutBinding((NativeAdView) rootView, adMediaView, ivIcon, layout,
          tvContent, tvInstall, tvTitle);
    }
    // For example, with ivIcon missing, id is R.id.ivIcon and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
