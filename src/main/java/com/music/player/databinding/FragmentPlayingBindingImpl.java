/*
 * Keeps lrcLayout's visibility and playingPage's content in step with the bound SongEntity.
 * setData, or setVariable with id 5, registers the song in observable slot 0, stores it in mData,
 * sets dirty bit 0x1 and requests a rebind. A change notification from that song reaches
 * onFieldChange, which sets the same bit only when the field id is 0. executeBindings takes a
 * snapshot of the flags and clears them under the lock. If bit 0x1 or 0x2 was set, it shows the
 * lyrics view only for local songs and hands the song to PlayingPageStyleLayout.setData.
 */
package com.music.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.music.player.datum.bean.SongEntity;
import com.tunecho.music.R;

public class FragmentPlayingBindingImpl extends FragmentPlayingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 go to lrcLayout and playingPage, which mapBindings finds by their binding
        // tags rather than by id, so the ids here start at 3.
        sViewsWithIds.put(R.id.root, 3);
        sViewsWithIds.put(R.id.relativeLayout2, 4);
        sViewsWithIds.put(R.id.ivClose, 5);
        sViewsWithIds.put(R.id.ivPlaylist, 6);
        sViewsWithIds.put(R.id.loginLayout, 7);
        sViewsWithIds.put(R.id.tvLogin, 8);
        sViewsWithIds.put(R.id.layoutController, 9);
        sViewsWithIds.put(R.id.ivMode, 10);
        sViewsWithIds.put(R.id.ivPrev, 11);
        sViewsWithIds.put(R.id.ivPlay, 12);
        sViewsWithIds.put(R.id.ivNext, 13);
        sViewsWithIds.put(R.id.ivMore, 14);
        sViewsWithIds.put(R.id.discoveryListLayout, 15);
    }

    public FragmentPlayingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the scroll-view root at 0, the two tagged views at 1 and 2, and the ids at 3
        // to 15.
        this(bindingComponent, root, (Object[])androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPlayingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, watches the bound SongEntity.
        super(bindingComponent, root, 1
            , (com.music.player.ui.widget.DiscoveryListLayout) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.music.player.ui.widget.PlayingPageStyleLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.music.player.ui.widget.MyNestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.lrcLayout.setTag(null);
        this.playingPage.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3, so either
                // this bit or the data bit makes it rebind.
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
        // 5 is the binding id of the "data" variable
        if (5 == variableId) {
            setData((SongEntity) variable);
        }
        else {
            // Any other variable id is reported back as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable SongEntity Data) {
        // Moves the change listener from the previous song to this one under slot 0, the slot that
        // onFieldChange's case 0 handles.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the variable with id 5 ("data") changed.
        notifyPropertyChanged(5);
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
        // Only field id 0 marks the data dirty; notifications for any other property id are
        // ignored and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void executeBindings() {
        // Copies the flags and then zeroes them, so changes that arrive during this pass queue a
        // new rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int lrcLayoutVISIBLELrcLayoutINVISIBLE = 0;
        boolean dataLocal1 = false;
        com.music.player.datum.bean.SongEntity data = mData;

        // Evaluates the binding expressions only when the data bit or the invalidate-all bit is
        // set.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null song leaves dataLocal1 false, so the lyrics view becomes INVISIBLE.
                if (data != null) {
                    // read data.isLocal()
                    dataLocal1 = data.isLocal();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataLocal1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read data.isLocal() ? View.VISIBLE : View.INVISIBLE
                lrcLayoutVISIBLELrcLayoutINVISIBLE = ((dataLocal1) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.lrcLayout.setVisibility(lrcLayoutVISIBLELrcLayoutINVISIBLE);
            // Passes the song as it is, including null when no song is bound.
            com.music.player.ui.widget.PlayingPageStyleLayout.setData(this.playingPage, data);
        }
    }
}
