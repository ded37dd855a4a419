/*
 * Binds the dialog_more_vertical layout's twelve required views: three ConstraintLayouts, four
 * text views, three images and two plain views. inflate builds the tree, and bind resolves the
 * twelve ids in declaration order, throwing on the first one absent. The private constructor then
 * stores the complete set with the LinearLayout root. Every field is final and non-null, so the
 * layout must contain all twelve ids for bind to succeed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import binding.ViewFinder;

import com.tunecho.music.R;

public final class DialogMoreVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * buttonArtist and buttonDelete are ConstraintLayouts, not buttons, so clicks are taken on the
   * container view.
   */
  @NonNull
  public final ConstraintLayout buttonArtist;

  @NonNull
  public final ConstraintLayout buttonDelete;

  /**
   * buttonDownload is a TextView, while downloadLayout is a separate ConstraintLayout, so the
   * download control and its container are two fields.
   */
  @NonNull
  public final TextView buttonDownload;

  @NonNull
  public final ConstraintLayout downloadLayout;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView tvIncludingMp3;

  /**
   * Typed as plain View, so bind does no cast on the dividers and any view class with these ids is
   * accepted.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider1;

  /**
   * Takes the twelve views in the same order bind finds them; adding a view means extending this
   * list, the fields and bind together.
   */
  private DialogMoreVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout buttonArtist, @NonNull ConstraintLayout buttonDelete,
      @NonNull TextView buttonDownload, @NonNull ConstraintLayout downloadLayout,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11,
      @NonNull ImageView imageView9, @NonNull TextView textView11, @NonNull TextView textView22,
      @NonNull TextView tvIncludingMp3, @NonNull View viewDivider, @NonNull View viewDivider1) {
    this.rootView = rootView;
    this.buttonArtist = buttonArtist;
    this.buttonDelete = buttonDelete;
    this.buttonDownload = buttonDownload;
    this.downloadLayout = downloadLayout;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView9 = imageView9;
    this.textView11 = textView11;
    this.textView22 = textView22;
    this.tvIncludingMp3 = tvIncludingMp3;
    this.viewDivider = viewDivider;
    this.viewDivider1 = viewDivider1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root reaches bind; when attachToParent is true
    // the view is added to parent next, which then must not be null.
    View root = inflater.inflate(R.layout.dialog_more_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreVerticalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups run in field order, so when several views are missing, the earliest in this
    // sequence, starting with buttonArtist, is the one reported.
    missingId: {
      id = R.id.buttonArtist;
      ConstraintLayout buttonArtist =
          (ConstraintLayout) ViewFinder.findChildView(R.id.buttonArtist, rootView);
      if (buttonArtist == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      ConstraintLayout buttonDelete =
          (ConstraintLayout) ViewFinder.findChildView(R.id.buttonDelete, rootView);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.buttonDownload;
      TextView buttonDownload = (TextView) ViewFinder.findChildView(R.id.buttonDownload, rootView);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.downloadLayout;
      ConstraintLayout downloadLayout =
          (ConstraintLayout) ViewFinder.findChildView(R.id.downloadLayout, rootView);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = (ImageView) ViewFinder.findChildView(R.id.imageView10, rootView);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = (ImageView) ViewFinder.findChildView(R.id.imageView11, rootView);
      if (imageView11 == null) {
        break missingId;
      }

      // imageView9 is looked up after imageView10 and imageView11, following the field order, so
      // its absence is reported only when those two exist.
      id = R.id.imageView9;
      ImageView imageView9 = (ImageView) ViewFinder.findChildView(R.id.imageView9, rootView);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) ViewFinder.findChildView(R.id.textView11, rootView);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = (TextView) ViewFinder.findChildView(R.id.textView22, rootView);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.tvIncludingMp3;
      TextView tvIncludingMp3 = (TextView) ViewFinder.findChildView(R.id.tvIncludingMp3, rootView);
      if (tvIncludingMp3 == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewFinder.findChildView(R.id.viewDivider, rootView);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewDivider1;
      View viewDivider1 = ViewFinder.findChildView(R.id.viewDivider1, rootView);
      if (viewDivider1 == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass; the root cast needs dialog_more_vertical to
      // have a LinearLayout root.
      return new DialogMoreVerticalBinding((LinearLayout) rootView, buttonArtist, buttonDelete,
          buttonDownload, downloadLayout, imageView10, imageView11, imageView9, textView11,
          textView22, tvIncludingMp3, viewDivider, viewDivider1);
    }
    // For example, with everything up to textView22 present and tvIncludingMp3 missing, id is
    // R.id.tvIncludingMp3 and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
