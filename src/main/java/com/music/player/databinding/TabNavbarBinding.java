/*
 * Exposes the tab_navbar layout's ConstraintLayout root plus three ImageViews and one TextView as
 * typed fields. inflate creates the tree, and bind resolves imageViewEnd1, imageViewEnd2,
 * imageViewStart1 and textViewStart1 in that order. An instance exists only when all four were
 * found; otherwise bind throws naming the first absent id.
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

public final class TabNavbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewEnd1;

  @NonNull
  public final ImageView imageViewEnd2;

  @NonNull
  public final ImageView imageViewStart1;

  @NonNull
  public final TextView textViewStart1;

  private TabNavbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewEnd1,
      @NonNull ImageView imageViewEnd2, @NonNull ImageView imageViewStart1,
      @NonNull TextView textViewStart1) {
    this.rootView = rootView;
    this.imageViewEnd1 = imageViewEnd1;
    this.imageViewEnd2 = imageViewEnd2;
    this.imageViewStart1 = imageViewStart1;
    this.textViewStart1 = textViewStart1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabNavbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is requested afterwards rather than through the inflater, because inflating with
    // attachment would return the parent instead of the navbar root and break the later cast.
    View root = inflater.inflate(R.layout.tab_navbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabNavbarBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view currently being resolved. On a null result, break skips the constructor
    // and the code after the block converts id to a name. For example, a layout without
    // textViewStart1 passes three lookups and then reports textViewStart1.
    missingId: {
      id = R.id.imageViewEnd1;
      ImageView imageViewEnd1 = (ImageView) ViewBindings.findChildViewById(R.id.imageViewEnd1, rootView);
      if (imageViewEnd1 == null) {
        break missingId;
      }

      id = R.id.imageViewEnd2;
      ImageView imageViewEnd2 = (ImageView) ViewBindings.findChildViewById(R.id.imageViewEnd2, rootView);
      if (imageViewEnd2 == null) {
        break missingId;
      }

      id = R.id.imageViewStart1;
      ImageView imageViewStart1 = (ImageView) ViewBindings.findChildViewById(R.id.imageViewStart1, rootView);
      if (imageViewStart1 == null) {
        break missingId;
      }

      id = R.id.textViewStart1;
      TextView textViewStart1 = (TextView) ViewBindings.findChildViewById(R.id.textViewStart1, rootView);
      if (textViewStart1 == null) {
        break missingId;
      }

      return new TabNavbarBinding((ConstraintLayout) rootView, imageViewEnd1, imageViewEnd2,
          imageViewStart1, textViewStart1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
