/*
 * Binds the int_nav_ad_layout tree, rooted at a Google Mobile Ads NativeAdView, and exposes its
 * seven required children through public final fields. Inflating a new tree and binding an
 * existing view share one path: both finish in bind, which checks the children in declaration
 * order before building the holder. Compared with IntFbNavAdLayoutBinding it has no ad-choices
 * container, tag or sponsored label.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.tunecho.music.R;

import androidx.viewbinding.ViewBindings;

public final class IntNavAdLayoutBinding implements ViewBinding {
  /**
   * A NativeAdView root, so getRoot gives callers the ad view itself with no cast.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CardView mediaLayout;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final ImageView nativeAdLogo;

  /**
   * The Google Mobile Ads MediaView from com.google.android.gms.ads.nativead.
   */
  @NonNull
  public final MediaView nativeAdMedia;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvTitle1;

  private IntNavAdLayoutBinding(@NonNull NativeAdView rootView, @NonNull ImageView ivClose,
      @NonNull CardView mediaLayout, @NonNull TextView nativeAdBody,
      @NonNull ImageView nativeAdLogo, @NonNull MediaView nativeAdMedia,
      @NonNull TextView tvInstall, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mediaLayout = mediaLayout;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdLogo = nativeAdLogo;
    this.nativeAdMedia = nativeAdMedia;
    this.tvInstall = tvInstall;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static IntNavAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntNavAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. A true attachToParent with a null parent fails in
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.int_nav_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntNavAdLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ivClose;
      // ivClose is searched first, so a view missing several children reports ivClose before any
      // other.
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mediaLayout;
      CardView mediaLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.native_ad_body;
      TextView nativeAdBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdBody == null) {
        break missingId;
      }

      id = R.id.native_ad_logo;
      ImageView nativeAdLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLogo == null) {
        break missingId;
      }

      id = R.id.native_ad_media;
      // If a view with this ID has another type, this throws ClassCastException instead of the
      // missing-view NullPointerException.
      MediaView nativeAdMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      id = R.id.tvInstall;
      TextView tvInstall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstall == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The root cast is checked last, so a root that is not a NativeAdView throws
      // ClassCastException only after all children are found.
      return new IntNavAdLayoutBinding((NativeAdView) rootView, ivClose, mediaLayout, nativeAdBody,
          nativeAdLogo, nativeAdMedia, tvInstall, tvTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
