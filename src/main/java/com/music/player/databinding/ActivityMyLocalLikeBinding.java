/*
 * Gives typed access to the activity_my_local_like layout: its LinearLayout root, which is also
 * exposed as main, and four required child views. inflate inflates the layout, adds it to the
 * parent if asked, and hands the root to bind. bind looks up each child by id in a fixed order and
 * builds the binding only if all four are found; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.music.player.ui.widget.BlurPlaylistLayout;
import com.music.player.ui.widget.PlayView;
import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMyLocalLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlurPlaylistLayout blurPlaylistLayout;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final PlayView playView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StateLayout state;

  /**
   * Private, so instances come only from bind, which has already checked that every view was
   * found.
   */
  private ActivityMyLocalLikeBinding(@NonNull LinearLayout rootView,
      @NonNull BlurPlaylistLayout blurPlaylistLayout, @NonNull LinearLayout main,
      @NonNull PlayView playView, @NonNull RecyclerView rv, @NonNull StateLayout state) {
    this.rootView = rootView;
    this.blurPlaylistLayout = blurPlaylistLayout;
    this.main = main;
    this.playView = playView;
    this.rv = rv;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLocalLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLocalLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs, and addView
    // attaches it afterwards. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_local_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLocalLikeBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so when a lookup fails and breaks out of the block,
    // it names the missing view.
    int id;
    missingId: {
      id = R.id.blurPlaylistLayout;
      BlurPlaylistLayout blurPlaylistLayout = (BlurPlaylistLayout) ViewBindings.findChildViewById(rootView, id);
      if (blurPlaylistLayout == null) {
        break missingId;
      }

      // The root serves as main, so a rootView that is not a LinearLayout fails here with a
      // ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.playView;
      PlayView playView = (PlayView) ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      return new ActivityMyLocalLikeBinding((LinearLayout) rootView, blurPlaylistLayout, main,
          playView, rv, state);
    }
    // Reached only through a break; the resource name of the missing id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
