/*
 * Wraps a retry layout whose root is a LinearLayout holding the btnRetry text view. inflate builds
 * the tree and passes it to bind, which looks up btnRetry by id and throws if it is absent. The
 * root is exposed twice, through getRoot and as retryLayout.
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

public final class RetryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final LinearLayout retryLayout;

  private RetryLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRetry,
      @NonNull LinearLayout retryLayout) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.retryLayout = retryLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view separately, so the root passed to bind is
    // always the layout's own root.
    View root = inflater.inflate(R.layout.retry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetryLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnRetry is the only view looked up, so it is the only id the exception can name.
      id = R.id.btnRetry;
      TextView btnRetry = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnRetry);
      if (btnRetry == null) {
        break missingId;
      }

      // retryLayout is the root itself, not a child, so it needs no lookup and cannot be missing.
      LinearLayout retryLayout = (LinearLayout) rootView;

      return new RetryLayoutBinding((LinearLayout) rootView, btnRetry, retryLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
