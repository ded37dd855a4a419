/*
 * Binds the all-albums screen layout to typed fields. inflate loads activity_all_albums and passes
 * the root to bind. bind looks up each required child by id in a fixed order and builds the holder
 * only when every one is found. The first missing view stops the lookups and raises a
 * NullPointerException naming that view's resource, so a dropped or renamed id fails at bind time.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.music.player.ui.widget.NavBackBar;
import com.music.player.ui.widget.PlayView;
import com.tunecho.music.R;

public final class ActivityAllAlbumsBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; main points to this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NavBackBar navBackBar4;

  @NonNull
  public final PlayView playView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView tvAlbums;

  /**
   * Private, so instances come only from bind after every view has been checked as non-null.
   */
  private ActivityAllAlbumsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull NavBackBar navBackBar4,
      @NonNull PlayView playView, @NonNull RecyclerView rv, @NonNull StateLayout state,
      @NonNull TextView textView21, @NonNull TextView tvAlbums) {
    this.rootView = rootView;
    this.main = main;
    this.navBackBar4 = navBackBar4;
    this.playView = playView;
    this.rv = rv;
    this.state = state;
    this.textView21 = textView21;
    this.tvAlbums = tvAlbums;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent still supplies layout params, then adds the root
    // itself; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_all_albums, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllAlbumsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still holding the id just searched, which
    // the code after the block turns into the error message.
    missingId: {
      // The root itself serves as main, so no lookup is needed; the cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.navBackBar4;
      // Searches the views below rootView, not rootView itself; null means the layout has no child
      // with this id.
      NavBackBar navBackBar4 = (NavBackBar) ViewBindings.findChildViewById(rootView, id);
      if (navBackBar4 == null) {
        break missingId;
      }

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

      id = R.id.textView21;
      TextView textView21 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.tvAlbums;
      TextView tvAlbums = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlbums == null) {
        break missingId;
      }

      return new ActivityAllAlbumsBinding((ConstraintLayout) rootView, main, navBackBar4, playView,
          rv, state, textView21, tvAlbums);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
