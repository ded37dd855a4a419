/*
 * Wraps the play_view layout so callers get each child view as a typed, non-null field. The
 * inflate overloads always build the view tree detached, optionally add its root to the given
 * parent, and then pass that root to bind. bind looks up the seven required children by id in a
 * fixed order and hands them to the private constructor. If any lookup finds nothing, bind throws
 * a NullPointerException naming the first missing view's resource name.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tunecho.music.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class PlayViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayAndPause;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has returned a view.
   */
  private PlayViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCover,
      @NonNull ImageView ivNext, @NonNull ImageView ivPlayAndPause,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout titleLayout,
      @NonNull TextView tvArtist, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivNext = ivNext;
    this.ivPlayAndPause = ivPlayAndPause;
    this.progressBar = progressBar;
    this.titleLayout = titleLayout;
    this.tvArtist = tvArtist;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is not attached to anything and the caller
    // must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means inflate returns the layout's own root rather than the parent, which
    // is the view bind needs. The parent only supplies layout params, and attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.play_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayViewBinding bind(@NonNull View rootView) {
    // Remembers the last looked-up id so the error can name the missing view.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding that view's id, while a full
    // pass returns from inside. The code after the block therefore runs only on failure.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = (ImageView) ViewBindings.findChildViewById(R.id.ivCover, rootView);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = (ImageView) ViewBindings.findChildViewById(R.id.ivNext, rootView);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPlayAndPause;
      ImageView ivPlayAndPause = (ImageView) ViewBindings.findChildViewById(R.id.ivPlayAndPause, rootView);
      if (ivPlayAndPause == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(R.id.progressBar, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = (LinearLayout) ViewBindings.findChildViewById(R.id.titleLayout, rootView);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvArtist;
      TextView tvArtist = (TextView) ViewBindings.findChildViewById(R.id.tvArtist, rootView);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails here with
      // ClassCastException.
      return new PlayViewBinding((ConstraintLayout) rootView, ivCover, ivNext, ivPlayAndPause,
          progressBar, titleLayout, tvArtist, tvTitle);
    }
    // Turns the numeric id into its full resource name, for example package:id/tvTitle, so the
    // error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
