/*
 * Binds the artist-albums screen layout, whose root is a LinearLayout, to four typed child views.
 * inflate loads activity_artist_albums and passes the root to bind, which resolves loadingLayout,
 * navBackBar, page and rv in that order. The first missing id ends the search with a
 * NullPointerException naming it. Unlike the other screens, no separate field exposes the root;
 * getRoot does.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.drake.brv.PageRefreshLayout;
import com.music.player.ui.widget.NavBackBar;
import com.tunecho.music.R;

public final class ActivityArtistAlbumsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView loadingLayout;

  @NonNull
  public final NavBackBar navBackBar;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rv;

  /**
   * Reachable only from bind, after all four views are found.
   */
  private ActivityArtistAlbumsBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView loadingLayout, @NonNull NavBackBar navBackBar,
      @NonNull PageRefreshLayout page, @NonNull RecyclerView rv) {
    this.rootView = rootView;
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
  public static ActivityArtistAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtistAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes layout params; the root is added
    // explicitly, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_artist_albums, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtistAlbumsBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the id whose lookup returned null, for use in the message.
    missingId: {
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

      // The root is cast only here, after all lookups, so a wrong root type throws
      // ClassCastException only when every child was found.
      return new ActivityArtistAlbumsBinding((LinearLayout) rootView, loadingLayout, navBackBar,
          page, rv);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
