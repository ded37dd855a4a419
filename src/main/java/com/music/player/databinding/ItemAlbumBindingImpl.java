/*
 * Fills the album row's fields from its layout and pushes the cover URL into the image view.
 * Setters and invalidateAll set bits in mDirtyFlags under the instance lock and then request a
 * rebind. executeBindings later takes and clears those bits under the same lock and loads the
 * cover, with a placeholder image, when any bit is set. Bit 0x1 tracks coverUrl and bit 0x2 forces
 * a full refresh.
 */
package com.music.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tunecho.music.R;

import binding.BindingUtils;

public class ItemAlbumBindingImpl extends ItemAlbumBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.tunecho.music.R.id.titleLayout, 2);
    sViewsWithIds.put(com.tunecho.music.R.id.textView, 3);
    sViewsWithIds.put(com.tunecho.music.R.id.textViewBottom, 4);
  }

  public ItemAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, the image view, and the three id-mapped views at slots 2 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        );
    // The tags on these two views were only used to find them during mapping, so they are cleared
    // here.
    this.imageView.setTag(null);
    this.item.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass loads the cover even if setCoverUrl is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // executeBindings tests 0x3, so this bit alone triggers the image load, just as a
          // coverUrl change does.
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
    // Only id 2 is accepted. Any other id returns false, which tells the caller the value was
    // ignored.
    boolean variableSet = true;
      // 2: coverUrl
      if (2 == variableId) {
        // The cast throws ClassCastException if id 2 arrives with a value that is not a String.
        setCoverUrl((String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setCoverUrl(@Nullable String CoverUrl) {
    this.mCoverUrl = CoverUrl;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a setter call made during this pass
      // sets a fresh bit for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String coverUrl = mCoverUrl;
    // Example: flags are 0x1 after setCoverUrl and 0x2 after invalidateAll, and either passes this
    // test. A null coverUrl is still handed to the loader.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingUtils.loadPlaceholder(this.imageView, coverUrl, R.mipmap.search_albums_noimage);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): coverUrl
      flag 1 (0x2L): null
    flag mapping end*/
}
