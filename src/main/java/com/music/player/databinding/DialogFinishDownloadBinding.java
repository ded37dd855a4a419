/*
 * Binds the dialog_finish_download layout, whose FrameLayout root holds one required title text
 * view. inflate builds the tree, and bind checks that single id before constructing.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import binding.ViewFinder;

import com.tunecho.music.R;

public final class DialogFinishDownloadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private DialogFinishDownloadBinding(@NonNull FrameLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinishDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinishDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself; a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_finish_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishDownloadBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block: the null check throws directly, naming
    // tvTitle's resource.
    int id = R.id.tvTitle;
    TextView tvTitle = (TextView) ViewFinder.findChildView(R.id.tvTitle, rootView);
    if (tvTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout here, unlike the LinearLayout roots of the other dialog
    // bindings, or the cast throws.
    return new DialogFinishDownloadBinding((FrameLayout) rootView, tvTitle);
  }
}
