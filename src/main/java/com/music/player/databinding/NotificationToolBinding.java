/*
 * Binds the notification_tool layout, a LinearLayout root with three LinearLayout children used as
 * buttons, to typed fields. Both inflate overloads end in bind, which looks up boostButton,
 * cleanButton and searchButton in that order. The binding is created only if all three exist, so
 * the public fields are never null on a returned instance.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boostButton;

  @NonNull
  public final LinearLayout cleanButton;

  @NonNull
  public final LinearLayout searchButton;

  private NotificationToolBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout boostButton, @NonNull LinearLayout cleanButton,
      @NonNull LinearLayout searchButton) {
    this.rootView = rootView;
    this.boostButton = boostButton;
    this.cleanButton = cleanButton;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs;
    // attaching happens separately so it can be skipped.
    View root = inflater.inflate(R.layout.notification_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationToolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.boostButton;
      // The cast requires the view with this ID to be a LinearLayout; if it is another type,
      // ClassCastException is thrown rather than the missing-view message.
      LinearLayout boostButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (boostButton == null) {
        break missingId;
      }

      id = R.id.cleanButton;
      LinearLayout cleanButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cleanButton == null) {
        break missingId;
      }

      id = R.id.searchButton;
      LinearLayout searchButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      return new NotificationToolBinding((LinearLayout) rootView, boostButton, cleanButton,
          searchButton);
    }
    // Converts the last ID tried, which is the first missing child in lookup order, into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
