/*
 * Wraps the item_skeleton_play_list layout as a view binding: inflate creates the view tree and
 * bind looks up its image and two text views by id, failing as soon as one is absent. The
 * resulting object holds the ConstraintLayout root and the three child views. Nothing is bound to
 * data, so callers only read the references. bind also works on a view inflated elsewhere,
 * provided its root is a ConstraintLayout.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSkeletonPlayListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  private ItemSkeletonPlayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView8, @NonNull TextView textView17, @NonNull TextView textView18) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.textView17 = textView17;
    this.textView18 = textView18;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply, then adds the view
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_skeleton_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonPlayListBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path, and id is set before each
    // lookup so it names the view that was missing.
    missingId: {
      id = R.id.imageView8;
      ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView8);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView17);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView18);
      if (textView18 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSkeletonPlayListBinding((ConstraintLayout) rootView, imageView8, textView17,
          textView18);
    }
    // For example, a missing textView17 yields a message ending in the resource's full name, in
    // the form package:id/textView17.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
