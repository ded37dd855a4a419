/*
 * Binds a PlaylistViewModel to fragment_play_list by showing at most one of five RecyclerViews,
 * chosen by the integer in the model's selectType LiveData. setVm and LiveData change callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes those bits,
 * re-reads selectType, re-registers the observer in slot 0 and writes all five visibilities. Bit
 * 0x1 means selectType changed, 0x2 means a new model was set and 0x4 means a full invalidation.
 * All flag access is synchronized on the binding.
 */
package com.music.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.viewmodel2.PlaylistViewModel;

public class FragmentPlayListBindingImpl extends FragmentPlayListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id fill slots 6 to 13. Slots 0 to 5 hold the root and the five lists that
        // have visibility expressions, and mapBindings locates those through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tunecho.music.R.id.tabNavBar, 6);
        sViewsWithIds.put(com.tunecho.music.R.id.btnMyLiked, 7);
        sViewsWithIds.put(com.tunecho.music.R.id.btnDownAndLocal, 8);
        sViewsWithIds.put(com.tunecho.music.R.id.btnRecently, 9);
        sViewsWithIds.put(com.tunecho.music.R.id.ytPlaylistImport, 10);
        sViewsWithIds.put(com.tunecho.music.R.id.tvMyPlaylist, 11);
        sViewsWithIds.put(com.tunecho.music.R.id.rvType, 12);
        sViewsWithIds.put(com.tunecho.music.R.id.btNewPlaylist, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPlayListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, indexes 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPlayListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which the selectType LiveData uses. The casts must
        // follow the slot numbers: rvCustom is slot 1, rvImported 2, rvArtists 3, rvPlaylists 4
        // and rvAlbums 5.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (com.music.player.ui.widget.PlaylistViewLayout) bindings[8]
            , (com.music.player.ui.widget.PlaylistViewLayout) bindings[7]
            , (com.music.player.ui.widget.PlaylistViewLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.music.player.ui.widget.TabNavBar) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.music.player.ui.widget.YtPlaylistImportLayout) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the five expression-bound lists now that mapBindings has
        // located them.
        this.mboundView0.setTag(null);
        this.rvAlbums.setTag(null);
        this.rvArtists.setTag(null);
        this.rvCustom.setTag(null);
        this.rvImported.setTag(null);
        this.rvPlaylists.setTag(null);
        setRootTag(root);
        // Leaves 0x4 set, so the first executeBindings computes every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone already falls inside the 0x7 mask that
                // executeBindings tests, so no pending work is dropped.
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
        // Returns false for any id other than 9, so the caller can tell the variable was not
        // taken. For id 9, a value that is not a PlaylistViewModel fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 9 is the variable id of vm
        if (9 == variableId) {
            setVm((PlaylistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PlaylistViewModel Vm) {
        // Assigns before setting 0x2 so that the rebind reads the new model. Null is accepted, and
        // executeBindings then treats selectType as 0.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the bindable vm property first, then schedules executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; updateLiveDataRegistration(0, ...) in executeBindings
        // registers it there. A true result reports a change that needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectType((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectType(MutableLiveData<java.lang.Integer> VmSelectType, int fieldId) {
        // Only fieldId 0 marks the binding dirty with 0x1; any other id returns false and leaves
        // the flags untouched.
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
        // Reads and clears the flags in one locked step. Changes that arrive during this pass then
        // set fresh bits and trigger another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmSelectTypeGet = null;
        // Reads mVm once, so every step below works on the same model even if setVm runs
        // meanwhile.
        PlaylistViewModel vm = mVm;
        LiveData<java.lang.Integer> vmSelectType = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmSelectType = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSelectTypeInt4Boolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSelectTypeInt1Boolean1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSelectTypeInt3Boolean1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSelectTypeInt2Boolean2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSelectTypeInt0Boolean = false;
        int rvAlbumsVisibility = 0;
        int rvArtistsVisibility = 0;
        int rvCustomVisibility = 0;
        int rvImportedVisibility = 0;
        int rvPlaylistsVisibility = 0;

        // Any of the three input bits means selectType must be re-read and all five visibilities
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
                if (vm != null) {
                    // read vm.selectType
                    vmSelectType = vm.getSelectType();
                }
                // Puts the current LiveData in slot 0, replacing any earlier one. With a null
                // model this passes null and stops observing the previous model's selectType.
                updateLiveDataRegistration(0, vmSelectType);


                if (vmSelectType != null) {
                    // read vm.selectType.getValue()
                    vmSelectTypeGet = vmSelectType.getValue();
                }
                // safeUnbox turns a null value into 0, so a missing model or an unset selectType
                // shows rvCustom. For example, a value of 3 makes only the == 3 test true, and
                // rvAlbums becomes the only visible list.
                androidxDatabindingViewDataBindingSafeUnboxVmSelectType = ViewDataBinding.safeUnbox(vmSelectTypeGet);
            // One test per list: 4 imported, 1 playlists, 3 albums, 2 artists, 0 custom. A value
            // outside 0 to 4, such as 7, makes every test false and hides all five lists.
            androidxDatabindingViewDataBindingSafeUnboxVmSelectTypeInt4Boolean = (androidxDatabindingViewDataBindingSafeUnboxVmSelectType) == (4);
            androidxDatabindingViewDataBindingSafeUnboxVmSelectTypeInt1Boolean1 = (androidxDatabindingViewDataBindingSafeUnboxVmSelectType) == (1);
            androidxDatabindingViewDataBindingSafeUnboxVmSelectTypeInt3Boolean1 = (androidxDatabindingViewDataBindingSafeUnboxVmSelectType) == (3);
            androidxDatabindingViewDataBindingSafeUnboxVmSelectTypeInt2Boolean2 = (androidxDatabindingViewDataBindingSafeUnboxVmSelectType) == (2);
            androidxDatabindingViewDataBindingSafeUnboxVmSelectTypeInt0Boolean = (androidxDatabindingViewDataBindingSafeUnboxVmSelectType) == (0);
        if((dirtyFlags & 0x7L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxVmSelectTypeInt4Boolean) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxVmSelectTypeInt1Boolean1) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxVmSelectTypeInt3Boolean1) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxVmSelectTypeInt2Boolean2) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxVmSelectTypeInt0Boolean) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
            // each list is shown only for its own select type, otherwise kept invisible
            rvImportedVisibility = androidxDatabindingViewDataBindingSafeUnboxVmSelectTypeInt4Boolean ? View.VISIBLE : View.INVISIBLE;
            rvPlaylistsVisibility = androidxDatabindingViewDataBindingSafeUnboxVmSelectTypeInt1Boolean1 ? View.VISIBLE : View.INVISIBLE;
            rvAlbumsVisibility = androidxDatabindingViewDataBindingSafeUnboxVmSelectTypeInt3Boolean1 ? View.VISIBLE : View.INVISIBLE;
            rvArtistsVisibility = androidxDatabindingViewDataBindingSafeUnboxVmSelectTypeInt2Boolean2 ? View.VISIBLE : View.INVISIBLE;
            rvCustomVisibility = androidxDatabindingViewDataBindingSafeUnboxVmSelectTypeInt0Boolean ? View.VISIBLE : View.INVISIBLE;
        }
        // Views change only when an input bit was set. INVISIBLE, unlike GONE, keeps each hidden
        // list's space in the layout.
        if ((dirtyFlags & 0x7L) != 0) {
            this.rvAlbums.setVisibility(rvAlbumsVisibility);
            this.rvArtists.setVisibility(rvArtistsVisibility);
            this.rvCustom.setVisibility(rvCustomVisibility);
            this.rvImported.setVisibility(rvImportedVisibility);
            this.rvPlaylists.setVisibility(rvPlaylistsVisibility);
        }
    }
    /**
     * Starts with all bits set, so the binding is already dirty before the constructor's
     * invalidateAll narrows the flags to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
