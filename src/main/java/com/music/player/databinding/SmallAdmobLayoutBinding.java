/*
 * Binds the small_admob_layout layout, whose root is a com.google.android.gms.ads NativeAdView, to
 * typed fields for the icon, title, body text and install label. inflate builds the tree and
 * delegates to bind. bind looks up the four child views in a fixed order and constructs the
 * binding only when all are present, so every public field is non-null once an instance exists.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.tunecho.music.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class SmallAdmobLayoutBinding implements ViewBinding {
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

  private SmallAdmobLayoutBinding(@NonNull NativeAdView rootView, @NonNull ImageView ivIcon,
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
  public static SmallAdmobLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallAdmobLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching happens
    // afterwards through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.small_admob_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallAdmobLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup returns null and the labeled block is
    // exited, id holds that view's resource id. For example, a layout lacking tvInstall fails
    // after ivIcon and tvContent were found, and the exception reports tvInstall.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(R.id.ivIcon, rootView);
      if (ivIcon == null) {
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

      return new SmallAdmobLayoutBinding((NativeAdView) rootView, ivIcon, tvContent, tvInstall,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
