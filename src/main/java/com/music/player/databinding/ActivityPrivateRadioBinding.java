/*
 * Binds the activity_private_radio layout to thirteen required view fields under a LinearLayout
 * root, among them list, loading animation, retry and playback widgets. inflate inflates the
 * layout detached, attaches it to the parent when asked and passes the root to bind. bind walks
 * the ids in a fixed order, stops at the first null result from ViewBindings.a and throws with
 * that id's resource name. It builds the binding only when all thirteen are present.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.music.player.ui.widget.NavBackBar;
import com.music.player.ui.widget.PlayView;
import com.music.player.ui.widget.RetryLayout;
import com.tunecho.music.R;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class ActivityPrivateRadioBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnPlayAll;

  @NonNull
  public final LinearLayout btnRefresh;

  @NonNull
  public final ConstraintLayout controllerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LottieAnimationView loadingLayout;

  @NonNull
  public final NavBackBar navBackBar3;

  @NonNull
  public final PlayView playView;

  @NonNull
  public final RetryLayout retryLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvTracks;

  /**
   * Typed and cast as TextView, so the layout's view2 element must be a TextView or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView view2;

  /**
   * A plain View that bind requires to exist but does not cast.
   */
  @NonNull
  public final View viewMargin;

  private ActivityPrivateRadioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnPlayAll, @NonNull LinearLayout btnRefresh,
      @NonNull ConstraintLayout controllerLayout, @NonNull ImageView imageView,
      @NonNull LottieAnimationView loadingLayout, @NonNull NavBackBar navBackBar3,
      @NonNull PlayView playView, @NonNull RetryLayout retryLayout, @NonNull RecyclerView rv,
      @NonNull TextView textView23, @NonNull TextView tvTracks, @NonNull TextView view2,
      @NonNull View viewMargin) {
    this.rootView = rootView;
    this.btnPlayAll = btnPlayAll;
    this.btnRefresh = btnRefresh;
    this.controllerLayout = controllerLayout;
    this.imageView = imageView;
    this.loadingLayout = loadingLayout;
    this.navBackBar3 = navBackBar3;
    this.playView = playView;
    this.retryLayout = retryLayout;
    this.rv = rv;
    this.textView23 = textView23;
    this.tvTracks = tvTracks;
    this.view2 = view2;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true the view is added by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_private_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateRadioBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was missing.
    int id;
    // A null result from any lookup breaks out of this labeled block, skipping the constructor and
    // reaching the throw.
    missingId: {
      id = R.id.btnPlayAll;
      LinearLayout btnPlayAll = (LinearLayout) ViewBindings.a(id, rootView);
      if (btnPlayAll == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      LinearLayout btnRefresh = (LinearLayout) ViewBindings.a(id, rootView);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.controllerLayout;
      ConstraintLayout controllerLayout = (ConstraintLayout) ViewBindings.a(id, rootView);
      if (controllerLayout == null) {
        break missingId;
      }

      // This id comes from a separate package's R class, not the app's own.
      id = com.mbridge.msdk.R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.a(id, rootView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      // Cast to LottieAnimationView. A view of another type under this id throws
      // ClassCastException instead of the missing-view error.
      LottieAnimationView loadingLayout = (LottieAnimationView) ViewBindings.a(id, rootView);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.navBackBar3;
      NavBackBar navBackBar3 = (NavBackBar) ViewBindings.a(id, rootView);
      if (navBackBar3 == null) {
        break missingId;
      }

      id = R.id.playView;
      PlayView playView = (PlayView) ViewBindings.a(id, rootView);
      if (playView == null) {
        break missingId;
      }

      id = R.id.retryLayout;
      RetryLayout retryLayout = (RetryLayout) ViewBindings.a(id, rootView);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.a(id, rootView);
      if (rv == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = (TextView) ViewBindings.a(id, rootView);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tvTracks;
      TextView tvTracks = (TextView) ViewBindings.a(id, rootView);
      if (tvTracks == null) {
        break missingId;
      }

      id = R.id.view2;
      // Cast to TextView even though the field is named view2.
      TextView view2 = (TextView) ViewBindings.a(id, rootView);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewMargin;
      View viewMargin = ViewBindings.a(id, rootView);
      if (viewMargin == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root is cast to LinearLayout.
      return new ActivityPrivateRadioBinding((LinearLayout) rootView, btnPlayAll, btnRefresh,
          controllerLayout, imageView, loadingLayout, navBackBar3, playView, retryLayout, rv,
          textView23, tvTracks, view2, viewMargin);
    }
    // For example, if R.id.rv were absent, the break leaves id equal to R.id.rv and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
