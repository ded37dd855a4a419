/*
 * Binds the sort dialog layout. inflate creates R.layout.dialog_sort, and bind looks up the close
 * view and three option views by ID, building the holder only when all four are present. ivFirst,
 * ivLast and ivManual are cast to TextView, and only ivClose to ImageView. Any missing view
 * produces a NullPointerException that names it.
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

import com.tunecho.music.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class DialogSortBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts the root to that type; any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView ivFirst;

  @NonNull
  public final TextView ivLast;

  @NonNull
  public final TextView ivManual;

  private DialogSortBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView ivFirst, @NonNull TextView ivLast, @NonNull TextView ivManual) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFirst = ivFirst;
    this.ivLast = ivLast;
    this.ivManual = ivManual;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is added by hand with addView.
    View root = inflater.inflate(R.layout.dialog_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSortBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first view not found,
    // checked in the order ivClose, ivFirst, ivLast, ivManual.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(id, rootView);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      TextView ivFirst = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivLast;
      TextView ivLast = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.ivManual;
      TextView ivManual = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (ivManual == null) {
        break missingId;
      }

      return new DialogSortBinding((LinearLayout) rootView, ivClose, ivFirst, ivLast, ivManual);
    }
    // Resolves the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
