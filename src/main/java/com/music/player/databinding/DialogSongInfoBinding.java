/*
 * Binds the song-info dialog layout to typed fields. inflate creates the view tree from
 * R.layout.dialog_song_info and passes it to bind. bind looks up each child by ID and builds the
 * object only when every one exists. The root stays private behind getRoot, while the content and
 * loading containers and the text views are public final fields for callers to fill. Nothing is
 * looked up again after construction, so the fields stay tied to the view tree that was passed to
 * bind.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tunecho.music.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

/**
 * Instances come only from bind because the constructor is private, and bind never passes a null
 * view, so every field is non-null once built.
 */
public final class DialogSongInfoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type; a root of any other type
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvLengthTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogSongInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull LinearLayout loadingLayout,
      @NonNull TextView textView19, @NonNull TextView textView27, @NonNull TextView tvLength,
      @NonNull TextView tvLengthTitle, @NonNull TextView tvName, @NonNull TextView tvPath,
      @NonNull TextView tvSize, @NonNull TextView tvSizeTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.loadingLayout = loadingLayout;
    this.textView19 = textView19;
    this.textView27 = textView27;
    this.tvLength = tvLength;
    this.tvLengthTitle = tvLengthTitle;
    this.tvName = tvName;
    this.tvPath = tvPath;
    this.tvSize = tvSize;
    this.tvSizeTitle = tvSizeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSongInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSongInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, so attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_song_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSongInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this labeled block leaves
    // id on the first view not found; because the checks run in this order, a layout missing both
    // tvName and tvPath reports only tvName.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(id, rootView);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.tvLength;
      TextView tvLength = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tvLengthTitle;
      TextView tvLengthTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvLengthTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPath;
      TextView tvPath = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvSizeTitle;
      TextView tvSizeTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvSizeTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new DialogSongInfoBinding((ConstraintLayout) rootView, contentLayout, loadingLayout,
          textView19, textView27, tvLength, tvLengthTitle, tvName, tvPath, tvSize, tvSizeTitle,
          tvTitle);
    }
    // Turns the numeric ID back into its resource name, so the exception message names the missing
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
