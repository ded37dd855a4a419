/*
 * Binds a SongEntity to the playing-page layout and keeps the views in step with it. The
 * constructor resolves every view into an indexed array and hands most of them to the superclass.
 * setData and the change callback set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later drains those bits and writes the title, the artist and one frame's visibility. Bit 0x1
 * means the song object or one of its fields changed, and bit 0x2 means a full refresh was asked
 * for; either bit alone reruns every binding.
 */
package com.music.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.music.player.datum.bean.SongEntity;
import com.tunecho.music.R;

public class PlayingPage2LayoutBindingImpl extends PlayingPage2LayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id in the layout to its slot in the bindings array. Slots 0 to 3 are kept
        // for the root and the three views written by expressions, so the ids here fill slots 4 to
        // 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutContent, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.tonearmLottie, 6);
        sViewsWithIds.put(R.id.ivCover, 7);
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
    private final android.widget.FrameLayout mboundView2;

    /**
     * Starts as all ones (-1L), so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    
    public PlayingPage2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length, which covers slots 0 to 23 and matches the highest index put
        // into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PlayingPage2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable locals, and setData registers the song in it as slot
        // 0. Views go in the superclass's parameter order, not in index order, so bindings[11]
        // fills the first view parameter.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.music.player.ui.widget.DownloadButtonLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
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
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (androidx.media3.ui.PlayerView) bindings[8]
            , (android.view.View) bindings[12]
            );
        // Slot 2 is a frame with no id, so this class is the only holder of it. Clearing the tags
        // on it and on the other expression-bound views removes the layout tags once they have
        // been read into the array.
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.page2.setTag(null);
        this.tvArtist.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits, which loses nothing, because 0x2 alone already
                // reruns every binding.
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
        // Id 5 is the same id that setData passes to notifyPropertyChanged. Any other id is
        // ignored, and the method returns false for it.
        if (5 == variableId) {
            setData((SongEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SongEntity Data) {
        // Registers the new song in observable slot 0, replacing the previous registration. Later
        // notifications from the song then come back through onFieldChange with localFieldId 0.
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
                // Only one observable slot exists, so any other localFieldId returns false.
                return onChangeData((SongEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(SongEntity Data, int fieldId) {
        // Only field id 0 marks the song dirty. A notification for any other field id returns
        // false and causes no rebind.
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
            // Copying and clearing happen under one lock, so a change that arrives while the views
            // are being written sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetTitle = null;
        int dataIsLocalViewGONEViewVISIBLE = 0;
        java.lang.String dataGetArtist = null;
        boolean dataIsLocal = false;
        com.music.player.datum.bean.SongEntity data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null song, the title and artist stay null and isLocal stays false, so the
                // frame ends up VISIBLE and both text views receive null.
                if (data != null) {
                    // read data.title
                    dataGetTitle = data.getTitle();
                    // read data.isLocal()
                    dataIsLocal = data.isLocal();
                    // read data.artist
                    dataGetArtist = data.getArtist();
                }



                if((dirtyFlags & 0x3L) != 0) {
                    if(dataIsLocal) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read data.isLocal() ? View.GONE : View.VISIBLE
                dataIsLocalViewGONEViewVISIBLE = ((dataIsLocal) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For example, right after the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the
        // first pass writes all three views. A later setData sets 0x1 and passes the same test.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(dataIsLocalViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtist, dataGetArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataGetTitle);
        }
    }
}
