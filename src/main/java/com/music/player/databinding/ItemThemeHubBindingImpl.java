/*
 * Binds a PlayAnimBean to the theme hub item by showing or hiding one TextView according to the
 * bean's used flag. The constructor maps the inflated views into an array, hands the image and
 * root to the parent, and ends with invalidateAll so a first pass always runs. setD and
 * invalidateAll record bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and applies the visibility only when bit 0x1
 * or bit 0x2 is set.
 */
package com.music.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mbridge.msdk.R;

public class ItemThemeHubBindingImpl extends ItemThemeHubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the image view in the id lookup at array slot 2. The constructor casts slot 0 as
        // the root and slot 1 as the TextView, giving an array of 3.
        sViewsWithIds.put(R.id.imageView, 2);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemThemeHubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemThemeHubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.item.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, so bit 0x2 alone forces a full pass.
                // If no bean has been set, that pass hides mboundView1 because used reads as
                // false.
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
        // Only id 4, the same id that setD reports, is accepted. Any other id returns false and
        // leaves the binding untouched.
        if (4 == variableId) {
            setD((com.music.player.datum.bean.PlayAnimBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setD(@Nullable com.music.player.datum.bean.PlayAnimBean D) {
        this.mD = D;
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
            // Because the flags are cleared inside the lock, a setD that runs during this pass
            // leaves its bit set for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.music.player.datum.bean.PlayAnimBean d = mD;
        int dMUsedMboundView1VisibleGone = 0;
        boolean dMUsed = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (d != null) {
                    // read d.used
                    dMUsed = d.getUsed();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dMUsed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read d.used ? View.VISIBLE : View.GONE
                dMUsedMboundView1VisibleGone = ((dMUsed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setD with used true gives flags 0x1, and 0x1 & 0x3 is nonzero, so the text view
        // becomes VISIBLE. Used false or a null bean gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(dMUsedMboundView1VisibleGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
