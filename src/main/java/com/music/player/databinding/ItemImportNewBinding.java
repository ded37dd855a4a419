/*
 * Wraps the item_import_new layout: inflate builds the view tree, and bind looks up the required
 * children and returns an object holding typed references to them and to the root
 * ConstraintLayout. Callers either inflate fresh views or bind an existing view tree, and both
 * paths end in bind.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tunecho.music.R;

public final class ItemImportNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final View view;

  private ItemImportNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView15,
      @NonNull ConstraintLayout item, @NonNull View view) {
    this.rootView = rootView;
    this.imageView15 = imageView15;
    this.item = item;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that attachment happens only through the explicit
    // addView below; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_import_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportNewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block early with id holding the missing child's id, so the
    // exception below names the first absent view.
    missingId: {
      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      // The root itself is the item view, so it needs no lookup.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemImportNewBinding((ConstraintLayout) rootView, imageView15, item, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
