/*
 * Binds the notification_alive layout, whose root is a LinearLayout, to typed fields for three
 * LinearLayout children used as buttons. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated view to bind. Both routes end in bind, which
 * resolves every child ID before the private constructor runs, so a returned binding never holds a
 * missing child.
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

public final class NotificationAliveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout discoveryButton;

  @NonNull
  public final LinearLayout playlistsButton;

  @NonNull
  public final LinearLayout searchButton;

  private NotificationAliveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout discoveryButton, @NonNull LinearLayout playlistsButton,
      @NonNull LinearLayout searchButton) {
    this.rootView = rootView;
    this.discoveryButton = discoveryButton;
    this.playlistsButton = playlistsButton;
    this.searchButton = searchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationAliveBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationAliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done separately below;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.notification_alive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationAliveBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor. id always holds the last
    // ID tried, so the error names the first missing child in lookup order; for example, a layout
    // without playlistsButton reports that ID, and searchButton is never looked up.
    missingId: {
      id = R.id.discoveryButton;
      LinearLayout discoveryButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (discoveryButton == null) {
        break missingId;
      }

      id = R.id.playlistsButton;
      LinearLayout playlistsButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (playlistsButton == null) {
        break missingId;
      }

      id = R.id.searchButton;
      LinearLayout searchButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      return new NotificationAliveBinding((LinearLayout) rootView, discoveryButton, playlistsButton,
          searchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
