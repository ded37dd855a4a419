/*
 * Wraps the activity_new_referral layout, whose ConstraintLayout root is exposed both by getRoot()
 * and as main, together with a TextView named button, an animation view and textView36. inflate
 * inflates without attaching, adds the root to the parent if asked, and passes it to bind. bind
 * looks up the three children in order and throws on the first one that is missing.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityNewReferralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final LottieAnimationView lottieAnimationView2;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textView36;

  /**
   * Private, so every instance comes from bind with all views already found.
   */
  private ActivityNewReferralBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView button, @NonNull LottieAnimationView lottieAnimationView2,
      @NonNull ConstraintLayout main, @NonNull TextView textView36) {
    this.rootView = rootView;
    this.button = button;
    this.lottieAnimationView2 = lottieAnimationView2;
    this.main = main;
    this.textView36 = textView36;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself for bind; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewReferralBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it holding the id that was not found.
    missingId: {
      id = R.id.button;
      TextView button = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView2;
      LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView2 == null) {
        break missingId;
      }

      // The root doubles as main; this cast fails if rootView is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.textView36;
      TextView textView36 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      return new ActivityNewReferralBinding((ConstraintLayout) rootView, button,
          lottieAnimationView2, main, textView36);
    }
    // Only reached after a failed lookup; the missing id's resource name is added to the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
