/*
 * Gives typed access to the views of the banner_fb_layout resource, which is rooted at a
 * NativeAdLayout from the com.facebook.ads library. inflate builds the tree, and bind finds nine
 * required children and stores them in final fields. Those children include two MediaView
 * instances, adMediaView and ivIcon, the ad choices container and the sponsored label. Lookups run
 * in a fixed order and stop at the first missing view.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.tunecho.music.R;

import binding.ViewBinding;
import binding.ViewBindings;

public final class BannerFbLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its type matches the cast in bind, so a root of another class
   * fails there with ClassCastException.
   */
  @NonNull
  private final NativeAdLayout rootView;

  @NonNull
  public final RelativeLayout adChoicesContainer;

  @NonNull
  public final MediaView adMediaView;

  @NonNull
  public final LinearLayout adTag;

  /**
   * The icon slot is a MediaView, not an ImageView, and bind casts the found child to that type.
   */
  @NonNull
  public final MediaView ivIcon;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView nativeAdSponsoredLabel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvTitle;

  private BannerFbLayoutBinding(@NonNull NativeAdLayout rootView,
      @NonNull RelativeLayout adChoicesContainer, @NonNull MediaView adMediaView,
      @NonNull LinearLayout adTag, @NonNull MediaView ivIcon, @NonNull ConstraintLayout layout,
      @NonNull TextView nativeAdSponsoredLabel, @NonNull TextView tvContent,
      @NonNull TextView tvInstall, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.adMediaView = adMediaView;
    this.adTag = adTag;
    this.ivIcon = ivIcon;
    this.layout = layout;
    this.nativeAdSponsoredLabel = nativeAdSponsoredLabel;
    this.tvContent = tvContent;
    this.tvInstall = tvInstall;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NativeAdLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerFbLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerFbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens in the next step so that
    // the returned view is the layout root rather than the parent. A true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.banner_fb_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerFbLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Nine lookups share one exit: any null breaks here to the throw, with id set to the view that
    // was not found.
    missingId: {
      id = R.id.ad_choices_container;
      RelativeLayout adChoicesContainer =
          (RelativeLayout) ViewBindings.findChildViewById(id, rootView);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.adMediaView;
      MediaView adMediaView = (MediaView) ViewBindings.findChildViewById(id, rootView);
      if (adMediaView == null) {
        break missingId;
      }

      id = R.id.adTag;
      LinearLayout adTag = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (adTag == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      // The cast is checked only at run time, so a child with this id of another class throws
      // ClassCastException.
      MediaView ivIcon = (MediaView) ViewBindings.findChildViewById(id, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (layout == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label;
      TextView nativeAdSponsoredLabel = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (nativeAdSponsoredLabel == null) {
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

      return new BannerFbLayoutBinding((NativeAdLayout) rootView, adChoicesContainer, adMediaView,
          adTag, ivIcon, layout, nativeAdSponsoredLabel, tvContent, tvInstall, tvTitle);
    }
    // For example, if native_ad_sponsored_label is absent, id holds R.id.native_ad_sponsored_label
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
