/*
 * Binds one custom playlist row. The playlist held in mD supplies the title text and a formatted
 * track-count text, while the cover, title container, more button and divider are only located and
 * never written. Setting the playlist or calling invalidateAll raises a bit in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits under the lock and
 * pushes values into the two text views. The playlist is not registered as an observable, so edits
 * inside it show only after setD or invalidateAll is called again.
 */
package com.music.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.music.player.datum.bean.CustomPlaylist;
import com.tunecho.music.R;

public class ItemPlaylistBindingImpl extends ItemPlaylistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression, keyed by id to slots 3 to 6 of the bindings array; slots 0
     * to 2, the root and the two text views, are found by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivCover, 3);
        sViewsWithIds.put(R.id.titleLayout, 4);
        sViewsWithIds.put(R.id.ivMore, 5);
        sViewsWithIds.put(R.id.viewDivider, 6);
    }

    public ItemPlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Clears the tags used to find the bound views, then setRootTag stores this binding on the
        // root.
        this.item.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTracks.setTag(null);
        setRootTag(root);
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
            // Only id 4, the id setD reports through notifyPropertyChanged, is accepted; any other
            // id returns false.
            setD((CustomPlaylist) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setD(@Nullable CustomPlaylist D) {
        this.mD = D;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a flag raised while values are being applied
            // stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dTracks0 = null;
        java.lang.String dName1 = null;
        int d_tracks2 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // read d
                CustomPlaylist d = mD;


                // A null playlist leaves the title null and the count 0, so the tracks text is
                // still formatted, for example getString(d_tracks, 0); a playlist of 12 songs
                // gives getString(d_tracks, 12).
                if (d != null) {
                    // read d.songsSize
                    d_tracks2 = d.getSongsSize();
                    // read d.name
                    dName1 = d.getName();
                }


                // read @{d.songsSize}

                dTracks0 = tvTracks.getResources().getString(R.string.d_tracks, d_tracks2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTracks, dTracks0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): d
        flag 1 (0x2L): null
    flag mapping end*/
}
