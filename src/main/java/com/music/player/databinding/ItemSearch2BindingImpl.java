/*
 * Fills an item_search2 row: it finds the views once at construction and, on each pending rebind,
 * writes the item's title into textView6 and hands the whole item to the subtitle adapter in
 * ImageBindingsKt for textView7. A two-bit dirty mask, guarded by the instance lock, links the
 * setters to executeBindings. setD sets bit 0x1, invalidateAll sets 0x2, and executeBindings takes
 * and clears the mask before reading mD. The other views are only exposed for callers.
 */
package com.music.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mbridge.msdk.R;

import app.ads2.ImageBindingsKt;

public class ItemSearch2BindingImpl extends ItemSearch2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each id-only view to its slot in the bindings array; slots 0 to 2 hold the root and the
    // two text views that the layout marks for binding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 3);
    sViewsWithIds.put(com.tunecho.music.R.id.titleLayout, 4);
    sViewsWithIds.put(com.tunecho.music.R.id.downloadButton, 5);
    sViewsWithIds.put(com.tunecho.music.R.id.ivMore, 6);
    sViewsWithIds.put(com.tunecho.music.R.id.ivChevron, 7);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemSearch2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 8 slots, one per view index 0 to 7, before the private
    // constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemSearch2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.music.player.ui.widget.DownloadButtonLayout) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        );
    // Clears the binding tags left on the bound views once they have been mapped.
    this.item.setTag(null);
    this.textView6.setTag(null);
    this.textView7.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings writes the text views even if setD is
    // never called.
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
    // Id 4 is the only variable this layout declares; any other id returns false so the caller
    // knows nothing was applied.
    if (4 == variableId) {
      setD((com.torsanix.innertube.models.YTItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setD(@Nullable com.torsanix.innertube.models.YTItem D) {
    this.mD = D;
    synchronized(this) {
      // Bit 0x1 means d changed; it is OR-ed in so a pending invalidateAll bit survives.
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
      // Copying and clearing under the lock means a setD that runs during this pass sets a fresh
      // bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.torsanix.innertube.models.YTItem d = mD;
    java.lang.String dName = null;

    // Mask 0x3 covers both setD and invalidateAll; with d null, dName stays null and that null is
    // what setText receives.
    if ((dirtyFlags & 0x3L) != 0) {
        if (d != null) {
          // read d.title
          dName = d.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, dName);
      // Gets the whole item, null included, so the adapter decides what subtitle text to show.
      ImageBindingsKt.youtubeSubTitle(this.textView7, d);
    }
  }

}
