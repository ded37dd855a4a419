/*
 * Puts the artist name held in d into the row's text view. setD stores the string, sets dirty bit
 * 0x1 and requests a rebind. executeBindings takes and clears mDirtyFlags under the object lock
 * and calls setText when bit 0x1 or the full-rebind bit 0x2 is set. Because a String sends no
 * change notices, nothing is registered for observation and onFieldChange always returns false.
 */
package com.music.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSuggestionsArtistBindingImpl extends ItemSuggestionsArtistBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public ItemSuggestionsArtistBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Only one slot is mapped: the root text view at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemSuggestionsArtistBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed-object slots, since the String is not registered for change notices;
    // bindings[0] is the root view itself, so item and the root are the same view.
    super(bindingComponent, root, 0, (TextView) bindings[0]);
    this.item.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the initial all-ones value with the full-rebind bit.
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
    // 4 is the id this binding maps to setD; other ids return false.
    if (4 == variableId) {
      setD((java.lang.String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setD(@Nullable java.lang.String ArtistName) {
    // Stores the name directly; there is no observer to move because a String sends no change
    // notices.
    this.mD = ArtistName;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the flags under the lock lets a setD made during this pass schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String artistName = mD;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null name leaves the TextView with null text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.item, artistName);
    }
  }
}
