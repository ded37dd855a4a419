/*
 * Binds the dialog_more layout's four button text views and one label to final fields. inflate
 * creates the tree, and bind resolves button1 through button4 and then textView11, stopping at the
 * first absent id. Only when all five exist does the private constructor store them with the
 * LinearLayout root.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import binding.ViewFinder;

import com.tunecho.music.R;

public final class DialogMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The buttons are TextViews, and this binding attaches no click handling to them, so the caller
   * sets it on these fields.
   */
  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView button3;

  @NonNull
  public final TextView button4;

  @NonNull
  public final TextView textView11;

  private DialogMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView button1,
      @NonNull TextView button2, @NonNull TextView button3, @NonNull TextView button4,
      @NonNull TextView textView11) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind gets the layout's own root; the optional addView afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button1;
      TextView button1 = (TextView) ViewFinder.findChildView(R.id.button1, rootView);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      TextView button2 = (TextView) ViewFinder.findChildView(R.id.button2, rootView);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      TextView button3 = (TextView) ViewFinder.findChildView(R.id.button3, rootView);
      if (button3 == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from a different R class than the app's, so the
      // search and any error message use that class's value for button4.
      id = com.mbridge.msdk.R.id.button4;
      TextView button4 =
          (TextView) ViewFinder.findChildView(com.mbridge.msdk.R.id.button4, rootView);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = (TextView) ViewFinder.findChildView(R.id.textView11, rootView);
      if (textView11 == null) {
        break missingId;
      }

      return new DialogMoreBinding((LinearLayout) rootView, button1, button2, button3, button4,
          textView11);
    }
    // For instance, with button1 to button3 found and button4 absent, id holds the button4 id set
    // just before that lookup and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
