/*
 * Finds activity_manual's save button and song list by id and keeps them with the LinearLayout
 * root; both inflate overloads end in bind, which either returns the full holder or throws.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed holder for R.layout.activity_manual (the manual sort screen): the save button and the
 * list of songs to drag into order. (Written for ManualActivity; the first commit had none.)
 */
public final class ActivityManualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final RecyclerView rv;

  private ActivityManualBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSave,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.ivSave = ivSave;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manual, parent, false);
    if (attachToParent) {
      // attachToParent needs a non-null parent, since addView is called on it; inflating detached
      // first still gives the view the parent's layout parameters.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by break at the first view not found; id then still holds that
    // view's id, which names it in the exception.
    missingId: {
      id = R.id.ivSave;
      ImageView ivSave = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new ActivityManualBinding((LinearLayout) rootView, ivSave, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
