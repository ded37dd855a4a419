/*
 * Wraps a playlist-import screen's layout: a LinearLayout root with an import TextView, a
 * RecyclerView and a StateLayout. Either inflate method ends in bind, which finds the three
 * children by ID and throws when one is absent. main is the root itself under a second name.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;
import com.tunecho.music.R;

import binding.ChildViews;

public final class ActivityImportPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnImport;

  /**
   * Refers to the same object as rootView; bind fills it from a cast of the root, not from a
   * lookup.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StateLayout stateLayout;

  private ActivityImportPlaylistBinding(@NonNull LinearLayout rootView, @NonNull TextView btnImport,
      @NonNull LinearLayout main, @NonNull RecyclerView rv, @NonNull StateLayout stateLayout) {
    this.rootView = rootView;
    this.btnImport = btnImport;
    this.main = main;
    this.rv = rv;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attaching is done below when asked, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.activity_import_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportPlaylistBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error message.
    int id;
    missingId: {
      id = R.id.btnImport;
      TextView btnImport = (TextView) ChildViews.findById(id, rootView);
      if (btnImport == null) {
        break missingId;
      }

      // There is no lookup or null check here, since the root is this view. id still holds
      // btnImport's ID, but no break follows.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ChildViews.findById(id, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = (StateLayout) ChildViews.findById(id, rootView);
      if (stateLayout == null) {
        break missingId;
      }

      return new ActivityImportPlaylistBinding((LinearLayout) rootView, btnImport, main, rv,
          stateLayout);
    }
    // Resolves the failing ID to its package:type/entry resource name for the message; an ID
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
