/*
 * Fills the song-more dialog from a SongEntity. setD registers the entity for change callbacks,
 * stores it and sets dirty flag 0x1. executeBindings then reads the cover, artist and title and
 * pushes them into imageView, tvContent and tvTitle. The constructor maps the inflated views into
 * a 16-slot array, hands them to the parent by index and calls invalidateAll, which sets flag 0x2
 * so the first pass runs even before any entity is set. mDirtyFlags is shared between the setters
 * and the binding pass and is only read or written under the object lock.
 */
package com.music.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tunecho.music.R;

import app.ads2.ImageBindingsKt;

public class DialogSongMoreBindingImpl extends DialogSongMoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to their slots in the bindings array for views found by ID; slots 0 to 3
        // are absent because those views are found through their tags, which the constructor
        // clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnLike, 4);
        sViewsWithIds.put(R.id.viewDownload, 5);
        sViewsWithIds.put(R.id.btnDownload, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.btnAddPlaylist, 8);
        sViewsWithIds.put(R.id.btnPlayNext, 9);
        sViewsWithIds.put(R.id.viewArtist, 10);
        sViewsWithIds.put(R.id.btnArtist, 11);
        sViewsWithIds.put(R.id.viewDeletePlaylist, 12);
        sViewsWithIds.put(R.id.btnDeletePlaylist, 13);
        sViewsWithIds.put(R.id.viewDeleteFromDevice, 14);
        sViewsWithIds.put(R.id.btnDeleteFromDevice, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogSongMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size, one slot for each index 0 to 15 read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogSongMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed objects, matching the single registration slot 0 that setD
        // uses.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views, so the views no longer
        // carry binding markers.
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Requests the first rebind and replaces the all-ones initial flag value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) means a full refresh; executeBindings treats it like a change to
                // the entity because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the binding id of variable "d"
        if (4 == variableId) {
            setD((com.music.player.datum.bean.SongEntity) variable);
        }
        else {
            // Unknown variable IDs return false, so the caller can tell that this binding has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setD(@Nullable com.music.player.datum.bean.SongEntity D) {
        // Registers before storing, so later property changes of the new entity reach
        // onFieldChange through slot 0 and the previous entity is no longer observed.
        updateRegistration(0, D);
        this.mD = D;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 4, the variable set here, has changed.
        notifyPropertyChanged(4);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // are handled by one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeD((com.music.player.datum.bean.SongEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeD(com.music.player.datum.bean.SongEntity D, int fieldId) {
        // fieldId 0 signals that the whole entity changed; a change to a single property returns
        // false and leaves the views alone, since no per-property flags exist here.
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
            // Copies and clears the flags under the lock, so a setD that arrives during this pass
            // sets fresh flags and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dRightCover = null;
        com.music.player.datum.bean.SongEntity d = mD;
        java.lang.String dArtist = null;
        java.lang.String dTitle = null;

        // Either 0x1 (new entity) or 0x2 (full refresh) makes the mask non-zero; after setD alone,
        // 0x1 & 0x3 = 0x1, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves all three values null, so both text views are set to null
                // and loadPlaceholder receives a null cover.
                if (d != null) {
                    // read d.rightCover
                    dRightCover = d.getRightCover();
                    // read d.artist
                    dArtist = d.getArtist();
                    // read d.title
                    dTitle = d.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes R.mipmap.search_music_noimage as the placeholder argument along with the
            // cover string.
            ImageBindingsKt.loadPlaceholder(this.imageView, dRightCover, R.mipmap.search_music_noimage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): d
        flag 1 (0x2L): null
    flag mapping end*/
}
