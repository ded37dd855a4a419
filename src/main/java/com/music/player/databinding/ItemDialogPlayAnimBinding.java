/*
 * View binding for item_dialog_play_anim, whose root is a CardView holding an ImageView and a
 * media3 PlayerView. inflate builds the view tree and hands it to bind. bind finds both children
 * by id and either returns the binding or throws, naming the first id it could not find.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.media3.ui.PlayerView;

import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDialogPlayAnimBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final PlayerView itemLottie;

  private ItemDialogPlayAnimBinding(@NonNull CardView rootView, @NonNull ImageView itemImage,
      @NonNull PlayerView itemLottie) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemLottie = itemLottie;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogPlayAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPlayAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root instead of parent, while parent still
    // supplies layout params. When attachToParent is true the root is added by hand, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_dialog_play_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogPlayAnimBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.itemImage;
      ImageView itemImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.itemLottie;
      PlayerView itemLottie = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (itemLottie == null) {
        break missingId;
      }

      // rootView must be a CardView, or this cast throws ClassCastException.
      return new ItemDialogPlayAnimBinding((CardView) rootView, itemImage, itemLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
