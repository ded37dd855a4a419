/*
 * Provides typed, non-null references to nine views of a ConstraintLayout-rooted layout, after
 * inflating it or from an existing tree. inflate passes its result to bind. bind checks the ids
 * one after another and builds the immutable holder only if all nine resolve; otherwise it throws,
 * naming the first absent id. The ids and types required here are the same as in the other three
 * numbered bindings, and only the layout resource loaded by inflate differs, so edits to the view
 * set apply to all four.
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

/**
 * Final fields, each set once, so the holder reflects the views found when bind ran; re-inflation
 * needs a new holder.
 */
public final class MetaNewFullNavMaxLayout3Binding implements ViewBinding {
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
   * Private: only bind constructs instances, and only after all nine lookups returned non-null.
   */
  private MetaNewFullNavMaxLayout3Binding(@NonNull ConstraintLayout rootView,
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
  public static MetaNewFullNavMaxLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved and the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaNewFullNavMaxLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind expects;
    // giving parent still yields layout parameters of the parent's type.
    View root = inflater.inflate(R.layout.meta_new_full_nav_max_layout3, parent, false);
    // parent must be non-null if attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaNewFullNavMaxLayout3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // On any null lookup, control leaves this labeled block past the return, and id keeps the id
    // that was not found.
    missingId: {
      id = R.id.ad_options_view;
      // Each cast assumes the matching view type; a view of another type under the id throws
      // ClassCastException.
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
      // Requires the view under cta_button to be a Button or a subclass of it.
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

      // Casting rootView requires the root itself to be a ConstraintLayout, since lookups search
      // only its descendants.
      return new MetaNewFullNavMaxLayout3Binding((ConstraintLayout) rootView, adOptionsView, adTag,
          bodyTextView, ctaButton, iconImageView, ivClose, mediaViewContainer, titleTextView,
          tvCountdown);
    }
    // Only the first failure in lookup order is reported: if icon_image_view and ivClose are both
    // missing, the message ends with <package>:id/icon_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
