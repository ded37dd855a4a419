/*
 * Concrete album-info binding. A static table gives each of the twelve view ids a slot in the
 * array that mapBindings fills, and the private constructor hands those slots to the parent as
 * typed views. A single dirty-flag word records whether a rebind is pending. invalidateAll sets it
 * and requests a rebind; executeBindings clears it and writes nothing to the views.
 */
package com.music.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAlbumInfoBindingImpl extends ActivityAlbumInfoBinding {

    /**
     * Left null, so mapBindings receives no included-layout information.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids, values are slots in the bindings array; slot 0 holds the root
        // LinearLayout (see mboundView0), so numbering here starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tunecho.music.R.id.searchSortLayout, 1);
        sViewsWithIds.put(com.tunecho.music.R.id.scrollTopLayout, 2);
        sViewsWithIds.put(com.tunecho.music.R.id.searchSortLayout2, 3);
        sViewsWithIds.put(com.tunecho.music.R.id.scrollView, 4);
        sViewsWithIds.put(com.tunecho.music.R.id.blurPlaylistLayout, 5);
        sViewsWithIds.put(com.tunecho.music.R.id.btSave, 6);
        sViewsWithIds.put(com.tunecho.music.R.id.viewGap, 7);
        sViewsWithIds.put(com.tunecho.music.R.id.btPlayAll, 8);
        sViewsWithIds.put(com.tunecho.music.R.id.rvAlbum, 9);
        sViewsWithIds.put(com.tunecho.music.R.id.retryLayout, 10);
        sViewsWithIds.put(com.tunecho.music.R.id.loadingLayout, 11);
        sViewsWithIds.put(com.tunecho.music.R.id.advBox, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAlbumInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 plus the twelve ids in the table, so adding a view id needs
        // both a new put and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAlbumInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: advBox comes first and
        // reads bindings[12] because the table maps advBox to 12. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (com.music.player.ui.widget.BlurPlaylistLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.music.player.ui.widget.RetryLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.music.player.ui.widget.NavBackBar) bindings[2]
            , (com.music.player.ui.widget.MyNestedScrollView) bindings[4]
            , (com.music.player.ui.widget.SearchSortLayout) bindings[1]
            , (com.music.player.ui.widget.SearchSortLayout) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding; invalidateAll runs last so the first rebind is
        // requested only after every field is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the only bit this class sets; while it is set, hasPendingBindings
                // reports true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled; a non-null value that is not an AlbumInfo makes the cast
        // throw ClassCastException. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setAlbum((com.music.player.datum.bean.AlbumInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlbum(@Nullable com.music.player.datum.bean.AlbumInfo Album) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mAlbum = Album;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, a field change never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll uses to set it; no view is updated
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
