/*
 * Gives typed access to the views of the connect_layout resource. inflate builds the tree, and
 * bind finds four required children, three TextViews and an ImageView, and keeps them with the
 * root in final fields.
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

import com.tunecho.music.R;

import binding.ViewBinding;
import binding.ViewBindings;

public final class ConnectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a TextView, not a Button, matching the cast in bind.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvState;

  private ConnectLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView button,
      @NonNull ImageView image, @NonNull TextView text, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.text = text;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, so the inflater returns the layout root itself.
    // Attaching follows by hand, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.connect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button;
      TextView button = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      // This id comes from the com.vungle.ads package's R class, so the layout must contain a
      // child with that integer id.
      id = com.vungle.ads.R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvState == null) {
        break missingId;
      }

      return new ConnectLayoutBinding((ConstraintLayout) rootView, button, image, text, tvState);
    }
    // For example, if tvState is missing, id holds R.id.tvState and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
