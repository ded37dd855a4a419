/*
 * Maps the views of the play-list tracks layout onto the fields of its abstract parent, and binds
 * no variables. mapBindings walks the inflated tree once. It puts the root at slot 0 and each
 * id-tagged view at the slot listed in sViewsWithIds, and the private constructor passes those
 * slots on to the superclass. With no variables to bind, executeBindings only clears the dirty
 * flags, while invalidateAll and hasPendingBindings still drive the usual rebind cycle around a
 * single flag.
 */
package com.music.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tunecho.music.R;

public class FragmentPlayListTracksBindingImpl extends FragmentPlayListTracksBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot for each id-tagged view in the bindings array. Slot 0 holds the root, so the eight
        // ids take slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutEmpty, 1);
        sViewsWithIds.put(R.id.layoutContent, 2);
        sViewsWithIds.put(R.id.btnPlayAll, 3);
        sViewsWithIds.put(R.id.btnScan, 4);
        sViewsWithIds.put(R.id.rvContent, 5);
        sViewsWithIds.put(R.id.tvRecommended, 6);
        sViewsWithIds.put(R.id.loadingLayout, 7);
        sViewsWithIds.put(R.id.rvRecommendTracks, 8);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView rootLayout;

    public FragmentPlayListTracksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 is the root plus the eight ids mapped above.
        this(bindingComponent, root, (Object[])androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPlayListTracksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observable objects to watch. The casts
        // follow the parent constructor's order, not slot order; for example, btnPlayAll comes
        // first but sits in slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the marker tag on the root; setRootTag then registers this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass of executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so assigning it rather than OR-ing it resets the state to
                // invalidate all.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views, so clearing the flags is all it takes for
            // hasPendingBindings to return false.
            mDirtyFlags = 0;
        }
    }
}
