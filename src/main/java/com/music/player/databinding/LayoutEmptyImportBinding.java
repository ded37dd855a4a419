/*
 * Holds the views of the import empty-state layout, the TextView named button, an icon and a
 * message, after bind has found each one under the root by id. inflate creates the tree from
 * resources and always delegates to bind, so both entry points share the same checks.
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

import com.tunecho.music.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutEmptyImportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView5;

  private LayoutEmptyImportBinding(@NonNull LinearLayout rootView, @NonNull TextView button,
      @NonNull ImageView imageView3, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.button = button;
    this.imageView3 = imageView3;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root take layout params suited to that parent
    // while the inflater still returns the root itself; attaching is then done by hand, and only
    // when asked.
    View root = inflater.inflate(R.layout.layout_empty_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyImportBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run button, imageView3, textView5; the first null ends the block with id
    // still set to that child, so a missing button is reported even if the other two are also
    // missing.
    missingId: {
      id = R.id.button;
      TextView button = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      return new LayoutEmptyImportBinding((LinearLayout) rootView, button, imageView3, textView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
