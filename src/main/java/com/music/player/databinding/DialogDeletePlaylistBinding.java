/*
 * Binds the dialog_delete_playlist layout: cancel and delete text views, a nested LinearLayout, an
 * image view and a title. inflate creates the tree, and bind resolves the five ids in declaration
 * order. It throws on the first missing id; otherwise it passes all five views with the root to
 * the private constructor.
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

import binding.ViewFinder;

import com.tunecho.music.R;

public final class DialogDeletePlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonDelete;

  /**
   * Found under the same root as the other views and typed as LinearLayout, so the layout must
   * declare it with that class or bind fails on the cast.
   */
  @NonNull
  public final LinearLayout deleteLocalFileLayout;

  /**
   * Holds only the image view; this class keeps no selected state, so any on/off flag paired with
   * it lives in the caller.
   */
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvTitle;

  private DialogDeletePlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonCancel, @NonNull TextView buttonDelete,
      @NonNull LinearLayout deleteLocalFileLayout, @NonNull ImageView ivSelected,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDelete = buttonDelete;
    this.deleteLocalFileLayout = deleteLocalFileLayout;
    this.ivSelected = ivSelected;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeletePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeletePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag keeps the inflated root as the return value; when attachToParent is
    // true the view is added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_delete_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeletePlaylistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      TextView buttonCancel = (TextView) ViewFinder.findChildView(R.id.buttonCancel, rootView);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      TextView buttonDelete = (TextView) ViewFinder.findChildView(R.id.buttonDelete, rootView);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.deleteLocalFileLayout;
      LinearLayout deleteLocalFileLayout =
          (LinearLayout) ViewFinder.findChildView(R.id.deleteLocalFileLayout, rootView);
      if (deleteLocalFileLayout == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = (ImageView) ViewFinder.findChildView(R.id.ivSelected, rootView);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildView(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups succeeded here; the root cast demands a LinearLayout root in
      // dialog_delete_playlist.
      return new DialogDeletePlaylistBinding((LinearLayout) rootView, buttonCancel, buttonDelete,
          deleteLocalFileLayout, ivSelected, tvTitle);
    }
    // For example, with buttonCancel and buttonDelete present but deleteLocalFileLayout missing,
    // id is R.id.deleteLocalFileLayout and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
