/*
 * Binds a SongEntity to a now-playing layout: the title and artist go into two text views, and the
 * frame mboundView2 is hidden when the song is local and shown otherwise. The public constructor
 * maps the inflated tree into a 24-slot array, and the private constructor passes the typed views
 * to the superclass. Slots 0 to 3 are views found by tag, and 4 to 23 are the ids listed in
 * sViewsWithIds. setData and field-change callbacks only set bits in mDirtyFlags and request a
 * rebind, and executeBindings later reads and clears those bits under the same lock before writing
 * the views.
 */
package com.music.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlayingPage6LayoutBindingImpl extends PlayingPage6LayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, and mapBindings places views by it, so
     * each number here must match the cast index in the private constructor; for example ivCover's
     * id goes to slot 7, which is passed on as a ShapeableImageView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tunecho.music.R.id.layoutContent, 4);
        sViewsWithIds.put(com.tunecho.music.R.id.constraintLayout, 5);
        sViewsWithIds.put(com.tunecho.music.R.id.guDuXingQiuView, 6);
        sViewsWithIds.put(com.tunecho.music.R.id.ivCover, 7);
        sViewsWithIds.put(com.mbridge.msdk.R.id.videoView, 8);
        sViewsWithIds.put(com.tunecho.music.R.id.mvProgressBar, 9);
        sViewsWithIds.put(com.tunecho.music.R.id.lrcAndMvLayout, 10);
        sViewsWithIds.put(com.tunecho.music.R.id.btnLrc, 11);
        sViewsWithIds.put(com.tunecho.music.R.id.viewLrc, 12);
        sViewsWithIds.put(com.tunecho.music.R.id.btnMv, 13);
        sViewsWithIds.put(com.tunecho.music.R.id.linearLayout4, 14);
        sViewsWithIds.put(com.tunecho.music.R.id.ivDecoration, 15);
        sViewsWithIds.put(com.tunecho.music.R.id.downloadButton, 16);
        sViewsWithIds.put(com.tunecho.music.R.id.downloadGuide, 17);
        sViewsWithIds.put(com.tunecho.music.R.id.ivLike, 18);
        sViewsWithIds.put(com.tunecho.music.R.id.sbProgress, 19);
        sViewsWithIds.put(com.tunecho.music.R.id.lottieLoading, 20);
        sViewsWithIds.put(com.tunecho.music.R.id.relativeLayout, 21);
        sViewsWithIds.put(com.tunecho.music.R.id.tvCurrentTime, 22);
        sViewsWithIds.put(com.tunecho.music.R.id.tvTotalTime, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // bit 0: data changed, bit 1: full rebind, bits 2/3: data.local false/true
    private long mDirtyFlags = -1L;
    public PlayingPage6LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size, one more than the highest slot, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PlayingPage6LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; setData registers the entity in slot 0, the
        // only one.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.music.player.ui.widget.DownloadButtonLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (com.music.player.ui.widget.GuDuXingQiu) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.SeekBar) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (androidx.media3.ui.PlayerView) bindings[8]
            , (android.view.View) bindings[12]
            );
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        // These views' tags were only needed to find them during mapBindings, so they are cleared,
        // and setRootTag then stores this binding on the root.
        this.mboundView2.setTag(null);
        this.page1.setTag(null);
        this.tvArtist.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings writes every view even if setData
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bit 0, which is harmless because
                // bit 1 enters the same branch in executeBindings.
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
        // Only variable id 5 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (5 == variableId) {
            setData((com.music.player.datum.bean.SongEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.music.player.datum.bean.SongEntity Data) {
        // Moves the change listener in slot 0 to the new entity, so later changes to it arrive
        // through onFieldChange with local id 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.music.player.datum.bean.SongEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.music.player.datum.bean.SongEntity Data, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the data dirty and returns true; any other field id returns
            // false and schedules no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means that changes arriving while the
        // views are written set fresh bits for another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.music.player.datum.bean.SongEntity data = mData;
        java.lang.String dataArtist = null;
        boolean dataIsLocal = false;
        int androidxDatabindingViewDataBindingSafeUnboxDataIsLocalViewGONEViewVISIBLE = 0;

        // Runs when bit 0 or bit 1 is set; with null data both texts are set to null and the frame
        // stays VISIBLE, because dataIsLocal remains false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.isLocal()
                    dataIsLocal = data.isLocal();
                    // read data.artist
                    dataArtist = data.getArtist();
                }
            // Bits 2 and 3 only mark the chosen branch on the local copy; nothing below reads
            // them.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsLocal) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

        // For example, a local song gives isLocal true, so the frame becomes GONE; a non-local one
        // leaves it VISIBLE.
        androidxDatabindingViewDataBindingSafeUnboxDataIsLocalViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(dataIsLocal))) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataIsLocalViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtist, dataArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
}
