/*
 * Fills a discovery artist row from a SongEntity: its title goes into the TextView and its
 * rightCover into the avatar image. setD and change events from the watched song set dirty bits
 * under a lock and request a rebind. executeBindings then takes and clears the bits and writes
 * both views in one pass.
 */
package com.music.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tunecho.music.R;

import app.ads2.ImageBindingsKt;

public class ItemDiscoveryArtistBindingImpl extends ItemDiscoveryArtistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Every view with an id here also has a binding expression, so no extra id map is needed.
        // mapBindings fills 3 slots.
        sViewsWithIds = null;
    }
    // 0x1: d changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ItemDiscoveryArtistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor reads bindings slots 0 to 2, so the 3 passed here must cover
        // every bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemDiscoveryArtistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.imageView.setTag(null);
        this.item.setTag(null);
        this.textView6.setTag(null);
        setRootTag(root);
        // Forces a full first pass, so the row shows its empty state even before setD is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit. executeBindings treats that bit
            // the same as a song change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the only variable id accepted. Any other id returns false so the caller can see it
        // was not applied.
        if (4 == variableId) {
            setD((com.music.player.datum.bean.SongEntity) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setD(@Nullable com.music.player.datum.bean.SongEntity Song) {
        // Moves the change listener from the old song to the new one at local field 0, so later
        // edits trigger onFieldChange.
        updateRegistration(0, Song);
        this.mD = Song;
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
                return onChangeSong((com.music.player.datum.bean.SongEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSong(com.music.player.datum.bean.SongEntity Song, int fieldId) {
        // Only fieldId 0 marks the row dirty; any other id returns false and causes no rebind.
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
        // Taking and zeroing the flags under the lock means a change during binding leaves fresh
        // bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String songRightCover = null;
        com.music.player.datum.bean.SongEntity song = this.mD;
        java.lang.String songTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null song both strings stay null, so the text is cleared and loadAvatar
                // receives a null URL.
                if (song != null) {
                    // read song.rightCover
                    songRightCover = song.getRightCover();
                    // read song.title
                    songTitle = song.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The singer placeholder mipmap is passed every time, alongside a cover URL that may
            // be null.
            ImageBindingsKt.loadAvatar(this.imageView, songRightCover, R.mipmap.search_singer_noimage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, songTitle);
        }
    }
}
