/*
 * Binds a screen with three selectable labels to DownloadPageViewModel: the integer held by its
 * page LiveData decides which label is styled as selected and which indicator view is visible, and
 * clicking a label or an indicator calls changeTrack with that index. setV or a change of page
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock and applies only the work they cover. Click listeners and the track text are
 * applied only on a full-rebind pass (bit 0x4), which the constructor's invalidateAll requests.
 * Index 0 pairs textView12 with view, index 1 pairs textView13 with mboundView5, and index 2 pairs
 * textView14 with mboundView7.
 */
package com.music.player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.tunecho.music.R;

import app.ads2.BindingAdapters;
import callback.ClickCallback;
import app.viewmodel2.DownloadPageViewModel;

/**
 * Implementing ClickCallback.Listener lets the six ClickCallback objects built in the constructor
 * report clicks to _internalCallbackOnClick, each with its own numeric id.
 */
public class ActivityMyLikedBindingImpl extends ActivityMyLikedBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id to its slot in the bindings array. Slots 0 to 7 hold the
        // views found without an id, so mapBindings is asked for 17 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollViewActivity, 8);
        sViewsWithIds.put(R.id.imageViewBlur, 9);
        sViewsWithIds.put(R.id.navBackBar, 10);
        sViewsWithIds.put(R.id.searchSortLayout, 11);
        sViewsWithIds.put(R.id.layout, 12);
        sViewsWithIds.put(R.id.imageViewPreview, 13);
        sViewsWithIds.put(R.id.textView10, 14);
        sViewsWithIds.put(R.id.fragment_container, 15);
        sViewsWithIds.put(R.id.advBox, 16);
    }
    // 0x1: page changed, 0x2: v changed, 0x4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ActivityMyLikedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated root once and fills 17 slots: the nine ids listed in sViewsWithIds
        // plus the views at indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMyLikedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single slot 0 that
        // executeBindings and onFieldChange use for page. The casts follow the slot numbers in
        // sViewsWithIds, so changing that table means changing these indices too.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (ImageView) bindings[9]
            , (ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.music.player.ui.widget.NavBackBar) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.music.player.ui.widget.SearchSortLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags marked these views for mapBindings; clearing them once the views are found
        // leaves each view's tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.textView12.setTag(null);
        this.textView13.setTag(null);
        this.textView14.setTag(null);
        this.tvTracks.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new ClickCallback(this, 5);
        mCallback13 = new ClickCallback(this, 3);
        mCallback11 = new ClickCallback(this, 1);
        mCallback16 = new ClickCallback(this, 6);
        mCallback14 = new ClickCallback(this, 4);
        mCallback12 = new ClickCallback(this, 2);
        // Sets only the full-rebind bit and schedules the first pass. That pass attaches the
        // listeners and the track text as well as the page-dependent state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing because bit 0x4 already makes executeBindings
                // recompute everything, so narrower pending bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from a setV or a page change that has
            // not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the v variable. Any other id returns false and leaves the binding
        // unchanged.
        if (8 == variableId) {
            setV((DownloadPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable DownloadPageViewModel v) {
        this.mV = v;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read page from the new model and move the LiveData
            // observation over to it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 8 (v) changed, then schedules the
        // rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, the page LiveData registered in
                // executeBindings; any other slot returns false, so no rebind is requested.
                return onChangeVPage((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVPage(MutableLiveData<java.lang.Integer> VViewModelVPage, int fieldId) {
        // fieldId 0 signals a change of the LiveData's value. Only then is bit 0x1 set and true
        // returned, which makes the base class schedule a rebind.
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
            // Copying and clearing the bits under the lock means a setV or page change that
            // arrives during this pass sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean VViewModelVPage0 = false;
        DownloadPageViewModel viewModel = mV;
        boolean ViewModelVPage1 = false;
        MutableLiveData<java.lang.Integer> VViewModelVPage = null;
        int androidxDatabindingViewDataBindingSafeUnboxVViewModelVPageGetValueInt0 = 0;
        boolean ViewModelVPage2 = false;
        java.lang.Integer VViewModelVPageGetValue = null;
        int VViewModelVPageGetValueInt1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVViewModelVPageGetValueInt1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVViewModelVPageGetValueInt = 0;

        // Any of the three bits means page must be re-read, because a new model, a new page value
        // or a full rebind can each change which index is selected.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    VViewModelVPage = viewModel.getPage();
                }
                // Moves the slot-0 observer to the current page LiveData. With a null model this
                // passes null, which drops the previous observation, so an old model's page no
                // longer triggers rebinds.
                updateLiveDataRegistration(0, VViewModelVPage);

                if (VViewModelVPage != null) {
                    VViewModelVPageGetValue = VViewModelVPage.getValue();
                }

                // safeUnbox turns null into 0, so a missing model, a missing LiveData or an unset
                // page all select index 0. Example: a page value of 2 makes ViewModelVPage1 false,
                // VViewModelVPage0 true and ViewModelVPage2 false.
                androidxDatabindingViewDataBindingSafeUnboxVViewModelVPageGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(VViewModelVPageGetValue);
                ViewModelVPage1 = (androidxDatabindingViewDataBindingSafeUnboxVViewModelVPageGetValueInt0) == (1);
                VViewModelVPage0 = (androidxDatabindingViewDataBindingSafeUnboxVViewModelVPageGetValueInt0) == (2);
                ViewModelVPage2 = (androidxDatabindingViewDataBindingSafeUnboxVViewModelVPageGetValueInt0) == (0);
            if ((dirtyFlags & 0x7L) != 0) {
                if(ViewModelVPage1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(VViewModelVPage0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(ViewModelVPage2) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // Each indicator is VISIBLE only for its own index and INVISIBLE otherwise, which
                // keeps its layout space. For page 2, only mboundView7's value is VISIBLE. A value
                // outside 0 to 2, such as 5, hides all three indicators and selects no label.
                androidxDatabindingViewDataBindingSafeUnboxVViewModelVPageGetValueInt1 = ((androidxDatabindingViewDataBindingSafeUnboxVViewModelVPageGetValueInt0) == (1)) ? (View.VISIBLE) : (View.INVISIBLE);
                VViewModelVPageGetValueInt1 = ((androidxDatabindingViewDataBindingSafeUnboxVViewModelVPageGetValueInt0) == (2)) ? (View.VISIBLE) : (View.INVISIBLE);
                androidxDatabindingViewDataBindingSafeUnboxVViewModelVPageGetValueInt = ((androidxDatabindingViewDataBindingSafeUnboxVViewModelVPageGetValueInt0) == (0)) ? (View.VISIBLE) : (View.INVISIBLE);
        }
        // Runs only on a full rebind, so listeners and the track text are set once and are not
        // redone when the model or page changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView5.setOnClickListener(mCallback14);
            this.mboundView7.setOnClickListener(mCallback16);
            this.textView12.setOnClickListener(mCallback11);
            this.textView13.setOnClickListener(mCallback13);
            this.textView14.setOnClickListener(mCallback15);
            // Formats R.string.d_tracks with the argument 0; this binding does not update the text
            // afterwards.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTracks, tvTracks.getResources().getString(R.string.d_tracks, 0));
            this.view.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applies the visibilities computed above on every pass that has any of the three bits
            // set.
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVViewModelVPageGetValueInt1);
            this.mboundView7.setVisibility(VViewModelVPageGetValueInt1);
            // Each label passes the same boolean to all three BindingAdapters calls, so its bold,
            // text and size styling switch together, and only when its index equals page.
            BindingAdapters.setIsBold(this.textView12, ViewModelVPage2);
            BindingAdapters.setMainSelectedTabText(this.textView12, ViewModelVPage2);
            BindingAdapters.setSelectedTabTextSize(this.textView12, ViewModelVPage2);
            BindingAdapters.setIsBold(this.textView13, ViewModelVPage1);
            BindingAdapters.setMainSelectedTabText(this.textView13, ViewModelVPage1);
            BindingAdapters.setSelectedTabTextSize(this.textView13, ViewModelVPage1);
            BindingAdapters.setIsBold(this.textView14, VViewModelVPage0);
            BindingAdapters.setMainSelectedTabText(this.textView14, VViewModelVPage0);
            BindingAdapters.setSelectedTabTextSize(this.textView14, VViewModelVPage0);
            this.view.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVViewModelVPageGetValueInt);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the ClickCallback in the constructor: ids 1 and 2
        // (textView12, view) select index 0, ids 3 and 4 (textView13, mboundView5) select index 1,
        // and ids 5 and 6 (textView14, mboundView7) select index 2.
        switch(sourceId) {
            case 1: {
                // viewModel
                DownloadPageViewModel viewModel = mV;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // mV is read at click time, so a click before setV, or after setV(null), does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.changeTrack(0);
                }
                break;
            }
            case 2: {
                // viewModel
                DownloadPageViewModel viewModel = mV;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.changeTrack(0);
                }
                break;
            }
            case 3: {
                // viewModel
                DownloadPageViewModel viewModel = mV;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.changeTrack(1);
                }
                break;
            }
            case 4: {
                // viewModel
                DownloadPageViewModel viewModel = mV;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.changeTrack(1);
                }
                break;
            }
            case 5: {
                // viewModel
                DownloadPageViewModel viewModel = mV;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.changeTrack(2);
                }
                break;
            }
            case 6: {
                // viewModel
                DownloadPageViewModel viewModel = mV;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.changeTrack(2);
                }
                break;
            }
        }
    }
}
