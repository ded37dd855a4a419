/*
 * Binds small_max_layout, a ConstraintLayout holding an ad-options LinearLayout, title and body
 * TextViews, an icon ImageView and a call-to-action Button, to final typed fields. Callers either
 * inflate the layout, optionally attaching it to a parent, or wrap an existing tree with bind.
 * Both paths go through bind, which validates all five children before constructing the instance.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tunecho.music.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class SmallMaxLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adOptionsView;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  private SmallMaxLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adOptionsView, @NonNull TextView bodyTextView,
      @NonNull Button ctaButton, @NonNull ImageView iconImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.adOptionsView = adOptionsView;
    this.bodyTextView = bodyTextView;
    this.ctaButton = ctaButton;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallMaxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallMaxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false to the inflater defers attachment, so the result is always the
    // layout's own root, which bind can cast. addView then attaches it when requested.
    View root = inflater.inflate(R.layout.small_max_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallMaxLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any null lookup breaks out with id still
    // set to the view being searched for, and control reaches the exception below.
    missingId: {
      id = R.id.ad_options_view;
      LinearLayout adOptionsView = (LinearLayout) ViewBindings.findChildViewById(R.id.ad_options_view, rootView);
      if (adOptionsView == null) {
        break missingId;
      }

      id = R.id.body_text_view;
      TextView bodyTextView = (TextView) ViewBindings.findChildViewById(R.id.body_text_view, rootView);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.cta_button;
      // A cta_button that is a TextView but not a Button would fail this cast with
      // ClassCastException rather than with the missing-view exception.
      Button ctaButton = (Button) ViewBindings.findChildViewById(R.id.cta_button, rootView);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(R.id.icon_image_view, rootView);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(R.id.title_text_view, rootView);
      if (titleTextView == null) {
        break missingId;
      }

      return new SmallMaxLayoutBinding((ConstraintLayout) rootView, adOptionsView, bodyTextView,
          ctaButton, iconImageView, titleTextView);
    }
    // The message names one id only, the first missing in lookup order, even if several views are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
