/*
 * Binds one SongEntity to a track row: the cover image with a placeholder, the title, the artist,
 * and the whole song handed to the download button. The more icon and the title container are
 * mapped but not bound here. setD registers the song and sets dirty bit 0x1, while invalidateAll
 * sets 0x2. executeBindings, reached through requestRebind, reads the song once and pushes every
 * value. The dirty flags are the shared state and are changed only under the instance lock.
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

public class ItemHitTrackBindingImpl extends ItemHitTrackBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * titleLayout and ivMore are found by resource id into slots 5 and 6, which is why mapBindings
     * is asked for an array of 7.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 5);
        sViewsWithIds.put(R.id.ivMore, 6);
    }

    public ItemHitTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHitTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order: 0 root, 1 cover, 2 title, 3 artist and 4 download button come from binding
        // tags, while 5 and 6 come from the id table.
        super(bindingComponent, root, 1
            , (com.music.player.ui.widget.DownloadButtonLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.downloadButton.setTag(null);
        this.imageView.setTag(null);
        this.item.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass binds even without a song, giving the download button a
        // null song and the texts empty values.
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
            setD((SongEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setD(@Nullable SongEntity song) {
        // Moves the change listener from the previous song to this one, so its notifications reach
        // onFieldChange with local id 0.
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
        // Only field id 0 sets the dirty bit; notifications for other property ids return false
        // and cause no rebind.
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
            // Reading and clearing in one locked step means a setD arriving afterwards sets its
            // bit on the cleared field and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SongEntity song = this.mD;
        java.lang.String songRightCover = null;
        java.lang.String songArtist = null;
        java.lang.String songTitle = null;

        // Example: a song with a rightCover url fills the cover through loadPlaceholder, which is
        // given search_music_noimage as the placeholder; with a null song the url, title and
        // artist all stay null.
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

            // The download button gets the whole song object, including null, rather than single
            // fields.
            com.music.player.ui.widget.DownloadButtonLayout.setDownloadSong(this.downloadButton, song);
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
