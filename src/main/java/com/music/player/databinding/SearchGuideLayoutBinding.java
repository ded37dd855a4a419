/*
 * Wraps a search guide layout whose root is a LinearLayout containing another LinearLayout,
 * btnGuideSearch. inflate builds the tree and bind finds that child by id, throwing a
 * NullPointerException with its resource name if it is absent. The root is exposed both through
 * getRoot and as rootLayout.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnGuideSearch;

  @NonNull
  public final LinearLayout rootLayout;

  private SearchGuideLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnGuideSearch, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.btnGuideSearch = btnGuideSearch;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand only when attachToParent is true, so
    // bind always gets the inflated root.
    View root = inflater.inflate(R.layout.search_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchGuideLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only btnGuideSearch can be missing, so this is the only id the error message can report.
      id = R.id.btnGuideSearch;
      LinearLayout btnGuideSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btnGuideSearch);
      if (btnGuideSearch == null) {
        break missingId;
      }

      // rootLayout is the root view itself, so it needs no lookup; the cast requires the root to
      // be a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new SearchGuideLayoutBinding((LinearLayout) rootView, btnGuideSearch, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
