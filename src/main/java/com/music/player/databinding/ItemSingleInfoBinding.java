/*
 * Holds references to the views of the item_single_info song row, including a download button, and
 * one nullable SongEntity variable, d. Static bind and inflate methods give the layout id to the
 * data binding runtime and cast the result to this type, and the overloads without a component use
 * DataBindingUtil's default component. setD is left to a subclass, which is where the song's
 * fields reach the views.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ItemSingleInfoBinding extends ViewDataBinding {
  @NonNull
  public final DownloadButtonLayout downloadButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Current song, read by getD; the subclass's setD stores it here before scheduling a rebind.
   */
  @Bindable
  protected SongEntity mD;

  /**
   * The views arrive in a fixed order that the subclass takes from its mapped-view array; the
   * fields are final, so they cannot be swapped after construction.
   */
  public ItemSingleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadButtonLayout downloadButton, ImageView imageView, ConstraintLayout item,
      ImageView ivMore, TextView tvContent, TextView tvNo, TextView tvTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadButton = downloadButton;
    this.imageView = imageView;
    this.item = item;
    this.ivMore = ivMore;
    this.tvContent = tvContent;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * Implementations must accept null; the shown subclass then clears the two texts and passes null
   * to the download button.
   */
  public abstract void setD(@Nullable SongEntity song);

  @Nullable
  public SongEntity getD() {
    return mD;
  }

  public static ItemSingleInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime producing a binding for item_single_info from this view.
    return (ItemSingleInfoBinding)bind(component, view, R.layout.item_single_info);
  }

  @NonNull
  public static ItemSingleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSingleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSingleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSingleInfoBinding)inflateInternal(inflater, R.layout.item_single_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSingleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The new view is never attached to a parent here; callers add it themselves.
    return (ItemSingleInfoBinding)inflateInternal(inflater, R.layout.item_single_info, null, false, component);
  }
}
