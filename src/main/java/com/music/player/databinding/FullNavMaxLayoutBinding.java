/*
 * Binds the full_nav_max_layout view tree, a ConstraintLayout root with nine required children,
 * into one object whose public fields expose those children. Callers either inflate the layout
 * through an inflate overload or pass an already inflated root to bind, and both paths end in
 * bind. bind finds each child by ID and fails on the first absent one. The holder sets no content
 * on the views, only keeps references to them.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tunecho.music.R;

import androidx.viewbinding.ViewBindings;

public final class FullNavMaxLayoutBinding implements ViewBinding {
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
  public final CardView mediaLayout;

  @NonNull
  public final FrameLayout mediaViewContainer;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only from bind, after every child has been found non-null.
   */
  private FullNavMaxLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adOptionsView, @NonNull ImageView adTag,
      @NonNull TextView bodyTextView, @NonNull Button ctaButton,
      @NonNull ImageView iconImageView, @NonNull ImageView ivClose,
      @NonNull CardView mediaLayout, @NonNull FrameLayout mediaViewContainer,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.adOptionsView = adOptionsView;
    this.adTag = adTag;
    this.bodyTextView = bodyTextView;
    this.ctaButton = ctaButton;
    this.iconImageView = iconImageView;
    this.ivClose = ivClose;
    this.mediaLayout = mediaLayout;
    this.mediaViewContainer = mediaViewContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullNavMaxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached;
    // the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullNavMaxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater build layout params from parent
    // without attaching, so the layout root is returned rather than parent. A true attachToParent
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.full_nav_max_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullNavMaxLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ad_options_view;
      // findChildViewById searches beneath rootView, not rootView itself. The cast throws
      // ClassCastException if the view with this ID is not a LinearLayout.
      LinearLayout adOptionsView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adOptionsView == null) {
        break missingId;
      }

      // Lookups run in declaration order, so the first absent view decides the message: with
      // ad_options_view present and adTag absent, id stays R.id.adTag and the other seven are
      // never searched.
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

      id = R.id.mediaLayout;
      CardView mediaLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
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

      // Reached only when all nine lookups succeed. The root cast throws ClassCastException if
      // bind gets a view that is not a ConstraintLayout.
      return new FullNavMaxLayoutBinding((ConstraintLayout) rootView, adOptionsView, adTag,
          bodyTextView, ctaButton, iconImageView, ivClose, mediaLayout, mediaViewContainer,
          titleTextView);
    }
    // getResourceName turns the int ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
