/*
 * Wraps the inflated artist-info layout, whose root is a LinearLayout, and exposes its ten child
 * views as final fields so callers do not repeat lookups. Either inflate overload turns the layout
 * resource into a view tree and passes it to bind. bind finds each required child by id in a fixed
 * order and calls the private constructor only after all of them are found. A binding therefore
 * exists only when every child is present. The first missing id ends bind with a
 * NullPointerException that names that resource, and views after it are not checked.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.music.player.ui.widget.MyNestedScrollView;
import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityArtistInfoBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout advBox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MyNestedScrollView scrollView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSongs;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the fields is ever null.
   */
  private ActivityArtistInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout advBox,
      @NonNull ImageView imageView, @NonNull ImageView ivBack, @NonNull ImageView ivCover,
      @NonNull ImageView ivPlay, @NonNull LinearLayout linearLayout, @NonNull RecyclerView rv,
      @NonNull MyNestedScrollView scrollView, @NonNull TextView tvName,
      @NonNull TextView tvSongs) {
    this.rootView = rootView;
    this.advBox = advBox;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.linearLayout = linearLayout;
    this.rv = rv;
    this.scrollView = scrollView;
    this.tvName = tvName;
    this.tvSongs = tvSongs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtistInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtistInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build layout params for
    // the root while attaching stays under this method's control. When attachToParent is true,
    // parent must be non-null, or the addView call throws.
    View root = inflater.inflate(R.layout.activity_artist_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtistInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.advBox;
      FrameLayout advBox = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (advBox == null) {
        break missingId;
      }

      // This id comes from a different package's R class, not the app's own R, so the layout must
      // contain a view whose id has that value.
      id = com.mbridge.msdk.R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCover;
      ImageView ivCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyNestedScrollView scrollView = (MyNestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSongs;
      TextView tvSongs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSongs == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      // Each child cast above fails the same way, not with the missing-view message.
      return new ActivityArtistInfoBinding((LinearLayout) rootView, advBox, imageView, ivBack,
          ivCover, ivPlay, linearLayout, rv, scrollView, tvName, tvSongs);
    }
    // Example: if ivCover is absent, id still holds R.id.ivCover here. The message then ends with
    // that resource's full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
