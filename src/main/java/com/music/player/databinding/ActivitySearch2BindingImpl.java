/*
 * Implements the search screen binding by keeping a bitmask of dirty flags, watching the view
 * model's showVideo LiveData and switching between the music and video panels. setVm and LiveData
 * changes set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears the
 * mask under the lock, reads showVideo, and sets the visibility of the two StateLayouts and the
 * style of the two tabs. On a full invalidate it also attaches the tab click listeners. Taps on
 * the tabs come back through _internalCallbackOnClick, which calls controllerShowVideo on the
 * current view model with false for music and true for video.
 */
package com.music.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tunecho.music.R;

import app.viewmodel2.VideoViewModel;

import callback.ClickCallback;

import app.ads2.BindingAdaptersKt;

public class ActivitySearch2BindingImpl extends ActivitySearch2Binding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 16 of the bindings array are found by view id; slots 0 to 4 are the root and
        // the four views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etInput, 5);
        sViewsWithIds.put(R.id.btnCancel, 6);
        sViewsWithIds.put(R.id.navLayout, 7);
        sViewsWithIds.put(R.id.searchLayout, 8);
        sViewsWithIds.put(R.id.advBox, 9);
        sViewsWithIds.put(R.id.noticeAllowLayout, 10);
        sViewsWithIds.put(R.id.contentLayout, 11);
        sViewsWithIds.put(R.id.searchResultLayout, 12);
        sViewsWithIds.put(R.id.trendingLayout, 13);
        sViewsWithIds.put(R.id.rvTrending, 14);
        sViewsWithIds.put(R.id.page, 15);
        sViewsWithIds.put(R.id.rvVideo, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // click listeners for the music and video tabs
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

/**
 * The 17 passed to mapBindings is the size of the bindings array, one slot for each index 0 to 16
 * read by the private constructor.
 */
public ActivitySearch2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySearch2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only vm.showVideo, which executeBindings
        // registers as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.music.player.ui.widget.NoticeAllowLayout) bindings[10]
            , (com.drake.brv.PageRefreshLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (com.drake.statelayout.StateLayout) bindings[3]
            , (com.drake.statelayout.StateLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags after mapping removes the markers used to locate these views, leaving
        // each tag free for other use.
        this.mboundView0.setTag(null);
        this.stateLayout.setTag(null);
        this.stateLayoutVideo.setTag(null);
        this.tvMusic.setTag(null);
        this.tvVideo.setTag(null);
        // Marks the root so that a later lookup of the binding for this view finds this instance.
        setRootTag(root);
        // listeners
        mCallback8 = new ClickCallback(this, 2);
        // The second argument is the source id passed back to _internalCallbackOnClick: 1 for
        // tvMusic and 2 for tvVideo, matching the listeners set in executeBindings.
        mCallback7 = new ClickCallback(this, 1);
        // Starts with a full rebind, so visibility, tab styles and click listeners are all applied
        // by the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It lies inside the 0x7 mask, so every view
                // update runs, and it is the only bit that causes the click listeners to be set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Any set bit counts as pending work.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id that setVm also notifies. Any other id is ignored and reported back
        // as false.
        if (9 == variableId) {
            setVm((VideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable VideoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 marks a new view model, which makes executeBindings read showVideo from it and
            // re-register the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the showVideo LiveData registered in executeBindings.
            case 0 :
                return onChangeVmShowVideo((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowVideo(MutableLiveData<java.lang.Boolean> VmShowVideo, int fieldId) {
        // fieldId 0 covers a change of the observed value itself; 0x1 then makes the next
        // executeBindings read it again.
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
            // Copying and zeroing the mask under the lock means a change that arrives during the
            // update sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmShowVideo = null;
        LiveData<java.lang.Boolean> vmShowVideo1 = null;
        VideoViewModel vm = mVm;
        boolean vmShowVideoBoolean = false;
        boolean notShowVideo = false;
        boolean vmShowVideo2 = false;

        // Any of 0x1, 0x2 or 0x4 leads to reading showVideo again, because a new value, a new view
        // model or a full invalidate can each change what the views should show.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.showVideo
                    vmShowVideo1 = vm.getShowVideo();
                }
                // Passing null when there is no view model or no LiveData drops the earlier
                // observer, so a replaced view model can no longer mark this binding dirty.
                updateLiveDataRegistration(0, vmShowVideo1);


                if (vmShowVideo1 != null) {
                    // read vm.showVideo.getValue()
                    vmShowVideo = vmShowVideo1.getValue();
                }


                // read safeUnbox(vm.showVideo.getValue())
                vmShowVideoBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmShowVideo);
            if((dirtyFlags & 0x7L) != 0) {
                if(vmShowVideoBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read !safeUnbox(vm.showVideo.getValue())
                notShowVideo = !vmShowVideoBoolean;


                vmShowVideo2 = androidx.databinding.ViewDataBinding.safeUnbox(notShowVideo);
        }
        // Example: if showVideo holds null or false, vmShowVideoBoolean is false, so stateLayout
        // gets 0 (View.VISIBLE), stateLayoutVideo gets 8 (View.GONE), tvMusic is styled with true
        // and tvVideo with false. A value of true reverses all four.
        if ((dirtyFlags & 0x7L) != 0) {

            this.stateLayout.setVisibility(((vmShowVideoBoolean) ? (8) : (0)));
            this.stateLayoutVideo.setVisibility(((vmShowVideoBoolean) ? (0) : (8)));
            BindingAdaptersKt.updateSearchTabStyle(this.tvMusic, vmShowVideo2);
            BindingAdaptersKt.updateSearchTabStyle(this.tvVideo, vmShowVideoBoolean);
        }
        // The listeners never depend on the view model, since the callbacks read mVm at click
        // time, so they are set only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvMusic.setOnClickListener(mCallback7);
            this.tvVideo.setOnClickListener(mCallback8);
        }
    }

    // source 1 is the music tab, source 2 the video tab
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Reading mVm once keeps the null check and the call on the same instance, even if setVm
        // runs in the meantime.
        VideoViewModel vm = mVm;

        switch(sourceId) {
            case 1: {
                // A tap made before any view model is set does nothing.
                if (vm != null) {
                    // vm.controllerShowVideo(false)
                    vm.controllerShowVideo(false);
                }
                break;
            }
            case 2: {
                if (vm != null) {
                    // vm.controllerShowVideo(true)
                    vm.controllerShowVideo(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
