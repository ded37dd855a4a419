/*
 * Wraps a local-search screen's layout: a LinearLayout root with two TextViews, tvPath and tvSize.
 * Either inflate method inflates the layout and then calls bind. bind finds both children by ID,
 * tvPath first, and constructs the binding only if both exist.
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

public final class ActivityLocalSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvSize;

  /**
   * Private so the non-null fields can come only from bind's checked lookups.
   */
  private ActivityLocalSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPath,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.tvPath = tvPath;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent fails at addView; with false, parent is used only
    // for layout params.
    View root = inflater.inflate(R.layout.activity_local_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalSearchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource ID for the error message.
    int id;
    missingId: {
      id = R.id.tvPath;
      TextView tvPath = (TextView) ChildViews.findById(id, rootView);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = (TextView) ChildViews.findById(id, rootView);
      if (tvSize == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views; a root that is not a LinearLayout
      // still fails on this cast.
      return new ActivityLocalSearchBinding((LinearLayout) rootView, tvPath, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
