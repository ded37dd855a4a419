/*
 * Gives typed access to the LinearLayout root of noti_request_dialog_layout and its two TextView
 * children, btnNextTime and btnOn. Both inflate overloads inflate the layout and delegate to bind.
 * bind resolves the two IDs in order and throws if either is absent.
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

public final class NotiRequestDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNextTime;

  @NonNull
  public final TextView btnOn;

  private NotiRequestDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNextTime, @NonNull TextView btnOn) {
    this.rootView = rootView;
    this.btnNextTime = btnNextTime;
    this.btnOn = btnOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotiRequestDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotiRequestDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.noti_request_dialog_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotiRequestDialogLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // With btnNextTime present but btnOn absent, the first lookup passes, the second breaks, and
    // id is R.id.btnOn when the exception is built.
    missingId: {
      id = R.id.btnNextTime;
      TextView btnNextTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNextTime == null) {
        break missingId;
      }

      id = R.id.btnOn;
      TextView btnOn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnOn == null) {
        break missingId;
      }

      // Both children were found; this cast needs the root to be a LinearLayout.
      return new NotiRequestDialogLayoutBinding((LinearLayout) rootView, btnNextTime, btnOn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
