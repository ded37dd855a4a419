/*
 * Shows one EqualizerMode as a row: the title goes into a TextView, which is made bold and given
 * selected styling when the mode is checked, and the LinearLayout background is chosen between a
 * checked and an unchecked drawable. setD registers the mode and sets dirty bit 0x1, while
 * invalidateAll sets 0x2. executeBindings, reached through requestRebind, reads title and
 * isChecked once and applies them to both views. The dirty flags are the shared state and are
 * changed only under the instance lock.
 */
package com.music.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.music.player.datum.bean.EqualizerMode;
import com.tunecho.music.R;

import resources.DrawableLoader;

import app.ads2.BindingAdapters;

public class ItemEqualizerBindingImpl extends ItemEqualizerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both views are located through binding tags, so there is no id table; the array of size 2
     * holds the root at 0 and the title TextView at 1.
     */
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemEqualizerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEqualizerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.item.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first bind with bit 0x2, so a row shows the unchecked background and an empty
        // title even before any mode is set.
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
            setD((EqualizerMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setD(@Nullable EqualizerMode Mode) {
        // Moves the listener from the previous mode to this one, so a later change notification
        // arrives at onFieldChange with local id 0.
        updateRegistration(0, Mode);
        this.mD = Mode;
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
                return onChangeMode((EqualizerMode) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMode(EqualizerMode Mode, int fieldId) {
        // Only field id 0 sets the dirty bit; other property ids return false and the row is not
        // rebound.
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
            // Taking and clearing the flags under the lock keeps a setD on another thread from
            // losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EqualizerMode mode = this.mD;
        java.lang.String modeTitle = null;
        boolean modeIsChecked = false;
        android.graphics.drawable.Drawable itemAndroidDrawableBgEqualizerCheckedItemAndroidDrawableBgEqualizerNochecked = null;

        // Example: a mode with isChecked true makes DrawableLoader load bg_equalizer_checked and
        // passes true to both text adapters; a null mode leaves modeIsChecked false, so
        // bg_equalizer_nochecked is used and the title is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mode != null) {
                    // read mode.title
                    modeTitle = mode.getTitle();
                    // read mode.isChecked
                    modeIsChecked = mode.isChecked();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modeIsChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read mode.isChecked ? @drawable/bg_equalizer_checked : @drawable/bg_equalizer_nochecked
                itemAndroidDrawableBgEqualizerCheckedItemAndroidDrawableBgEqualizerNochecked = DrawableLoader.getDrawable(item.getContext(), (modeIsChecked) ? R.drawable.bg_equalizer_checked:R.drawable.bg_equalizer_nochecked);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The background, both styling adapters and the text share one flag test, so any
            // change re-applies all four together.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.item, itemAndroidDrawableBgEqualizerCheckedItemAndroidDrawableBgEqualizerNochecked);
            BindingAdapters.setIsBold(this.mboundView1, modeIsChecked);
            BindingAdapters.setSelectedEqualizerText(this.mboundView1, modeIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): d
        flag 1 (0x2L): null
    flag mapping end*/
}
