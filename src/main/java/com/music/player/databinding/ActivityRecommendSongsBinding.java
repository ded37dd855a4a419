/*
 * Binds the recommended songs screen. inflate loads the layout, and bind resolves nine children by
 * id under a ConstraintLayout root: the back bar, two image buttons, two inner constraint layouts,
 * the play view, the list, the state layout and tvDate. The tenth field, main, is taken from the
 * root instead of a lookup. A missing child ends bind with a NullPointerException naming the first
 * absent id in lookup order. The holder's fields are final and set once in the private
 * constructor, so a binding never changes which views it points to.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.music.player.ui.widget.NavBackBar;
import com.music.player.ui.widget.PlayView;
import com.tunecho.music.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class ActivityRecommendSongsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavBackBar backLayout;

  @NonNull
  public final ImageView buttonAdd;

  @NonNull
  public final ImageView buttonPlay;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * Same object as rootView; bind fills it from the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PlayView playView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvDate;

  private ActivityRecommendSongsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavBackBar backLayout, @NonNull ImageView buttonAdd, @NonNull ImageView buttonPlay,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout main, @NonNull PlayView playView, @NonNull RecyclerView rv,
      @NonNull StateLayout stateLayout, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.buttonAdd = buttonAdd;
    this.buttonPlay = buttonPlay;
    this.constraintLayout2 = constraintLayout2;
    this.layoutContent = layoutContent;
    this.main = main;
    this.playView = playView;
    this.rv = rv;
    this.stateLayout = stateLayout;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendSongsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendSongsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, comes back for bind; the
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_recommend_songs, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendSongsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.backLayout;
      NavBackBar backLayout = (NavBackBar) ViewBindings.findChildViewById(id, rootView);
      if (backLayout == null) {
        break missingId;
      }

      // Lookups continue only while each earlier one succeeded; for example, with buttonAdd and
      // tvDate both absent, the error names buttonAdd.
      id = R.id.buttonAdd;
      ImageView buttonAdd = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.buttonPlay;
      ImageView buttonPlay = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 =
          (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ConstraintLayout layoutContent =
          (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (layoutContent == null) {
        break missingId;
      }

      // The root view itself is the "main" layout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Because main is not looked up, a failure from here on reports the view just searched; id
      // is never left pointing at main.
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

      id = R.id.stateLayout;
      StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(id, rootView);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      // The root fills both the rootView and main parameters; a non-ConstraintLayout root throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityRecommendSongsBinding((ConstraintLayout) rootView, backLayout, buttonAdd,
          buttonPlay, constraintLayout2, layoutContent, main, playView, rv, stateLayout, tvDate);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
