/*
 * Holds the dialog_control_playlist layout's text input, title and two other text views as final
 * fields. Callers go through inflate or bind, and bind fetches etInput, tvBeyond, tvCreate and
 * tvTitle in that order. The first absent view decides the error, and only a complete set reaches
 * the private constructor.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import binding.ViewFinder;

import com.tunecho.music.R;

public final class DialogControlPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EditText, so callers read the typed text from this field; a view of another class with this
   * id would fail the cast in bind.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvBeyond;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvTitle;

  private DialogControlPlaylistBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull TextView tvBeyond, @NonNull TextView tvCreate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvBeyond = tvBeyond;
    this.tvCreate = tvCreate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogControlPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place getRoot into a dialog or
    // window.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogControlPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_control_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogControlPlaylistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the view that was
    // null; a match of the wrong type throws ClassCastException instead of reaching the message.
    missingId: {
      id = R.id.etInput;
      EditText etInput = (EditText) ViewFinder.findChildView(R.id.etInput, rootView);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tvBeyond;
      TextView tvBeyond = (TextView) ViewFinder.findChildView(R.id.tvBeyond, rootView);
      if (tvBeyond == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      TextView tvCreate = (TextView) ViewFinder.findChildView(R.id.tvCreate, rootView);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewFinder.findChildView(R.id.tvTitle, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogControlPlaylistBinding((LinearLayout) rootView, etInput, tvBeyond, tvCreate,
          tvTitle);
    }
    // If both tvCreate and tvTitle were absent, only tvCreate is reported, since its check breaks
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
