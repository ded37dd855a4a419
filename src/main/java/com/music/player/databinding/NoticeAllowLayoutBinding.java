/*
 * Exposes the ConstraintLayout root of notice_allow_layout with its children btTurn, imageView13
 * and textView8 as typed fields. Both inflate overloads inflate the layout and pass the root to
 * bind. bind searches the three IDs in order and throws at the first one not found.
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

public final class NoticeAllowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btTurn;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView textView8;

  private NoticeAllowLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btTurn,
      @NonNull ImageView imageView13, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.btTurn = btTurn;
    this.imageView13 = imageView13;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticeAllowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticeAllowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would return parent instead of the layout root, so the add is
    // done separately below.
    View root = inflater.inflate(R.layout.notice_allow_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticeAllowLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // If imageView13 is missing, btTurn is found, the second lookup breaks, textView8 is never
    // searched, and id names imageView13.
    missingId: {
      id = R.id.btTurn;
      TextView btTurn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btTurn == null) {
        break missingId;
      }

      id = R.id.imageView13;
      // A view with this ID that is not an ImageView makes the cast throw ClassCastException, not
      // the missing-ID exception.
      ImageView imageView13 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // All three children exist here; rootView must be a ConstraintLayout.
      return new NoticeAllowLayoutBinding((ConstraintLayout) rootView, btTurn, imageView13,
          textView8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
