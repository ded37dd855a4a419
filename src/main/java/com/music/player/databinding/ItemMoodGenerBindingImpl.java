/*
 * Fills an item_mood_gener row from a MoodAndGenres.Item: setD stores the item and sets dirty bit
 * 0x1, invalidateAll sets 0x2, and executeBindings, run after requestRebind, writes the stripe
 * color to the root layout and the title to its text view. The item is not registered for change
 * callbacks, so the row changes only when setD or invalidateAll is called.
 */
package com.music.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torsanix.innertube.pages.MoodAndGenres;

import app.ads2.BindingAdapters;

public class ItemMoodGenerBindingImpl extends ItemMoodGenerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final TextView mboundView1;

  public ItemMoodGenerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills two slots: 0 is the root LinearLayout and 1 the title text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemMoodGenerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable slots, matching onFieldChange, which ignores every callback.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        );
    this.item.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 so the first pass writes both views.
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
      setD((com.torsanix.innertube.pages.MoodAndGenres.Item) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setD(@Nullable MoodAndGenres.Item Data) {
    this.mD = Data;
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    long dataStripeColor = 0;
    java.lang.String dataTitle = null;
    com.torsanix.innertube.pages.MoodAndGenres.Item data = mD;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the color at 0 and the title null, so the stripe is set with
                // color 0 and the text is cleared.
                if (data != null) {
          // read data.stripeColor
          dataStripeColor = data.getStripeColor();
          // read data.title
          dataTitle = data.getTitle();
        }
    }
    // Either dirty bit (0x1 from setD, 0x2 from invalidateAll) causes both views to be rewritten;
    // there is no per-field check.
    if ((dirtyFlags & 0x3L) != 0) {

        BindingAdapters.setMoodAndGenresColor(this.item, dataStripeColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
