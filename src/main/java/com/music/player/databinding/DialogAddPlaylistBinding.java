/*
 * Gives typed access to the dialog_add_playlist layout's list, create-new text and title. inflate
 * builds the tree, and bind checks the three ids in order before the private constructor stores
 * them with the LinearLayout root.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import binding.ViewFinder;

import com.tunecho.music.R;

public final class DialogAddPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class sets no adapter or layout manager on the RecyclerView, so the caller must supply
   * both before it can show rows.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCreateNew;

  @NonNull
  public final TextView tvTitle;

  private DialogAddPlaylistBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull TextView tvCreateNew, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvCreateNew = tvCreateNew;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets layout parameters come from the parent while
    // keeping the inflated root as the return value, which bind needs to cast.
    View root = inflater.inflate(R.layout.dialog_add_playlist, parent, false);
    // parent is annotated nullable, but this branch calls addView on it, so attachToParent true
    // with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPlaylistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewFinder.findChildView(R.id.rv, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvCreateNew;
      TextView tvCreateNew = (TextView) ViewFinder.findChildView(R.id.tvCreateNew, rootView);
      if (tvCreateNew == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildView(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAddPlaylistBinding((LinearLayout) rootView, rv, tvCreateNew, tvTitle);
    }
    // Reached only through a break, with id set to the first missing view; getResourceName turns
    // it into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
