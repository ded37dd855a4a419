/*
 * Binds layout_nopoermission to typed fields for the btnRequestPermission text view, imageView2
 * and textView4: inflate creates the tree and bind checks that all three children exist before
 * building the binding, so a returned instance never holds a null view.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tunecho.music.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutNopoermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRequestPermission;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView4;

  private LayoutNopoermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRequestPermission, @NonNull ImageView imageView2,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btnRequestPermission = btnRequestPermission;
    this.imageView2 = imageView2;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNopoermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNopoermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; the
    // explicit addView then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_nopoermission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNopoermissionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow a fixed order, btnRequestPermission, imageView2, textView4, and id tracks the
    // current one, so the exception names the first absent child; if only textView4 is missing,
    // the first two lookups succeed and its name is reported.
    missingId: {
      id = R.id.btnRequestPermission;
      TextView btnRequestPermission = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRequestPermission == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new LayoutNopoermissionBinding((LinearLayout) rootView, btnRequestPermission,
          imageView2, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
