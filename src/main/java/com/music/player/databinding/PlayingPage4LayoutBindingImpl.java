/*
 * Binds a SongEntity to the views of one playing-page layout. A static table assigns each view id
 * to a slot in the array that mapBindings fills, and the constructor passes those views to the
 * parent binding by slot. setData, invalidateAll and change callbacks from the registered entity
 * each set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits and writes title, artist and a visibility to three views. Every read or write of the dirty
 * bits happens inside synchronized(this).
 */
package com.music.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tunecho.music.R;

public class PlayingPage4LayoutBindingImpl extends PlayingPage4LayoutBinding  {

    /**
     * Null means this layout has no included sub-layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 23 go to views found by resource id. Slot 0 holds the root, and slots 1 to 3
        // hold the views whose content is bound by expressions; mapBindings places those by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutContent, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.ivCover, 6);
        sViewsWithIds.put(R.id.tonearmLottie, 7);
        // This id is read from another library's R class rather than the app's, so slot 8 is
        // filled by whichever view carries that library's id value.
        sViewsWithIds.put(com.mbridge.msdk.R.id.videoView, 8);
        sViewsWithIds.put(R.id.mvProgressBar, 9);
        sViewsWithIds.put(R.id.lrcAndMvLayout, 10);
        sViewsWithIds.put(R.id.btnLrc, 11);
        sViewsWithIds.put(R.id.viewLrc, 12);
        sViewsWithIds.put(R.id.btnMv, 13);
        sViewsWithIds.put(R.id.linearLayout4, 14);
        sViewsWithIds.put(R.id.ivDecoration, 15);
        sViewsWithIds.put(R.id.downloadButton, 16);
        sViewsWithIds.put(R.id.downloadGuide, 17);
        sViewsWithIds.put(R.id.ivLike, 18);
        sViewsWithIds.put(R.id.sbProgress, 19);
        sViewsWithIds.put(R.id.lottieLoading, 20);
        sViewsWithIds.put(R.id.relativeLayout, 21);
        sViewsWithIds.put(R.id.tvCurrentTime, 22);
        sViewsWithIds.put(R.id.tvTotalTime, 23);
    }
    // views
    @NonNull
    private final FrameLayout mboundView2;
    // variables
    private long mDirtyFlags = -1L;

    public PlayingPage4LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length: one more than the highest slot, 23, assigned in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at its slot, and the argument order must match the parent
     * constructor, which has several parameters of the same type. The 1 is the number of observed
     * local fields, and the only such field is the data entity.
     */
    private PlayingPage4LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.music.player.ui.widget.DownloadButtonLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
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
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (androidx.media3.ui.PlayerView) bindings[8]
            , (android.view.View) bindings[12]
            );
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        // The mapped views carried binding tags that were used only to locate them; they are
        // cleared once the views are stored.
        this.mboundView2.setTag(null);
        this.page2.setTag(null);
        this.tvArtist.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so that a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Forces a first pass so the three bound views are written even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because executeBindings tests the mask 0x3, either this
                // full-refresh bit or the data bit redraws all three views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1, so this returns true from construction until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, which tells the caller this layout has no such variable.
        boolean variableSet = true;
        // 5 is the id of the "data" variable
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
        // Moves the change listener in slot 0 from the previous entity to the new one, so later
        // property changes on the entity arrive at onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the data as changed; ORing keeps a pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own observers that the property with id 5, "data", changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot that setData registers, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.music.player.datum.bean.SongEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.music.player.datum.bean.SongEntity Data, int fieldId) {
        // Only field id 0 marks the binding dirty; any other field id returns false and causes no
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
            // Copies and clears the bits under the lock. A change that arrives while the views are
            // being written sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.music.player.datum.bean.SongEntity data = mData;
        java.lang.String dataArtist = null;
        int dataIsLocalGoneViewVISIBLE = 0;
        java.lang.String dataTitle = null;
        boolean dataIsLocal = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, title and artist stay null and isLocal stays false.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.isLocal
                    dataIsLocal = data.isLocal();
                    // read data.artist
                    dataArtist = data.getArtist();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsLocal) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.isLocal ? View.GONE : View.VISIBLE
                dataIsLocalGoneViewVISIBLE = ((dataIsLocal) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: with isLocal true, mboundView2 is set to GONE; with isLocal false or with null
        // data, it is set to VISIBLE, and both texts receive whatever the getters returned.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(dataIsLocalGoneViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtist, dataArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
}
