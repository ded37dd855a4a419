/*
 * Binds the item_select_artist2 layout by plain view lookup, with no bindable data: inflate builds
 * the layout's view and bind finds its TextView and View children by id. The root itself, a
 * LinearLayout, serves as both rootView and item. bind stops with a NullPointerException naming
 * the first id it cannot find.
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

import com.tunecho.music.R;

import binding.ViewFinder;

public final class ItemSelectArtist2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View view;

  private ItemSelectArtist2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout item,
      @NonNull TextView textView, @NonNull View view) {
    this.rootView = rootView;
    this.item = item;
    this.textView = textView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectArtist2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectArtist2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; the view is then added by
    // hand when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_artist2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectArtist2Binding bind(@NonNull View rootView) {
    // The root view is the item, so this cast requires the layout's root to be a LinearLayout.
    LinearLayout item = (LinearLayout) rootView;

    int id;
    // Each lookup sets id first, so breaking out of the labeled block leaves id on the missing
    // view; for example, a missing view child leaves id equal to R.id.view.
    missingId: {
      id = R.id.textView;
      TextView textView = (TextView) ViewFinder.findChildView(R.id.textView, rootView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewFinder.findChildView(R.id.view, rootView);
      if (view == null) {
        break missingId;
      }

      return new ItemSelectArtist2Binding((LinearLayout) rootView, item, textView, view);
    }
    // getResourceName gives the full package:type/name form used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
