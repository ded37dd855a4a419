/*
 * Wraps the search screen layout: a LinearLayout root holding a FragmentContainerView and three
 * text views, tvAlbums, tvArtists and tvTracks. inflate builds the tree and passes it to bind,
 * which looks up each child by id in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. A returned binding therefore has all four fields set, and getRoot
 * gives back the LinearLayout for the caller to attach or show.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final TextView tvAlbums;

  @NonNull
  public final TextView tvArtists;

  @NonNull
  public final TextView tvTracks;

  private SearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull TextView tvAlbums,
      @NonNull TextView tvArtists, @NonNull TextView tvTracks) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.tvAlbums = tvAlbums;
    this.tvArtists = tvArtists;
    this.tvTracks = tvTracks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root itself only when asked, so bind always
    // sees the layout root rather than the parent.
    View root = inflater.inflate(R.layout.search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is fragment_container, tvAlbums, tvArtists, tvTracks; id is updated before each
      // lookup, so if, say, tvAlbums and tvTracks were both absent, the error would name tvAlbums.
      id = R.id.fragment_container;
      // The container is looked up like any other child; bind itself puts no fragment into it.
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, R.id.fragment_container);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.tvAlbums;
      TextView tvAlbums = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAlbums);
      if (tvAlbums == null) {
        break missingId;
      }

      id = R.id.tvArtists;
      TextView tvArtists = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvArtists);
      if (tvArtists == null) {
        break missingId;
      }

      id = R.id.tvTracks;
      TextView tvTracks = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTracks);
      if (tvTracks == null) {
        break missingId;
      }

      // Casting requires the root passed to bind to be a LinearLayout, or it throws
      // ClassCastException.
      return new SearchLayoutBinding((LinearLayout) rootView, fragmentContainer, tvAlbums,
          tvArtists, tvTracks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
