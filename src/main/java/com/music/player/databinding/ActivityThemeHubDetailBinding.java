/*
 * Binds activity_theme_hub_detail, a ConstraintLayout root holding a banner pager, a back bar and
 * a text button. bind checks the three child views in order and stops at the first missing one,
 * naming it in the exception. The root needs no lookup and is exposed both as main and through
 * getRoot. Only bind calls the private constructor, so each binding it returns has all four
 * references set.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.music.player.ui.widget.NavBackBar;
import com.tunecho.music.R;
import com.zhpan.bannerview.BannerViewPager;

import bindings.ViewFinder;

public final class ActivityThemeHubDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NavBackBar navBackBar;

  @NonNull
  public final TextView tvButton;

  private ActivityThemeHubDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull ConstraintLayout main,
      @NonNull NavBackBar navBackBar, @NonNull TextView tvButton) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.main = main;
    this.navBackBar = navBackBar;
    this.tvButton = tvButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeHubDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeHubDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_theme_hub_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeHubDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each lookup stores its id before searching, so a break carries the id of the view that
    // failed. If navBackBar is absent, for example, the message names navBackBar and tvButton is
    // never looked up.
    missingId: {
      id = R.id.bannerViewPager;
      BannerViewPager bannerViewPager = (BannerViewPager) ViewFinder.findChildViewById(R.id.bannerViewPager, rootView);
      if (bannerViewPager == null) {
        break missingId;
      }

      // main is the root view itself, so it needs no null check; the cast fails only if the root
      // is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.navBackBar;
      NavBackBar navBackBar = (NavBackBar) ViewFinder.findChildViewById(R.id.navBackBar, rootView);
      if (navBackBar == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = (TextView) ViewFinder.findChildViewById(R.id.tvButton, rootView);
      if (tvButton == null) {
        break missingId;
      }

      return new ActivityThemeHubDetailBinding((ConstraintLayout) rootView, bannerViewPager, main,
          navBackBar, tvButton);
    }
    // This line is reached only through a break, and each break follows a null lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
