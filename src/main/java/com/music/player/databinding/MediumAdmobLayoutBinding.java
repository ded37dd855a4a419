/*
 * Binds medium_admob_layout, whose root is a NativeAdView from the Google Mobile Ads library,
 * exposing an icon and three text views: inflate builds the tree and bind checks each child by id
 * before creating the binding. The fields only hold the views; nothing here registers them with
 * the NativeAdView.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.tunecho.music.R;

import androidx.viewbinding.ViewBindings;

public final class MediumAdmobLayoutBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind and has passed all four null checks.
   */
  private MediumAdmobLayoutBinding(@NonNull NativeAdView rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvContent, @NonNull TextView tvInstall, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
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
  public static MediumAdmobLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediumAdmobLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; addView below attaches the NativeAdView root on
    // request and requires a non-null parent.
    View root = inflater.inflate(R.layout.medium_admob_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediumAdmobLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Children are resolved in the order ivIcon, tvContent, tvInstall, tvTitle, with id set before
    // each, so a missing tvInstall is reported even if tvTitle is absent too.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvInstall;
      TextView tvInstall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstall == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to NativeAdView throws a ClassCastException if the layout's root is
      // another view type.
      return new MediumAdmobLayoutBinding((NativeAdView) rootView, ivIcon, tvContent, tvInstall,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
