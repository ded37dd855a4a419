/*
 * Typed handle for the item_hit_track layout, holding seven views: a download button, the cover
 * image, the root ConstraintLayout, a more icon, title and artist texts, and a title container.
 * The SongEntity is held in mD. The static inflate and bind factories route through
 * ViewDataBinding with that layout id and return the concrete binding. Storing the song and
 * scheduling the rebind is done in the subclass's setD.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.music.player.datum.bean.SongEntity;
import com.music.player.ui.widget.DownloadButtonLayout;
import com.tunecho.music.R;

public abstract class ItemHitTrackBinding extends ViewDataBinding {
  @NonNull
  public final DownloadButtonLayout downloadButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final LinearLayout titleLayout;

  @Bindable
  protected SongEntity mD;

  /**
   * The view arguments arrive already cast from the array that mapBindings fills, and are kept in
   * final public fields for the binding's lifetime.
   */
  public ItemHitTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadButtonLayout downloadButton, ImageView imageView, ConstraintLayout item,
      ImageView ivMore, TextView textView6, TextView textView7, LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.imageView = imageView;
    this.item = item;
    this.ivMore = ivMore;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.titleLayout = titleLayout;
  }

  public abstract void setD(@Nullable SongEntity song);

  @Nullable
  public SongEntity getD() {
    return mD;
  }

  @NonNull
  public static ItemHitTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHitTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHitTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHitTrackBinding>inflateInternal(inflater, R.layout.item_hit_track, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHitTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the root unattached and without parent layout
    // parameters, so the caller must add it.
    return ViewDataBinding.<ItemHitTrackBinding>inflateInternal(inflater, R.layout.item_hit_track, null, false, component);
  }

  public static ItemHitTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHitTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_hit_track layout; the result is cast to this type.
    return (ItemHitTrackBinding)bind(component, view, R.layout.item_hit_track);
  }
}
