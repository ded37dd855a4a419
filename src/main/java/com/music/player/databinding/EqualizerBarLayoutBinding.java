/*
 * Looks up the bar layout's SeekBar and TextView by id and keeps them with the LinearLayout root;
 * inflate goes through bind, which either returns the complete holder or throws, naming the first
 * view it could not find.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.equalizer_bar_layout: the band's frequency label and its level bar.
 */
public final class EqualizerBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textView;

  private EqualizerBarLayoutBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekBar,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EqualizerBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true, which needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.equalizer_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EqualizerBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // SeekBar is checked before TextView, so when both are missing the message names seekBar's id.
    missingId: {
      id = R.id.seekBar;
      SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new EqualizerBarLayoutBinding((LinearLayout) rootView, seekBar, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
