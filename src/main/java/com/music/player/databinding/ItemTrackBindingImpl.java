/*
 * Shows a SongEntity in a track row as a cover image with a fallback mipmap, a title and an
 * artist. setD also registers the entity as observed field 0, so a change notification from the
 * entity comes back through onFieldChange and onChangeD. That path marks the same 0x1 bit that
 * setD sets. Both paths, and invalidateAll, only set bits and request a rebind. executeBindings
 * swaps the bits out under the lock and rewrites all three views when bit 0x1 or bit 0x2 is
 * present.
 */
package com.music.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tunecho.music.R;

import app.ads2.ImageBindingsKt;

public class ItemTrackBindingImpl extends ItemTrackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the more button is found by id, at slot 4. The constructor casts slots 0 to 3 as
        // root, image, title and artist, giving an array of 5.
        sViewsWithIds.put(R.id.ivMore, 4);
    }

    public ItemTrackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the parent that one observed object is tracked: the entity in field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.root.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // Runs last, after every view is cast and its tag cleared, so the first pass starts with
        // flag 0x2 and finds all views assigned.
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
            setD((com.music.player.datum.bean.SongEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setD(@Nullable com.music.player.datum.bean.SongEntity D) {
        // Moves observation slot 0 to the new entity, so the entity's later notifications reach
        // onFieldChange.
        updateRegistration(0, D);
        this.mD = D;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed field, so any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeD((com.music.player.datum.bean.SongEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeD(com.music.player.datum.bean.SongEntity D, int fieldId) {
        // field id 0 means any property of the entity changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A notification for one specific property id is ignored, so only whole-object
        // notifications refresh the row.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dRightCover = null;
        java.lang.String dArtist = null;
        com.music.player.datum.bean.SongEntity d = mD;
        java.lang.String dTitle = null;

        // Nothing is read unless bit 0x1 or 0x2 is set. With a null entity, the cover, artist and
        // title stay null and are passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (d != null) {
                    // read d.rightCover
                    dRightCover = d.getRightCover();
                    // read d.artist
                    dArtist = d.getArtist();
                    // read d.title
                    dTitle = d.getTitle();
                }
        }
        // Example: after setD(song), the flags are 0x1, and 0x1 & 0x3 is nonzero, so the cover,
        // title and artist are all pushed to their views in one pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // The mipmap is passed as the placeholder argument alongside the cover value, which
            // may be null.
            ImageBindingsKt.loadPlaceholder(this.imageView, dRightCover, R.mipmap.search_music_noimage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, dTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, dArtist);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
