/*
 * Keeps a SongEntity and the round-seek-bar playing layout in step. The constructor maps the views
 * into a 20-slot array and starts with a full refresh. setData and the field callback OR bits into
 * mDirtyFlags and request a rebind. executeBindings swaps those bits out and updates the title,
 * the artist and a frame's visibility. All access to mDirtyFlags is inside synchronized(this), so
 * the setters and the binding pass see one consistent value.
 */
package com.music.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.music.player.datum.bean.SongEntity;
import com.tunecho.music.R;

public class PlayingPage3LayoutBindingImpl extends PlayingPage3LayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 4 to 19 to the views with ids. Slots 0 to 3 hold the root, the title, the
        // artist and the untagged frame that the expressions write.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutContent, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.circularSeekBar, 6);
        sViewsWithIds.put(R.id.ivCover, 7);
        sViewsWithIds.put(com.mbridge.msdk.R.id.videoView, 8);
        sViewsWithIds.put(R.id.mvProgressBar, 9);
        sViewsWithIds.put(R.id.tvCurrentTime, 10);
        sViewsWithIds.put(R.id.tvTotalTime, 11);
        sViewsWithIds.put(R.id.ivDecoration, 12);
        sViewsWithIds.put(R.id.downloadButton, 13);
        sViewsWithIds.put(R.id.downloadGuide, 14);
        sViewsWithIds.put(R.id.ivLike, 15);
        sViewsWithIds.put(R.id.lrcAndMvLayout, 16);
        sViewsWithIds.put(R.id.btnLrc, 17);
        sViewsWithIds.put(R.id.viewLrc, 18);
        sViewsWithIds.put(R.id.btnMv, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    /**
     * -1L sets every bit, so the binding counts as pending from the moment it exists, until the
     * first executeBindings clears the value.
     */
    private long mDirtyFlags = -1L;
    
    public PlayingPage3LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size, covering slots 0 to 19; the largest index in sViewsWithIds is 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PlayingPage3LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the song, which is watched in slot 0. Each cast must match the
        // view type at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (me.tankery.lib.circularseekbar.CircularSeekBar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.music.player.ui.widget.DownloadButtonLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (androidx.media3.ui.PlayerView) bindings[8]
            , (android.view.View) bindings[18]
            );
        // The frame at slot 3 exists only as a field here, since no id lets the base class expose
        // it. setTag(null) removes the layout tags after the mapping has used them.
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.page2.setTag(null);
        this.tvArtist.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh needs only bit 0x2, because executeBindings tests against the
                // mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the -1L start value and a bit that arrives
            // after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 5, the id that setData also notifies. Any other id leaves the
        // binding unchanged and returns false.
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
        // Listening begins on the new song in slot 0 before the field is assigned, so that the
        // song's later notifications reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // Calls the superclass's requestRebind directly, so the rebind is asked for after the
        // dirty bit is already set under the lock.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((SongEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(SongEntity Data, int fieldId) {
        // Only field id 0 from the song sets bit 0x1. Returning false for other field ids means no
        // pass is scheduled for them.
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
            // Taking the bits and zeroing them in one locked step keeps a concurrent setData from
            // having its bit wiped without the views being updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetTitle = null;
        boolean dataIsLocal = false;
        java.lang.String dataGetArtist = null;
        com.music.player.datum.bean.SongEntity data = mData;
        int dataIsLocalViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null song leaves the title and artist null and isLocal false, so the frame
                // shows and the texts are cleared.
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
        // For example, with flags 0x1 after setData, 0x1 & 0x3 = 1, so all three views are written
        // again even if only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView3.setVisibility(dataIsLocalViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtist, dataGetArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataGetTitle);
        }
    }
}
