/*
 * Binds the activity_privacy_consent layout to six required view fields under a ConstraintLayout
 * root. inflate inflates the layout and passes its root to bind. bind checks each id in order,
 * stops at the first null result from ViewBindings.a and throws with that id's resource name. The
 * imageView lookup uses an id from a different R class than the app's own.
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

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class ActivityPrivacyConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPolicy;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View view;

  private ActivityPrivacyConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPolicy, @NonNull ImageView imageView, @NonNull ImageView imageView17,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull View view) {
    this.rootView = rootView;
    this.btnPolicy = btnPolicy;
    this.imageView = imageView;
    this.imageView17 = imageView17;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_privacy_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyConsentBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the error after the block names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.btnPolicy;
      TextView btnPolicy = (TextView) ViewBindings.a(id, rootView);
      if (btnPolicy == null) {
        break missingId;
      }

      // Unlike the other ids, this one comes from a separate package's R class.
      id = com.mbridge.msdk.R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.a(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = (ImageView) ViewBindings.a(id, rootView);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.a(id, rootView);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.a(id, rootView);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.view;
      // Looked up as a plain View, so no cast is needed.
      View view = ViewBindings.a(id, rootView);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException.
      return new ActivityPrivacyConsentBinding((ConstraintLayout) rootView, btnPolicy, imageView,
          imageView17, textView2, textView3, view);
    }
    // getResourceName turns the int id into a readable package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
