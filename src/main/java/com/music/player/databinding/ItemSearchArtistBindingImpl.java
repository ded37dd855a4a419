/*
 * Fills an artist search row: the thumbnail goes to an ImageView through
 * ImageBindingsKt.loadAvatar together with a placeholder mipmap, and the title goes to a TextView.
 * setD registers the artist in observable slot 0, so both a new artist and a whole-object change
 * on the current one set dirty bit 0x1, while invalidateAll sets 0x2. executeBindings swaps the
 * mask out under the lock and rewrites both views when either bit is set. The image and text views
 * stay private because only this class writes them.
 */
package com.music.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tunecho.music.R;

import app.ads2.ImageBindingsKt;

public class ItemSearchArtistBindingImpl extends ItemSearchArtistBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only ivLike is found by id; slots 0 to 2 hold the root, image and text views that the layout
    // marks for binding.
    sViewsWithIds.put(R.id.ivLike, 3);
  }
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  private long mDirtyFlags = -1L;

  public ItemSearchArtistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: root at 0, image at 1, text at 2, ivLike at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemSearchArtistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the number of observable fields tracked, matching the single slot used by
    // updateRegistration(0, ...).
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[3]
        );
    this.item.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (4 == variableId) {
      setD((com.music.player.datum.bean.ArtistEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setD(@Nullable com.music.player.datum.bean.ArtistEntity D) {
    // Moves the listener from the previous artist to D before storing it; passing null only drops
    // the old listener.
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
            // Slot 0 is the only registered field, so any other slot is ignored.
            return onChangeD((com.music.player.datum.bean.ArtistEntity) object, fieldId);
    }
    return false;
  }
  private boolean onChangeD(com.music.player.datum.bean.ArtistEntity D, int fieldId) {
    // fieldId 0 is the library's id for a change to all properties; a notification for any single
    // property id returns false and leaves the row clean.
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
    com.music.player.datum.bean.ArtistEntity d = mD;
    java.lang.String dThumbnail = null;
    java.lang.String dTitle = null;

    // With d null both values stay null, so loadAvatar gets a null thumbnail along with the
    // placeholder, and the title text is set to null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (d != null) {
          // read d.thumbnail
          dThumbnail = d.getThumbnail();
          // read d.title
          dTitle = d.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ImageBindingsKt.loadAvatar(this.mboundView1, dThumbnail, R.mipmap.search_singer_noimage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dTitle);
    }
  }

}
