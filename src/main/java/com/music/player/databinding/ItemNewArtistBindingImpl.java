/*
 * Shows an ApiNewArtist's name in an item_new_artist row. setD stores the artist and sets dirty
 * bit 0x1, invalidateAll sets 0x2, and executeBindings, run after requestRebind, copies the artist
 * name into the row's text view. The image view is only located and stored; nothing here writes to
 * it.
 */
package com.music.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mbridge.msdk.R;
import com.music.player.datum.bean.api.ApiNewArtist;

public class ItemNewArtistBindingImpl extends ItemNewArtistBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The image view is found by id: this table tells mapBindings to put the view with
    // R.id.imageView into slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 2);
  }
  @NonNull
  private final TextView mboundView1;

  public ItemNewArtistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root layout, 1 the name text view and 2 the image view from the id
    // table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemNewArtistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.item.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with 0x2 so the first pass sets the name.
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
      setD((com.music.player.datum.bean.api.ApiNewArtist) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setD(@Nullable ApiNewArtist Data) {
    this.mD = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable object is registered (field count 0), so callbacks never mark the row dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.music.player.datum.bean.api.ApiNewArtist data = mD;
    java.lang.String dataArtistName = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With no artist bound, the name stays null and the text view is cleared.
                if (data != null) {
          // read data.artistName
          dataArtistName = data.getArtistName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataArtistName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
