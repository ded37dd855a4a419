/*
 * Keeps the three views given to its constructor and the song variable; setSong comes from
 * ActivityLrcBindingImpl. Every inflate path ends in bind, so each binding of this layout made
 * here is that one class.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.music.player.datum.bean.SongEntity;
import com.tunecho.music.R;

/**
 * Binds activity_lrc (the lyrics screen): the close button, the scrolling lyrics text and the song
 * the lyrics belong to.
 */
public abstract class ActivityLrcBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView normalLrcView;

  @NonNull
  public final ScrollView scrollView;

  @Bindable
  protected SongEntity mSong;

  protected ActivityLrcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView normalLrcView, ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.normalLrcView = normalLrcView;
    this.scrollView = scrollView;
  }

  public abstract void setSong(@Nullable SongEntity song);

  @Nullable
  public SongEntity getSong() {
    return mSong;
  }

  @NonNull
  public static ActivityLrcBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_lrc, null, false));
  }

  @NonNull
  public static ActivityLrcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is inflated detached and added by hand, so with attachToRoot false the root only
    // lends its layout parameters, and a null root is never added to.
    View view = inflater.inflate(R.layout.activity_lrc, root, false);
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityLrcBinding bind(@NonNull View view) {
    // No DataBindingComponent is passed, so bindings from these factories have none.
    return new ActivityLrcBindingImpl(null, view);
  }
}
