/*
 * Wraps a small search-and-sort layout rooted in a ConstraintLayout with two image views, ivSearch
 * and ivSort. inflate builds the tree and passes it to bind, which finds both by id. If either is
 * absent, bind throws a NullPointerException naming it, so a returned binding always holds both
 * views.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchSortLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSort;

  private SearchSortLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSort) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.ivSort = ivSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only when attachToParent is true, so bind
    // always gets the layout root.
    View root = inflater.inflate(R.layout.search_sort_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSortLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivSearch is checked before ivSort, so when both are absent the message names ivSearch.
      id = R.id.ivSearch;
      ImageView ivSearch = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivSearch);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSort;
      ImageView ivSort = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivSort);
      if (ivSort == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SearchSortLayoutBinding((ConstraintLayout) rootView, ivSearch, ivSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
