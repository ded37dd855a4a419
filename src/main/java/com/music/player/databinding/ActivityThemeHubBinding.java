/*
 * Binds the theme hub screen, a LinearLayout root holding one RecyclerView, with no data-binding
 * expressions. Both inflate overloads inflate activity_theme_hub and pass the root to bind. bind
 * finds the list by id and throws if it is missing.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tunecho.music.R;

import bindings.ViewFinder;

public final class ActivityThemeHubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rv;

  private ActivityThemeHubBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.main = main;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. When attachToParent is true the parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_theme_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeHubBinding bind(@NonNull View rootView) {
    // main is the root itself, so main and getRoot return the same LinearLayout. No lookup is
    // needed, but a root of any other type fails this cast.
    LinearLayout main = (LinearLayout) rootView;

    RecyclerView rv = (RecyclerView) ViewFinder.findChildViewById(R.id.rv, rootView);
    if (rv == null) {
      // The message gives the resource name of the id rather than its number.
      String missingId = rootView.getResources().getResourceName(R.id.rv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityThemeHubBinding((LinearLayout) rootView, main, rv);
  }
}
