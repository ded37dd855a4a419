/*
 * Gives typed, final handles to the views of the meta_new_full_nav_max_layout5 layout. Both
 * inflate overloads build the view tree from that layout and pass its root to bind. bind looks up
 * nine required children by id, casts each to its declared widget type and hands them, with the
 * ConstraintLayout root, to the private constructor. bind throws rather than return a partial
 * object, so each public field of an instance is non-null. The fields point at live views inside
 * the inflated tree, and nothing else is stored.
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

public final class MetaNewFullNavMaxLayout5Binding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and reached through getRoot as the ViewBinding
   * interface requires.
   */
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
   * Private so that bind is the only way to build an instance, and bind passes in only views it
   * has already null-checked.
   */
  private MetaNewFullNavMaxLayout5Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adOptionsView, @NonNull ImageView adTag,
      @NonNull TextView bodyTextView, @NonNull Button ctaButton, @NonNull ImageView iconImageView,
      @NonNull ImageView ivClose, @NonNull FrameLayout mediaViewContainer,
      @NonNull TextView titleTextView, @NonNull TextView tvCountdown) {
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
  public static MetaNewFullNavMaxLayout5Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build LayoutParams
    // from, and the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaNewFullNavMaxLayout5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root rather than
    // parent; parent, when given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.meta_new_full_nav_max_layout5, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaNewFullNavMaxLayout5Binding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so the first missing view can be named.
    int id;
    // Any break jumps past the return to the error path below, with id still holding the id whose
    // lookup failed.
    missingId: {
      id = R.id.ad_options_view;
      // findChildViewById searches the views beneath rootView; the cast throws ClassCastException
      // if the view with this id has another type.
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

      // Casting rootView requires the layout's top view to be a ConstraintLayout, even when all
      // children were found.
      return new MetaNewFullNavMaxLayout5Binding((ConstraintLayout) rootView, adOptionsView, adTag,
          bodyTextView, ctaButton, iconImageView, ivClose, mediaViewContainer, titleTextView,
          tvCountdown);
    }
    // getResourceName gives the package:type/entry form. For example, if only ivClose is absent,
    // the five lookups before it pass, id holds R.id.ivClose and the message ends in id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
