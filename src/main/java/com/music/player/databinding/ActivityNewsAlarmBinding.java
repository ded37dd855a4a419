/*
 * Wraps the activity_news_alarm layout: a LinearLayout root, also exposed as main, and one
 * required TextView, tvFeedback. inflate produces the root and hands it to bind. bind throws a
 * NullPointerException naming tvFeedback if that child is absent.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewsAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvFeedback;

  private ActivityNewsAlarmBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull TextView tvFeedback) {
    this.rootView = rootView;
    this.main = main;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the returned view; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_news_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsAlarmBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of another type fails here before tvFeedback is
    // searched for.
    LinearLayout main = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvFeedback;
      TextView tvFeedback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      return new ActivityNewsAlarmBinding((LinearLayout) rootView, main, tvFeedback);
    }
    // Reached only when tvFeedback is not found; its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
