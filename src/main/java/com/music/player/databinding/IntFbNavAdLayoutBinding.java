/*
 * Binds the int_fb_nav_ad_layout tree, whose root is a NativeAdLayout from the Facebook Audience
 * Network library, and exposes its ten required children, including a Facebook MediaView. Both
 * inflate overloads end in bind, which finds every child by ID in a fixed order and throws on the
 * first missing one. The holder only keeps references and puts no ad content into the views.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.tunecho.music.R;

import androidx.viewbinding.ViewBindings;

public final class IntFbNavAdLayoutBinding implements ViewBinding {
  @NonNull
  private final NativeAdLayout rootView;

  @NonNull
  public final RelativeLayout adChoicesContainer;

  /**
   * The ID name matches the one in FullNavMaxLayoutBinding, but here the view must be a
   * LinearLayout, since each binding casts to its own layout's type.
   */
  @NonNull
  public final LinearLayout adTag;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CardView mediaLayout;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final ImageView nativeAdLogo;

  /**
   * This is com.facebook.ads.MediaView, not the Google Mobile Ads class with the same simple name
   * used by IntNavAdLayoutBinding.
   */
  @NonNull
  public final MediaView nativeAdMedia;

  @NonNull
  public final TextView nativeAdSponsoredLabel;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Private, so the only way to construct it is bind, once all ten children are found and the root
   * cast has passed.
   */
  private IntFbNavAdLayoutBinding(@NonNull NativeAdLayout rootView,
      @NonNull RelativeLayout adChoicesContainer, @NonNull LinearLayout adTag,
      @NonNull ImageView ivClose, @NonNull CardView mediaLayout, @NonNull TextView nativeAdBody,
      @NonNull ImageView nativeAdLogo, @NonNull MediaView nativeAdMedia,
      @NonNull TextView nativeAdSponsoredLabel, @NonNull TextView tvInstall,
      @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.adTag = adTag;
    this.ivClose = ivClose;
    this.mediaLayout = mediaLayout;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdLogo = nativeAdLogo;
    this.nativeAdMedia = nativeAdMedia;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.tvInstall = tvInstall;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public NativeAdLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntFbNavAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntFbNavAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.int_fb_nav_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntFbNavAdLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ad_choices_container;
      // This is the first lookup. If it fails, id keeps R.id.ad_choices_container and no other
      // child is searched.
      RelativeLayout adChoicesContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.adTag;
      LinearLayout adTag = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adTag == null) {
        break missingId;
      }

      id = R.id.ivClose;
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
      // If a view with this ID exists but is not a Facebook MediaView, this throws
      // ClassCastException rather than the missing-view exception.
      MediaView nativeAdMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdMedia == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label;
      TextView nativeAdSponsoredLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdSponsoredLabel == null) {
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

      // Every local is non-null here. The cast throws ClassCastException when the root is not a
      // NativeAdLayout.
      return new IntFbNavAdLayoutBinding((NativeAdLayout) rootView, adChoicesContainer, adTag,
          ivClose, mediaLayout, nativeAdBody, nativeAdLogo, nativeAdMedia, nativeAdSponsoredLabel,
          tvInstall, tvTitle1);
    }
    // Names the last ID tried. For example, if only tvTitle1 is absent, the nine earlier lookups
    // succeed and the message ends with the tvTitle1 entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
