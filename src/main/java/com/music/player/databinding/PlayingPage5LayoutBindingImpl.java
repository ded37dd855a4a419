/*
 * Connects a SongEntity to the views of the page5 playing layout through an id-to-slot table and a
 * long of dirty bits. mapBindings fills a 25-slot array from the root, and the private constructor
 * passes those views to the parent binding in the order it declares. setData, invalidateAll and
 * the entity's change callbacks set bits and request a rebind. executeBindings copies and clears
 * the bits, then writes title, artist and a container visibility. The bits are read and written
 * only inside synchronized(this) blocks.
 */
package com.music.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tunecho.music.R;

public class PlayingPage5LayoutBindingImpl extends PlayingPage5LayoutBinding  {

    /**
     * No included layouts, so no nested bindings are created while views are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 24 are assigned by view id here. Slots 0 to 3 hold the root and the
        // expression-bound views, which mapBindings places by tag. This table has one more slot
        // than the page4 version because of the extra Lottie view at slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutContent, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.tonearmLottie, 6);
        sViewsWithIds.put(R.id.ivCover, 7);
        sViewsWithIds.put(R.id.yinwenLottie, 8);
        // This id is read from another library's R class, so slot 9 is filled by whichever view
        // carries that id.
        sViewsWithIds.put(com.mbridge.msdk.R.id.videoView, 9);
        sViewsWithIds.put(R.id.mvProgressBar, 10);
        sViewsWithIds.put(R.id.lrcAndMvLayout, 11);
        sViewsWithIds.put(R.id.btnLrc, 12);
        sViewsWithIds.put(R.id.viewLrc, 13);
        sViewsWithIds.put(R.id.btnMv, 14);
        sViewsWithIds.put(R.id.linearLayout4, 15);
        sViewsWithIds.put(R.id.ivDecoration, 16);
        sViewsWithIds.put(R.id.downloadButton, 17);
        sViewsWithIds.put(R.id.downloadGuide, 18);
        sViewsWithIds.put(R.id.ivLike, 19);
        sViewsWithIds.put(R.id.sbProgress, 20);
        sViewsWithIds.put(R.id.lottieLoading, 21);
        sViewsWithIds.put(R.id.relativeLayout, 22);
        sViewsWithIds.put(R.id.tvCurrentTime, 23);
        sViewsWithIds.put(R.id.tvTotalTime, 24);
    }
    // views
    @NonNull
    private final FrameLayout mboundView2;
    // variables
    private long mDirtyFlags = -1L;

    public PlayingPage5LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one past the highest slot used above, 24. If the table gains a slot, this length
        // must grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private PlayingPage5LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor exactly, ending with the slot 8 Lottie
        // view. The 1 means a single observed local field, the data entity.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.music.player.ui.widget.DownloadButtonLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.SeekBar) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (androidx.media3.ui.PlayerView) bindings[9]
            , (android.view.View) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            );
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        // Removes the binding tags that mapBindings used to locate these four views.
        this.mboundView2.setTag(null);
        this.page2.setTag(null);
        this.tvArtist.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root so that a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Schedules an initial pass so the views get values even before any setData call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Any bit inside the 0x3 mask makes executeBindings
                // update all three bound views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Because the field starts at -1, this reports pending work until the first
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so callers can tell the variable was
        // ignored.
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
        // Unregisters the previous entity from slot 0 and registers this one, so its property
        // changes reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 is the data bit. ORing preserves a full refresh that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners that variable id 5 changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, so other ids fall through to false.
                return onChangeData((com.music.player.datum.bean.SongEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.music.player.datum.bean.SongEntity Data, int fieldId) {
        // A change under field id 0 dirties the binding; any other id returns false and no rebind
        // follows.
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
            // The bits are copied and zeroed atomically, so a change arriving during the view
            // writes sets new bits and triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.music.player.datum.bean.SongEntity data = mData;
        java.lang.String dataArtist = null;
        int dataIsLocalGoneViewVISIBLE = 0;
        java.lang.String dataTitle = null;
        boolean dataIsLocal = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, the texts stay null and isLocal stays false.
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
        // Example: a local song gives GONE for mboundView2; a non-local song or null data gives
        // VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setVisibility(dataIsLocalGoneViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArtist, dataArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
}
