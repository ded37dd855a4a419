/*
 * Gives typed access to the ConstraintLayout root and nine child views of the layout
 * new_full_nav_max_layout2. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child by ID in a fixed order. It either returns a binding with every field
 * set or throws, naming the first ID it could not find. Fields are set once, in a private
 * constructor that only bind reaches.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewFullNavMaxLayout2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adOptionsView;

  @NonNull
  public final ImageView adTag;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout mediaViewContainer;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvCountdown;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private NewFullNavMaxLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adOptionsView, @NonNull ImageView adTag, @NonNull TextView bodyTextView,
      @NonNull Button ctaButton, @NonNull ImageView iconImageView, @NonNull ImageView ivClose,
      @NonNull FrameLayout mediaViewContainer, @NonNull TextView titleTextView,
      @NonNull TextView tvCountdown) {
    this.rootView = rootView;
    this.adOptionsView = adOptionsView;
    this.adTag = adTag;
    this.bodyTextView = bodyTextView;
    this.ctaButton = ctaButton;
    this.iconImageView = iconImageView;
    this.ivClose = ivClose;
    this.mediaViewContainer = mediaViewContainer;
    this.titleTextView = titleTextView;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFullNavMaxLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFullNavMaxLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; a non-null parent only supplies layout params for the
    // root. Attaching is done below, so attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.new_full_nav_max_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child ID is missing the root is already inside parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static NewFullNavMaxLayout2Binding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // id is set before each lookup, so at any break it holds the ID that failed. For example, if
    // only tvCountdown is absent, eight lookups succeed and id equals R.id.tvCountdown when the
    // block exits.
    missingId: {
      id = R.id.ad_options_view;
      // If a child has this ID but is of another widget class, this cast throws ClassCastException
      // instead of reaching the missing-ID path.
      LinearLayout adOptionsView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adOptionsView == null) {
        break missingId;
      }

      id = R.id.adTag;
      ImageView adTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adTag == null) {
        break missingId;
      }

      id = R.id.body_text_view;
      TextView bodyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.cta_button;
      Button ctaButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.media_view_container;
      FrameLayout mediaViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mediaViewContainer == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; this cast requires rootView itself to
      // be a ConstraintLayout.
      return new NewFullNavMaxLayout2Binding((ConstraintLayout) rootView, adOptionsView, adTag,
          bodyTextView, ctaButton, iconImageView, ivClose, mediaViewContainer, titleTextView,
          tvCountdown);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so in the example
    // above the message ends with id/tvCountdown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
