/*
 * Concrete binding for activity_tag_genre that drives three indicator views from the model's
 * selected position. setVm stores the model and sets one dirty bit, and a change in the observed
 * selectPosition LiveData sets another. executeBindings takes and clears the bits under the lock,
 * re-reads the position and tells each indicator whether it is the selected one. Every access to
 * the shared dirty field is synchronized on the binding.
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

import com.tunecho.music.R;

import app.viewmodel2.TagGenreViewModel;

import app.ads2.BindingAdapters;

public class ActivityTagGenreBindingImpl extends ActivityTagGenreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 hold the root and the three indicator views, which have no entry in this
        // table, so the id'd views take slots 4 to 8 and mapBindings needs 9 slots.
        sViewsWithIds.put(R.id.navBackBar, 4);
        sViewsWithIds.put(R.id.btnPlayAll, 5);
        sViewsWithIds.put(R.id.rvTrack, 6);
        sViewsWithIds.put(R.id.rvAlbum, 7);
        sViewsWithIds.put(R.id.advBox, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final View mboundView3;

    public ActivityTagGenreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTagGenreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the selectPosition LiveData tracked in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.music.player.ui.widget.NavBackBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4, the full-rebind bit, is enough because executeBindings
                // recomputes everything when any of the three bits is set.
                mDirtyFlags = 0x4L;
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
        // 9 is the variable id for vm and matches the notifyPropertyChanged call in setVm; any
        // other id returns false.
        if (9 == variableId) {
            setVm((TagGenreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable TagGenreViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 records a model change; OR-ing keeps any bit already pending from a LiveData
            // change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        // The rebind is only requested here, so the views change on the next executeBindings, not
        // inside this call.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the selectPosition LiveData registered in executeBindings,
                // which is why the cast is unchecked.
                return onChangeVmSelectPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSelectPosition, int fieldId) {
        // Only fieldId 0 (the value itself changed) sets bit 0x1 and returns true; any other field
        // id is ignored.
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
        // Flags are copied and cleared in one locked step, so a change that arrives during binding
        // leaves a new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmSelectPositionGet = null;
        boolean vmSelectPositionGetInt0 = false;
        LiveData<java.lang.Integer> vmSelectPosition = null;
        TagGenreViewModel vm = mVm;
        int vmSelectPositionGetUnboxed = 0;
        boolean vmSelectPositionGetInt = false;
        boolean vmSelectPositionGetInt1 = false;

        // 0x7 covers all three bits, so a model swap, a position change or a full invalidate each
        // cause the position to be re-read.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.selectPosition
                    vmSelectPosition = vm.getSelectPosition();
                }
                // Registering slot 0 moves observation to the current LiveData, or drops it when
                // vm or its LiveData is null, so a replaced model's position changes stop reaching
                // this binding.
                updateLiveDataRegistration(0, vmSelectPosition);

                if (vmSelectPosition != null) {
                    // read vm.selectPosition.get()
                    vmSelectPositionGet = vmSelectPosition.getValue();
                }

                // read vm.selectPosition.get()
                vmSelectPositionGetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectPositionGet);
                // safeUnbox turns a null value into 0, so with no model or no value yet the first
                // indicator shows as selected. A position of 1 marks only the second indicator and
                // 2 only the third; any other value marks none.
                vmSelectPositionGetInt0 = (vmSelectPositionGetUnboxed) == (0);
                vmSelectPositionGetInt = (vmSelectPositionGetUnboxed) == (1);
                vmSelectPositionGetInt1 = (vmSelectPositionGetUnboxed) == (2);
        }
        // This block only writes the values computed above to the views. For example, position 2
        // sends false, false and true to the three indicators in order.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setSelectedPoint(this.mboundView1, vmSelectPositionGetInt0);
            BindingAdapters.setSelectedPoint(this.mboundView2, vmSelectPositionGetInt);
            BindingAdapters.setSelectedPoint(this.mboundView3, vmSelectPositionGetInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectPosition
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
