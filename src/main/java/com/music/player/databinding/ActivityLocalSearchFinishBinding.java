/*
 * Wraps the layout shown when a local search finishes: a LinearLayout root with three TextViews,
 * btnFinish, tvAdd and tvTotal. inflate creates the view tree and passes it to bind. bind looks up
 * each child in that order and throws on the first that is missing; otherwise it builds the
 * binding.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tunecho.music.R;

import binding.ChildViews;

public final class ActivityLocalSearchFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private; bind is the only caller, which keeps all three fields non-null.
   */
  private ActivityLocalSearchFinishBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFinish, @NonNull TextView tvAdd, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.tvAdd = tvAdd;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalSearchFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalSearchFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, supplies the root's layout params; attaching is left to the optional
    // addView that follows.
    View root = inflater.inflate(R.layout.activity_local_search_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalSearchFinishBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error message.
    int id;
    missingId: {
      id = R.id.btnFinish;
      TextView btnFinish = (TextView) ChildViews.findById(id, rootView);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = (TextView) ChildViews.findById(id, rootView);
      if (tvAdd == null) {
        break missingId;
      }

      // If btnFinish and tvAdd were found but tvTotal is absent, id equals R.id.tvTotal at the
      // break, so the message names tvTotal.
      id = R.id.tvTotal;
      TextView tvTotal = (TextView) ChildViews.findById(id, rootView);
      if (tvTotal == null) {
        break missingId;
      }

      return new ActivityLocalSearchFinishBinding((LinearLayout) rootView, btnFinish, tvAdd,
          tvTotal);
    }
    // getResourceName throws Resources.NotFoundException if the ID is not in rootView's resources,
    // and that exception replaces the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
