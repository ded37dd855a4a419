/*
 * Concrete binding for playing_page1_layout that keeps a title frame and the artist and title text
 * in step with the bound song. The constructor has mapBindings collect the views into an indexed
 * array and hands them to the base class. It then clears their tags and marks every expression
 * dirty. setData and change notifications from the song set dirty bits and request a rebind.
 * executeBindings, run later, takes and clears those bits under the lock, reads the song, hides
 * the frame for local songs and sets both texts. mDirtyFlags is the shared state, always read and
 * written inside synchronized(this).
 */
package com.music.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tunecho.music.R;

public class PlayingPage1LayoutBindingImpl extends PlayingPage1LayoutBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the bindings array. Slots 0 to 3 are not
        // listed: they hold the root, the title frame and the two text views, which carry
        // expressions and are located by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContent, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.ivCover, 6);
        sViewsWithIds.put(com.mbridge.msdk.R.id.videoView, 7);
        sViewsWithIds.put(R.id.mvProgressBar, 8);
        sViewsWithIds.put(R.id.lrcAndMvLayout, 9);
        sViewsWithIds.put(R.id.btnLrc, 10);
        sViewsWithIds.put(R.id.viewLrc, 11);
        sViewsWithIds.put(R.id.btnMv, 12);
        sViewsWithIds.put(R.id.linearLayout4, 13);
        sViewsWithIds.put(R.id.ivDecoration, 14);
        sViewsWithIds.put(R.id.downloadButton, 15);
        sViewsWithIds.put(R.id.downloadGuide, 16);
        sViewsWithIds.put(R.id.ivLike, 17);
        sViewsWithIds.put(R.id.sbProgress, 18);
        sViewsWithIds.put(R.id.lottieLoading, 19);
        sViewsWithIds.put(R.id.relativeLayout, 20);
        sViewsWithIds.put(R.id.tvCurrentTime, 21);
        sViewsWithIds.put(R.id.tvTotalTime, 22);
    }
    @NonNull
    private final android.widget.FrameLayout titleFrame;

    public PlayingPage1LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size, one slot for each index from 0 to 22 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PlayingPage1LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed objects: the song, which is watched in registration slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.music.player.ui.widget.DownloadButtonLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.SeekBar) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (androidx.media3.ui.PlayerView) bindings[7]
            , (android.view.View) bindings[11]
            );
        // Slot 2 has no public field in the base class, so this class keeps it privately to drive
        // its visibility.
        this.titleFrame = (android.widget.FrameLayout) bindings[2];
        // The layout tags used to locate these views are cleared once the views are mapped.
        this.titleFrame.setTag(null);
        this.page1.setTag(null);
        this.tvArtist.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so a later bind of the same view can find it.
        setRootTag(root);
        // Marks all expressions dirty so the first executeBindings fills the views even if setData
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so this replaces the initial all-ones value. 0x2 lies
                // inside the 0x3 mask, so every expression reruns.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views do not yet match the data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is this layout's variable id for data. Any other id returns false, telling the caller
        // the layout has no such variable.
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
        // Moves observation in slot 0 from the old song to this one, so later change events from
        // it reach onFieldChange with localFieldId 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its data property changed.
        notifyPropertyChanged(5);
        // Only schedules executeBindings; the views update on a later pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so every other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.music.player.datum.bean.SongEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.music.player.datum.bean.SongEntity Data, int fieldId) {
        // fieldId 0 is data binding's "all properties" id, so only a whole-object notification
        // marks the binding dirty. A notice for a single property returns false and causes no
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
            // The flags are copied and cleared under the lock, so a change that arrives mid-pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        com.music.player.datum.bean.SongEntity data = mData;
        java.lang.String dataArtist = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataIsLocalViewGONEViewVISIBLE = 0;
        boolean dataIsLocal = false;

        // 0x3 covers bit 0x1 (new or changed data) and bit 0x2 (invalidateAll); both rerun the
        // same expressions.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, title and artist stay null and isLocal stays false, so the frame
                // is shown and both texts are cleared.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.isLocal()
                    dataIsLocal = data.isLocal();
                    // read data.artist
                    dataArtist = data.getArtist();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataIsLocal) {
                            // Bits 0x4 and 0x8 record which branch of the condition was taken;
                            // nothing in this method reads them afterwards.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // local songs hide the frame
            androidxDatabindingViewDataBindingSafeUnboxDataIsLocalViewGONEViewVISIBLE = ((dataIsLocal) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs only when bit 0x1 or 0x2 was set, so all three views update together.
            this.titleFrame.setVisibility(androidxDatabindingViewDataBindingSafeUnboxDataIsLocalViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtist, dataArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
    /**
     * Starts as all ones before the constructor runs; the invalidateAll call at the end of the
     * constructor replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.isLocal() ? View.GONE : View.VISIBLE
        flag 3 (0x8L): data.isLocal() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
