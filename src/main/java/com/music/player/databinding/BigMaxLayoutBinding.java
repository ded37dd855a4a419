/*
 * Gives typed access to the views of the big_max_layout resource. inflate builds the tree and
 * passes its root to bind. bind resolves six required children, among them a Button and a
 * FrameLayout container, and keeps them in final fields. A missing child stops binding with an
 * exception that names its resource.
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

import binding.ViewBinding;
import binding.ViewBindings;

public final class BigMaxLayoutBinding implements ViewBinding {
  /**
   * Reached through getRoot. Its type is ConstraintLayout because bind casts the root to that
   * class before calling the constructor.
   */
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
  public final FrameLayout mediaViewContainer;

  @NonNull
  public final TextView titleTextView;

  private BigMaxLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adOptionsView, @NonNull TextView bodyTextView, @NonNull Button ctaButton,
      @NonNull ImageView iconImageView, @NonNull FrameLayout mediaViewContainer,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.adOptionsView = adOptionsView;
    this.bodyTextView = bodyTextView;
    this.ctaButton = ctaButton;
    this.iconImageView = iconImageView;
    this.mediaViewContainer = mediaViewContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BigMaxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BigMaxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater make matching layout parameters while
    // returning the layout root itself. Attaching is done by addView below. A true flag with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.big_max_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BigMaxLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this block, so later lookups are skipped and id names the
    // missing view.
    missingId: {
      id = R.id.ad_options_view;
      LinearLayout adOptionsView = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (adOptionsView == null) {
        break missingId;
      }

      id = R.id.body_text_view;
      TextView bodyTextView = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (bodyTextView == null) {
        break missingId;
      }

      id = R.id.cta_button;
      // Found as a Button; a child of a different class with this id throws ClassCastException at
      // the cast.
      Button ctaButton = (Button) ViewBindings.findChildViewById(id, rootView);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.media_view_container;
      FrameLayout mediaViewContainer = (FrameLayout) ViewBindings.findChildViewById(id, rootView);
      if (mediaViewContainer == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (titleTextView == null) {
        break missingId;
      }

      return new BigMaxLayoutBinding((ConstraintLayout) rootView, adOptionsView, bodyTextView,
          ctaButton, iconImageView, mediaViewContainer, titleTextView);
    }
    // For example, with cta_button absent, id equals R.id.cta_button and the message ends with
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
