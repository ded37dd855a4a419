/*
 * Shows a playlist type as a selectable chip: its title becomes the text, and its select flag
 * chooses between two text colors and two background drawables. setD also registers the
 * PlaylistType as observed field 0, so a property change it reports marks d dirty through
 * onFieldChange and onChangeD and schedules a rebind. executeBindings takes and clears the pending
 * bits under the lock. It then applies background, text and color together whenever bit 0x1 (d) or
 * 0x2 (full refresh) is set.
 */
package com.music.player.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.music.player.datum.bean.PlaylistType;
import com.tunecho.music.R;

import resources.DrawableLoader;

public class ItemPlaylistTypeBindingImpl extends ItemPlaylistTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before the first
   * bind.
   */
  private long mDirtyFlags = -1;

  public ItemPlaylistTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot: the TextView that is both the root and the only view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemPlaylistTypeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[0]
        );
    this.item.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (4 == variableId) {
      setD((PlaylistType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setD(@Nullable PlaylistType D) {
    // Registering at slot 0 before storing mD moves the listener from the previous value to the
    // new one, so the old item no longer triggers rebinds.
    updateRegistration(0, D);
    this.mD = D;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeD((PlaylistType) object, fieldId);
    }
    return false;
  }

  private boolean onChangeD(PlaylistType object, int fieldId) {
    // Only field id 0 marks d dirty; any other id returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PlaylistType d = mD;
    boolean dSelect0 = false;
    java.lang.String dTitle1 = null;
    int dSelectTextColor = 0;
    Drawable dSelectBackground = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null d leaves select false and the title null, so the chip shows the unselected color
      // and background with no text.
      if (d != null) {
        // read d.select
        dSelect0 = d.getSelect();
        // read d.title
        dTitle1 = d.getTitle();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(dSelect0) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
        }
      }
      // read d.select ? @color/ff312f33 : @color/white
      dSelectTextColor = ViewDataBinding.getColorFromResource(item, dSelect0 ? R.color.ff312f33 : R.color.white);
      // read d.select ? @drawable/bg_ff73ffc3_5 : @drawable/bg_ff312f33_5
      dSelectBackground = DrawableLoader.getDrawable(item.getContext(), dSelect0 ? R.drawable.bg_ff73ffc3_5 : R.drawable.bg_ff312f33_5);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ViewBindingAdapter.setBackground(this.item, dSelectBackground);
      TextViewBindingAdapter.setText(this.item, dTitle1);
      this.item.setTextColor(dSelectTextColor);
    }
  }
}
