/*
 * Binds a SongEntity to the artist song row: the title goes into the text view and the right-side
 * cover into the image view, with an artist placeholder. setD stores the entity and also registers
 * it as observed slot 0. A change notification from the entity then reaches onFieldChange, which
 * marks bit 0x1, and the base class schedules a rebind. executeBindings clears the dirty bits
 * under the lock, then reads the entity's title and cover only when bit 0x1 or the full-refresh
 * bit 0x2 is set.
 */
package com.music.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tunecho.music.R;

import binding.BindingUtils;

public class ItemArtistSongEntityBindingImpl extends ItemArtistSongEntityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No view is looked up by id; all three are found by tags. The mapBindings array therefore holds
   * the root at 0, the image at 1 and the title text at 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemArtistSongEntityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemArtistSongEntityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves slot 0 for observing the SongEntity.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.imageView.setTag(null);
    this.item.setTag(null);
    // This text view has no field in the base class, so it is kept here and its tag cleared like
    // the others.
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x2 is the full-refresh bit. It passes the 0x3 test in executeBindings, so the first
          // pass writes the views even with d still null.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only id 4 is accepted. Any other id returns false, and a value of the wrong type for id 4
    // throws ClassCastException.
    boolean variableSet = true;
      // 4: d
      if (4 == variableId) {
        setD((com.music.player.datum.bean.SongEntity) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setD(@Nullable com.music.player.datum.bean.SongEntity D) {
    // Registering before storing swaps the observed object: the previous entity stops reporting
    // changes to this row, and the new one, if not null, starts.
    updateRegistration(0, D);
    this.mD = D;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 4 is the variable id for d, the same id setVariable checks.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeD((com.music.player.datum.bean.SongEntity) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (fieldId 0) marks d dirty and returns true. Any other field id
   * returns false and leaves the row unchanged.
   */
  private boolean onChangeD(com.music.player.datum.bean.SongEntity D, int fieldId) {
    // 0: any property changed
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
    com.music.player.datum.bean.SongEntity d = mD;
    java.lang.String dTitle = null;
    java.lang.String dRightCover = null;

    // When d is null, dTitle and dRightCover stay null and are still pushed to the views, so a row
    // reused for no song shows no stale data.
    if ((dirtyFlags & 0x3L) != 0) {



        if (d != null) {
          // read d.title
          dTitle = d.getTitle();
          // read d.rightCover
          dRightCover = d.getRightCover();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Each pass passes the cover with the artist placeholder to the loader and sets the title in
      // the same step, so the two always come from the same entity.
      BindingUtils.loadAvatar(this.imageView, dRightCover, R.mipmap.artist);
      TextViewBindingAdapter.setText(this.mboundView2, dTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): d
      flag 1 (0x2L): null
    flag mapping end*/
}
