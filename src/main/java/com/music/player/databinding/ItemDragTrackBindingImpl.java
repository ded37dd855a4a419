/*
 * Binds one SongEntity to a row with a cover image, a title text and an artist text; the drag
 * handle is mapped but never bound. setD and setVariable store the song, register it for change
 * notifications and set dirty bit 0x1, while invalidateAll sets bit 0x2. Through requestRebind,
 * either bit leads to executeBindings, which reads the song once and pushes all three values.
 * mDirtyFlags is the only shared state and is touched only under the instance lock.
 */
package com.music.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.music.player.datum.bean.SongEntity;
import com.tunecho.music.R;

import app.ads2.ImageBindingsKt;

public class ItemDragTrackBindingImpl extends ItemDragTrackBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The views found by resource id rather than by binding tag; ivDrag takes slot 4, so the array
     * size of 5 passed to mapBindings covers slots 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDrag, 4);
    }

    public ItemDragTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the views in the order the private constructor reads them: 0 is the
        // root, 1 the cover, 2 the title, 3 the artist and 4 the drag handle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDragTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.item.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because executeBindings tests 0x1 and 0x2 together
                // through the 0x3 mask, so one bit is enough.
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
            setD((SongEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setD(@Nullable SongEntity song) {
        // Moves the change listener from the previous song to this one, so later notifications
        // reach onFieldChange with local id 0.
        updateRegistration(0, song);
        this.mD = song;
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
                return onChangeSong((SongEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSong(SongEntity song, int fieldId) {
        // Only field id 0 marks the row dirty; any other property id returns false and causes no
        // rebind.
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
            // Reading and clearing under the lock means a setD that runs afterwards sets its bit
            // on the cleared field and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SongEntity song = this.mD;
        java.lang.String songRightCover = null;
        java.lang.String songArtist = null;
        java.lang.String songTitle = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the views
        // are bound even with no song; with a null song all three strings stay null, the texts are
        // cleared and loadPlaceholder gets a null url plus the search_music_noimage mipmap.
        if ((dirtyFlags & 0x3L) != 0) {



                if (song != null) {
                    // read song.rightCover
                    songRightCover = song.getRightCover();
                    // read song.artist
                    songArtist = song.getArtist();
                    // read song.title
                    songTitle = song.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingsKt.loadPlaceholder(this.imageView, songRightCover, R.mipmap.search_music_noimage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, songTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, songArtist);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): d
        flag 1 (0x2L): null
    flag mapping end*/
}
