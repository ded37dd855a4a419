/*
 * Fills a popular card from a SongEntity. Its rightCover string and a placeholder mipmap go to
 * ImageBindingsKt.loadPlaceholder for the image, and its title goes into an internal TextView.
 * setD registers the entity as observed field 0, so its change notifications reach onFieldChange
 * and onChangeD, mark d dirty and lead to a rebind. executeBindings snapshots and clears the dirty
 * bits under the lock, then writes both views whenever the d bit 0x1 or the full-refresh bit 0x2
 * is set.
 */
package com.music.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.music.player.datum.bean.SongEntity;
import com.tunecho.music.R;

import app.ads2.ImageBindingsKt;

public class ItemPopularMvBindingImpl extends ItemPopularMvBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1;

  // views
  @NonNull
  private final TextView mboundView2;

  public ItemPopularMvBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the root, 1 the image, 2 the title; no ids map to extra views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemPopularMvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    this.imageView.setTag(null);
    this.item.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 requests a full refresh of both views on the next executeBindings.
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
      setD((SongEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setD(@Nullable SongEntity D) {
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
        return onChangeD((SongEntity) object, fieldId);
    }
    return false;
  }

  private boolean onChangeD(SongEntity object, int fieldId) {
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
    SongEntity d = mD;
    java.lang.String dRightCover0 = null;
    java.lang.String dTitle1 = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null entity both values stay null, so the loader still runs with a null cover and
      // the placeholder resource, and the title is cleared.
      if (d != null) {
        // read d.rightCover
        dRightCover0 = d.getRightCover();
        // read d.title
        dTitle1 = d.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ImageBindingsKt.loadPlaceholder(this.imageView, dRightCover0, R.mipmap.search_videos_noimage);
      TextViewBindingAdapter.setText(this.mboundView2, dTitle1);
    }
  }
}
