/*
 * Gives typed access to the small_fb_layout views: a com.facebook.ads NativeAdLayout root
 * containing an ad-choices RelativeLayout, an ad tag LinearLayout, a MediaView icon and four
 * TextViews. The two inflate overloads inflate the layout and pass the root to bind, which
 * resolves seven children in declaration order. The binding is constructed only after every lookup
 * succeeds, so callers can fill the ad views without null checks. A missing view instead raises a
 * NullPointerException carrying its resource name.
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

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.tunecho.music.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class SmallFbLayoutBinding implements ViewBinding {
  @NonNull
  private final NativeAdLayout rootView;

  @NonNull
  public final RelativeLayout adChoicesContainer;

  @NonNull
  public final LinearLayout adTag;

  @NonNull
  public final MediaView ivIcon;

  @NonNull
  public final TextView nativeAdSponsoredLabel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvTitle;

  private SmallFbLayoutBinding(@NonNull NativeAdLayout rootView,
      @NonNull RelativeLayout adChoicesContainer, @NonNull LinearLayout adTag,
      @NonNull MediaView ivIcon, @NonNull TextView nativeAdSponsoredLabel,
      @NonNull TextView tvContent, @NonNull TextView tvInstall, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adChoicesContainer = adChoicesContainer;
    this.adTag = adTag;
    this.ivIcon = ivIcon;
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
  public static SmallFbLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallFbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.small_fb_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallFbLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so leaving the labeled block with break reports exactly
    // the view that was absent. The casts assume each id names a view of the stated type;
    // otherwise a ClassCastException is thrown before any null check.
    missingId: {
      id = R.id.ad_choices_container;
      RelativeLayout adChoicesContainer = (RelativeLayout) ViewBindings.findChildViewById(R.id.ad_choices_container, rootView);
      if (adChoicesContainer == null) {
        break missingId;
      }

      id = R.id.adTag;
      LinearLayout adTag = (LinearLayout) ViewBindings.findChildViewById(R.id.adTag, rootView);
      if (adTag == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      MediaView ivIcon = (MediaView) ViewBindings.findChildViewById(R.id.ivIcon, rootView);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.native_ad_sponsored_label;
      TextView nativeAdSponsoredLabel = (TextView) ViewBindings.findChildViewById(R.id.native_ad_sponsored_label, rootView);
      if (nativeAdSponsoredLabel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(R.id.tvContent, rootView);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvInstall;
      TextView tvInstall = (TextView) ViewBindings.findChildViewById(R.id.tvInstall, rootView);
      if (tvInstall == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to NativeAdLayout only here, after all children were found, so a root of
      // another type fails with ClassCastException at this point.
      return new SmallFbLayoutBinding((NativeAdLayout) rootView, adChoicesContainer, adTag, ivIcon,
          nativeAdSponsoredLabel, tvContent, tvInstall, tvTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry string, which makes the
    // message readable. For example, it ends in id/adTag when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
