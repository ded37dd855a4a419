/*
 * Wraps a view tree whose root is a Google Mobile Ads NativeAdView and gives typed, non-null
 * access to seven of its descendants, found by resource id. Both inflate overloads end in bind.
 * bind looks the views up in a fixed order and then either builds the holder through the private
 * constructor or throws, naming the first id it could not find. getRoot hands back the very root
 * object that bind received, so callers show or attach that view.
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

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every view field is final and set once in the constructor, so a binding keeps pointing at the
 * views found when it was built; a freshly inflated layout needs a new binding.
 */
public final class MetaIntNavAdLayoutBinding implements ViewBinding {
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

  @NonNull
  public final MediaView nativeAdMedia;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * a null check there.
   */
  private MetaIntNavAdLayoutBinding(@NonNull NativeAdView rootView, @NonNull ImageView ivClose,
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
  public static MetaIntNavAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaIntNavAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches separately below, so the call returns the
    // layout's own root rather than parent, which bind needs; parent is still passed so that
    // layout parameters suited to it are created for the root.
    View root = inflater.inflate(R.layout.meta_int_nav_ad_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaIntNavAdLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, leaving id set to the
    // view that was missing.
    missingId: {
      id = R.id.ivClose;
      // The cast assumes the view under this id is an ImageView; any other type throws
      // ClassCastException.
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

      // The cast requires the root itself to be a NativeAdView, since the lookups above only
      // search beneath the root.
      return new MetaIntNavAdLayoutBinding((NativeAdView) rootView, ivClose, mediaLayout,
          nativeAdBody, nativeAdLogo, nativeAdMedia, tvInstall, tvTitle1);
    }
    // Reached only after a null lookup; lookups run in order, so if native_ad_body and tvTitle1
    // are both absent the message names native_ad_body, in the form <package>:id/native_ad_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
