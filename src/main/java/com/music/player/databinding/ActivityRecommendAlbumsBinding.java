/*
 * Binds the recommended albums screen. inflate loads the layout, and bind looks up backLayout,
 * playView, rv, stateLayout, textView26 and tvDate by id under a ConstraintLayout root. The main
 * field is not looked up: it is the root view itself, so main and getRoot() return the same
 * object, and main can never be reported missing. Any required child that is absent stops bind
 * with a NullPointerException carrying its resource name.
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

import com.drake.statelayout.StateLayout;
import com.music.player.ui.widget.NavBackBar;
import com.music.player.ui.widget.PlayView;
import com.tunecho.music.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class ActivityRecommendAlbumsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NavBackBar backLayout;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PlayView playView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvDate;

  private ActivityRecommendAlbumsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NavBackBar backLayout, @NonNull ConstraintLayout main, @NonNull PlayView playView,
      @NonNull RecyclerView rv, @NonNull StateLayout stateLayout, @NonNull TextView textView26,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.main = main;
    this.playView = playView;
    this.rv = rv;
    this.stateLayout = stateLayout;
    this.textView26 = textView26;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root and not the parent;
    // attachment is a separate, explicit step.
    View root = inflater.inflate(R.layout.activity_recommend_albums, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendAlbumsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.backLayout;
      // If backLayout is absent, bind stops here and reports backLayout before main or any later
      // view is considered.
      NavBackBar backLayout = (NavBackBar) ViewBindings.findChildViewById(id, rootView);
      if (backLayout == null) {
        break missingId;
      }

      // The root view itself is the "main" layout.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.textView26;
      TextView textView26 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvDate == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as main, so both fields share one instance; a
      // root that is not a ConstraintLayout throws ClassCastException at the cast.
      return new ActivityRecommendAlbumsBinding((ConstraintLayout) rootView, backLayout, main,
          playView, rv, stateLayout, textView26, tvDate);
    }
    // id keeps the value set just before the failed lookup; for example, it is tvDate when only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
