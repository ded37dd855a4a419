/*
 * Binds the artist-songs layout, whose root is a LinearLayout holding an ad container, a Lottie
 * loading animation, a back bar, a paging refresh layout and a list. The inflate overloads build
 * the view tree and delegate to bind. bind resolves the five children in declaration order and
 * constructs the binding only when all of them exist.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.drake.brv.PageRefreshLayout;
import com.music.player.ui.widget.NavBackBar;
import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityArtistSongsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout advBox;

  @NonNull
  public final LottieAnimationView loadingLayout;

  @NonNull
  public final NavBackBar navBackBar;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rv;

  private ActivityArtistSongsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout advBox,
      @NonNull LottieAnimationView loadingLayout, @NonNull NavBackBar navBackBar,
      @NonNull PageRefreshLayout page, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.advBox = advBox;
    this.loadingLayout = loadingLayout;
    this.navBackBar = navBackBar;
    this.page = page;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtistSongsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtistSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_artist_songs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtistSongsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    // Lookup order decides which id is reported: if both page and rv are missing, the error names
    // page, because the block exits at the first null.
    missingId: {
      id = R.id.advBox;
      FrameLayout advBox = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (advBox == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LottieAnimationView loadingLayout = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.navBackBar;
      NavBackBar navBackBar = (NavBackBar) ViewBindings.findChildViewById(rootView, id);
      if (navBackBar == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout page = (PageRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new ActivityArtistSongsBinding((LinearLayout) rootView, advBox, loadingLayout, navBackBar,
          page, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
