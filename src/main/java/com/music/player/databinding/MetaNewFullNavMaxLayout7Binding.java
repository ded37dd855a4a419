/*
 * Exposes the views of the meta_new_full_nav_max_layout7 layout as typed final fields: the
 * ConstraintLayout root plus ten required children. One child is a nested ConstraintLayout under
 * ad_layout, and one is an ImageFilterView. Either inflate overload leads to bind, which checks
 * the ten ids in order starting with ad_layout and throws on the first that has no view, naming
 * it. When every lookup succeeds, the private constructor stores the views, so each public field
 * of an instance is non-null.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MetaNewFullNavMaxLayout7Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found by id beneath the root, separate from rootView; bind checks it first.
   */
  @NonNull
  public final ConstraintLayout adLayout;

  @NonNull
  public final LinearLayout adOptionsView;

  @NonNull
  public final ImageView adTag;

  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final Button ctaButton;

  /**
   * Held as ImageFilterView, so callers can use that class's own methods without casting. Because
   * bind casts the found view to this type, the layout must declare it as one or as a subclass.
   */
  @NonNull
  public final ImageFilterView iconImageView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout mediaViewContainer;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvCountdown;

  /**
   * Private; instances come only from bind, which has already checked each argument for null.
   */
  private MetaNewFullNavMaxLayout7Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adLayout, @NonNull LinearLayout adOptionsView,
      @NonNull ImageView adTag, @NonNull TextView bodyTextView, @NonNull Button ctaButton,
      @NonNull ImageFilterView iconImageView, @NonNull ImageView ivClose,
      @NonNull FrameLayout mediaViewContainer, @NonNull TextView titleTextView,
      @NonNull TextView tvCountdown) {
    this.rootView = rootView;
    this.adLayout = adLayout;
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
  public static MetaNewFullNavMaxLayout7Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller gets a detached root and adds it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetaNewFullNavMaxLayout7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams; attaching is done below, so the value handed to bind
    // is always the layout's own root.
    View root = inflater.inflate(R.layout.meta_new_full_nav_max_layout7, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MetaNewFullNavMaxLayout7Binding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so the first missing view can be named.
    int id;
    // Falling out of this block through a break means one view was missing, and the code after it
    // turns id into a message.
    missingId: {
      id = R.id.ad_layout;
      // Because this lookup comes first, a missing ad_layout is reported before any other missing
      // view.
      ConstraintLayout adLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ad_options_view;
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
      // The cast fails with ClassCastException if icon_image_view is not an ImageFilterView.
      ImageFilterView iconImageView = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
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

      // Casting rootView to ConstraintLayout requires that type at the layout's top level.
      return new MetaNewFullNavMaxLayout7Binding((ConstraintLayout) rootView, adLayout,
          adOptionsView, adTag, bodyTextView, ctaButton, iconImageView, ivClose, mediaViewContainer,
          titleTextView, tvCountdown);
    }
    // Example: with only media_view_container absent, the seven earlier lookups pass, id holds
    // R.id.media_view_container, and the message ends in id/media_view_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
