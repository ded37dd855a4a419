/*
 * Wraps an artist-selection screen's layout with a LinearLayout root. It gives typed access to a
 * close ImageView, an OK TextView, a search LinearLayout and a GridAnimRecyclerView. inflate
 * produces the tree and hands it to bind, which checks the four children in field order. bind
 * builds the binding only when none is null; otherwise it throws with the missing child's resource
 * name.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.music.player.ui.widget.GridAnimRecyclerView;
import com.tunecho.music.R;

import binding.ChildViews;

public final class ActivityLikeArtistSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnOk;

  /**
   * Typed as LinearLayout, so the layout must declare btnSearch with that class or bind fails on
   * the cast.
   */
  @NonNull
  public final LinearLayout btnSearch;

  @NonNull
  public final GridAnimRecyclerView rv;

  /**
   * Only bind calls this, after its four lookups succeed, so no field can be null.
   */
  private ActivityLikeArtistSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnOk, @NonNull LinearLayout btnSearch,
      @NonNull GridAnimRecyclerView rv) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.btnSearch = btnSearch;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikeArtistSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikeArtistSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attachment, if requested, follows as a separate addView
    // on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_like_artist_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikeArtistSelectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error message.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = (ImageView) ChildViews.findById(id, rootView);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = (TextView) ChildViews.findById(id, rootView);
      if (btnOk == null) {
        break missingId;
      }

      // If btnClose and btnOk were found but this lookup returns null, id now holds R.id.btnSearch
      // and the message names it.
      id = R.id.btnSearch;
      LinearLayout btnSearch = (LinearLayout) ChildViews.findById(id, rootView);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      GridAnimRecyclerView rv = (GridAnimRecyclerView) ChildViews.findById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      return new ActivityLikeArtistSelectBinding((LinearLayout) rootView, btnClose, btnOk, btnSearch,
          rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
