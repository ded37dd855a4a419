/*
 * Binds the recently played screen. inflate loads the layout, and bind resolves six required
 * children under a LinearLayout root: blurPlaylistLayout, btnSearch, controllerLayout,
 * emptyLayout, playView and rv. Callers read them directly as final fields. Lookups run in a fixed
 * order and stop at the first absent id, which is reported by resource name in a
 * NullPointerException, so each failure names only one missing view even if several are gone.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.music.player.ui.widget.BlurPlaylistLayout;
import com.music.player.ui.widget.PlayView;
import com.tunecho.music.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class ActivityRecentlyPlayedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlurPlaylistLayout blurPlaylistLayout;

  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final ConstraintLayout controllerLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final PlayView playView;

  @NonNull
  public final RecyclerView rv;

  private ActivityRecentlyPlayedBinding(@NonNull LinearLayout rootView,
      @NonNull BlurPlaylistLayout blurPlaylistLayout, @NonNull LinearLayout btnSearch,
      @NonNull ConstraintLayout controllerLayout, @NonNull LinearLayout emptyLayout,
      @NonNull PlayView playView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.blurPlaylistLayout = blurPlaylistLayout;
    this.btnSearch = btnSearch;
    this.controllerLayout = controllerLayout;
    this.emptyLayout = emptyLayout;
    this.playView = playView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentlyPlayedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller decides where the returned root is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentlyPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the inflated root that bind needs;
    // the parent only supplies layout params, and attachment is done explicitly below.
    View root = inflater.inflate(R.layout.activity_recently_played, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentlyPlayedBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out of the block with its id set.
    int id;
    missingId: {
      // Order only matters for reporting: with both blurPlaylistLayout and rv absent, the error
      // names blurPlaylistLayout, because the lookup stops here.
      id = R.id.blurPlaylistLayout;
      BlurPlaylistLayout blurPlaylistLayout =
          (BlurPlaylistLayout) ViewBindings.findChildViewById(id, rootView);
      if (blurPlaylistLayout == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      LinearLayout btnSearch = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.controllerLayout;
      ConstraintLayout controllerLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (controllerLayout == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.playView;
      PlayView playView = (PlayView) ViewBindings.findChildViewById(id, rootView);
      if (playView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityRecentlyPlayedBinding((LinearLayout) rootView, blurPlaylistLayout,
          btnSearch, controllerLayout, emptyLayout, playView, rv);
    }
    // Reached only through a break, with id still holding the view that was not found;
    // getResourceName turns it into the readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
