/*
 * Holds typed references to the views of an item_playlist row (cover, more button, title block,
 * title and track texts, divider and root ConstraintLayout) and a bindable CustomPlaylist slot mD.
 * All inflate and bind overloads pass that layout id to ViewDataBinding, which creates the
 * concrete subclass; the shorter overloads fill in the default binding component. Writing a
 * playlist goes through the abstract setD, which a subclass implements.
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

import com.music.player.datum.bean.CustomPlaylist;
import com.tunecho.music.R;

public abstract class ItemPlaylistBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTracks;

  @NonNull
  public final View viewDivider;

  /**
   * Read through getD; it stays null until a playlist is set.
   */
  @Bindable
  protected CustomPlaylist mD;

  /**
   * Stores the view arguments as public handles; _localFieldCount goes to the base class as the
   * number of observable slots.
   */
  public ItemPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout item, ImageView ivCover, ImageView ivMore, LinearLayout titleLayout,
      TextView tvTitle, TextView tvTracks, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivCover = ivCover;
    this.ivMore = ivMore;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
    this.tvTracks = tvTracks;
    this.viewDivider = viewDivider;
  }

  public abstract void setD(@Nullable CustomPlaylist data);

  @Nullable
  public CustomPlaylist getD() {
    return mD;
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot on unchanged, together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlaylistBinding>inflateInternal(inflater, R.layout.item_playlist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached anywhere.
    return ViewDataBinding.<ItemPlaylistBinding>inflateInternal(inflater, R.layout.item_playlist, null, false, component);
  }

  public static ItemPlaylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_playlist, whose id picks the binding
    // class.
    return (ItemPlaylistBinding)bind(component, view, R.layout.item_playlist);
  }
}
