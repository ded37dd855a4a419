/*
 * Fills a current-playlist row from a SongEntity. setD, and change events from the watched song,
 * set bits in mDirtyFlags under a lock and then call requestRebind. executeBindings later takes
 * and clears those bits, reads artist, title, cover and playing state, and writes them to the
 * views in one pass. A playing song gets the playing_color title and a visible indicator image and
 * Lottie view; otherwise the title is white and both views are GONE.
 */
package com.music.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tunecho.music.R;

import app.ads2.ImageBindingsKt;

public class ItemCurrentPlaylistBindingImpl extends ItemCurrentPlaylistBinding {

    /**
     * With no included layouts, mapBindings resolves only the views declared in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // titleLayout has an id but no binding expression, so it is registered here to land in
        // bindings slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 7);
    }
    // 0x1: d changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ItemCurrentPlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 8 slots. The private constructor casts
        // each slot to the view type it expects there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemCurrentPlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects: the song at local field 0. A view whose type
        // does not match its slot makes the cast throw ClassCastException.
        super(bindingComponent, root, 1
                , (com.music.player.ui.widget.DownloadButtonLayout) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the tags that mapBindings used to locate these views, now that the views are held
        // in fields.
        this.downloadButton.setTag(null);
        this.imageView6.setTag(null);
        this.item.setTag(null);
        this.ivCover.setTag(null);
        this.lottie.setTag(null);
        this.tvArtist.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first pass writes every view even if setD is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by the full-rebind bit.
            // executeBindings treats that bit the same as a song change.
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
        // 4 is the only variable id this binding accepts. Any other id returns false, so the
        // caller knows the value was not applied.
        if (4 == variableId) {
            setD((com.music.player.datum.bean.SongEntity) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setD(@Nullable com.music.player.datum.bean.SongEntity Song) {
        // Moves the change listener from the previous song to the new one at local field 0, so
        // later edits to the song reach onFieldChange.
        updateRegistration(0, Song);
        this.mD = Song;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding, using the same id 4 that setVariable maps to setD.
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
        // Only fieldId 0 marks the row dirty. Any other field id returns false and causes no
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
        // Copies and zeroes the flags inside the lock. A setD that arrives during binding then
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String songArtist = null;
        com.music.player.datum.bean.SongEntity song = this.mD;
        int songPlayingTvTitleAndroidColorWhiteColorPlayingColorColor = 0;
        java.lang.String songRightCover = null;
        boolean songPlaying = false;
        int songPlayingIvDrawingVISIBLEGONE = 0;
        java.lang.String songTitle = null;

        // Either bit triggers the same full recompute. For example, after invalidateAll the flags
        // are 0x2, and 0x2 & 0x3 = 2, which is non-zero, so every value is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null song every string stays null and songPlaying stays false. The row
                // then binds empty text, a white title and hidden indicators.
                if (song != null) {
                    // read song.artist
                    songArtist = song.getArtist();
                    // read song.playing
                    songPlaying = song.isPlaying();
                    // read song.rightCover
                    songRightCover = song.getRightCover();
                    // read song.title
                    songTitle = song.getTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(songPlaying) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read song.playing ? @color/playing_color : @color/white
                songPlayingTvTitleAndroidColorWhiteColorPlayingColorColor = songPlaying ? getColorFromResource(tvTitle, R.color.playing_color) : getColorFromResource(tvTitle, R.color.white);
                // read songPlaying?View.VISIBLE:View.GONE
                songPlayingIvDrawingVISIBLEGONE = ((songPlaying) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The views are written only when a bit is set; a pass with no dirty bits changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            com.music.player.ui.widget.DownloadButtonLayout.setDownloadSong(this.downloadButton, song);
            this.imageView6.setVisibility(songPlayingIvDrawingVISIBLEGONE);
            // The cover URL may be null here; the placeholder mipmap is passed alongside it every
            // time.
            ImageBindingsKt.loadPlaceholder(this.ivCover, songRightCover, R.mipmap.search_music_noimage);
            this.lottie.setVisibility(songPlayingIvDrawingVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtist, songArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, songTitle);
            this.tvTitle.setTextColor(songPlayingTvTitleAndroidColorWhiteColorPlayingColorColor);
        }
    }
}
