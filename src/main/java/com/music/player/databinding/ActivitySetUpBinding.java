/*
 * Wraps the settings layout in a ViewBinding: a LinearLayout root holding four SetupItem rows,
 * each exposed as a final field. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up every row by id and is the only caller of the private constructor, so a
 * returned binding always holds all four rows or bind throws.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.music.player.ui.widget.SetupItem;
import com.tunecho.music.R;

import bindings.ViewFinder;

public final class ActivitySetUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SetupItem feedback;

  @NonNull
  public final SetupItem privacy;

  @NonNull
  public final SetupItem sleepTimer;

  @NonNull
  public final SetupItem theme;

  private ActivitySetUpBinding(@NonNull LinearLayout rootView, @NonNull SetupItem feedback,
      @NonNull SetupItem privacy, @NonNull SetupItem sleepTimer, @NonNull SetupItem theme) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.privacy = privacy;
    this.sleepTimer = sleepTimer;
    this.theme = theme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it; attaching is done by hand below. When attachToParent is true the parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_set_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetUpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, carrying the
    // id set just before it. Only the return inside the block leaves when all four rows are found.
    missingId: {
      id = R.id.feedback;
      SetupItem feedback = (SetupItem) ViewFinder.findChildViewById(R.id.feedback, rootView);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.privacy;
      SetupItem privacy = (SetupItem) ViewFinder.findChildViewById(R.id.privacy, rootView);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.sleepTimer;
      SetupItem sleepTimer = (SetupItem) ViewFinder.findChildViewById(R.id.sleepTimer, rootView);
      if (sleepTimer == null) {
        break missingId;
      }

      id = R.id.theme;
      SetupItem theme = (SetupItem) ViewFinder.findChildViewById(R.id.theme, rootView);
      if (theme == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySetUpBinding((LinearLayout) rootView, feedback, privacy, sleepTimer,
          theme);
    }
    // getResourceName turns the numeric id into its resource name. If only the theme row is
    // absent, for example, the message names the theme id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
