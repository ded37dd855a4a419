/*
 * Binds the cloud screen's layout to its views: a static table maps the two connect-row ids to
 * slots 1 and 2 of the array that mapBindings fills, and slot 0 holds the root LinearLayout. The
 * constructor hands those rows to the superclass, marks the binding dirty and requests a rebind.
 * There are no variables or observed fields, so executeBindings only clears the dirty flag.
 */
package com.music.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tunecho.music.R;

/** Binding for the cloud-storage screen: it only locates the two connect rows. */
public class FragmentCloudBindingImpl extends FragmentCloudBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here index the bindings array, so mapBindings is given a size of 3, one
        // more than the largest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.connectGoogleDrives, 1);
        sViewsWithIds.put(R.id.connectDropbox, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCloudBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCloudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. bindings[2], the Dropbox row, is
        // passed before bindings[1], so this order must match the superclass constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (com.music.player.ui.widget.ConnectLayout) bindings[2]
            , (com.music.player.ui.widget.ConnectLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
