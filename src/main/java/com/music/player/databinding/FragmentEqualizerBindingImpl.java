/*
 * Binds the equalizer layout to the enable LiveData of EqualizerViewModel: when enabled, the
 * switch shows R.mipmap.eqopen and the plain View in slot 1 is hidden; when disabled or unknown,
 * the switch shows R.mipmap.eqclose and that View is shown. setModel and changes to enable each
 * set a bit in mDirtyFlags and request a rebind. executeBindings clears the flags under the lock,
 * reads model.enable, re-registers it in slot 0 and applies both outputs together. Any of the
 * three bits causes a full refresh, since every output depends on the model.
 */
package com.music.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tunecho.music.R;

import app.viewmodel2.EqualizerViewModel;

import app.ads2.BindingAdapters;

public class FragmentEqualizerBindingImpl extends FragmentEqualizerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 11 come from ids; slots 0 to 2, the root, the plain View and eqSwitch, carry
        // bound attributes and are not listed.
        sViewsWithIds.put(R.id.tabNavBar, 3);
        sViewsWithIds.put(R.id.rvMode, 4);
        sViewsWithIds.put(R.id.seekBar1, 5);
        sViewsWithIds.put(R.id.seekBar2, 6);
        sViewsWithIds.put(R.id.seekBar3, 7);
        sViewsWithIds.put(R.id.seekBar4, 8);
        sViewsWithIds.put(R.id.seekBar5, 9);
        sViewsWithIds.put(R.id.viewBass, 10);
        sViewsWithIds.put(R.id.viewVirtualizer, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public FragmentEqualizerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, one past the highest index, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentEqualizerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the enable LiveData registered in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.music.player.ui.widget.EqualizerBar) bindings[5]
            , (com.music.player.ui.widget.EqualizerBar) bindings[6]
            , (com.music.player.ui.widget.EqualizerBar) bindings[7]
            , (com.music.player.ui.widget.EqualizerBar) bindings[8]
            , (com.music.player.ui.widget.EqualizerBar) bindings[9]
            , (com.music.player.ui.widget.TabNavBar) bindings[3]
            , (com.music.player.ui.widget.Croller) bindings[10]
            , (com.music.player.ui.widget.Croller) bindings[11]
            );
        // Clears the binding tags on the three bound views once they are mapped.
        this.eqSwitch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets flag 2, so the first pass runs with the model still null and shows the disabled
        // state until setModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2; it lies inside mask 0x7, so it forces every output to be
                // recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    // variable id 6 is "model"
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setModel((EqualizerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable EqualizerViewModel Model) {
        // Writing the field before setting 0x2 means the pass that this flag triggers reads this
        // model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 6 before scheduling the rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 matches slot 0, which executeBindings registers for model.enable.
        switch (localFieldId) {
            case 0 :
                return onChangeModelEnable((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 is the "all properties" notification
    private boolean onChangeModelEnable(MutableLiveData<java.lang.Boolean> ModelEnable, int fieldId) {
        // Only whole-value notifications set bit 0x1; any other fieldId returns false.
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
        // Taking and zeroing the flags under the lock lets changes that arrive during the pass set
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.Boolean> modelEnable = null;
        java.lang.Boolean modelEnableGetValue = null;
        // Reads the field once, so the whole pass uses a single model even if setModel runs
        // meanwhile.
        EqualizerViewModel model = mModel;
        int modelEnableViewVISIBLEViewGONE = 0;
        int eqSwitchAndroidBooleanModelEnableGetValueRDrawableMipmapEqopenRDrawableMipmapEqclose = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxModelEnableGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.enable
                    modelEnable = model.getEnable();
                }
            // Called even when modelEnable is null, so slot 0 follows the current model, including
            // a null model.
            updateLiveDataRegistration(0, modelEnable);


                if (modelEnable != null) {
                    // read model.enable.getValue()
                    modelEnableGetValue = modelEnable.getValue();
                }


                // read ViewDataBinding.safeUnbox(model.enable.getValue())
                androidDatabindingViewDataBindingSafeUnboxModelEnableGetValue = ViewDataBinding.safeUnbox(modelEnableGetValue);
            // safeUnbox above turns a null Boolean into false. Example: with no model or no value
            // yet, the result is false, which gives View.VISIBLE and R.mipmap.eqclose; with true
            // it gives View.GONE and R.mipmap.eqopen.
            if ((dirtyFlags & 0x7L) != 0) {
                if (androidDatabindingViewDataBindingSafeUnboxModelEnableGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read ViewDataBinding.safeUnbox(model.enable.getValue()) ? View.GONE : View.VISIBLE
                modelEnableViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxModelEnableGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ViewDataBinding.safeUnbox(model.enable.getValue()) ? R.mipmap.eqopen : R.mipmap.eqclose
                eqSwitchAndroidBooleanModelEnableGetValueRDrawableMipmapEqopenRDrawableMipmapEqclose = ((androidDatabindingViewDataBindingSafeUnboxModelEnableGetValue) ? (R.mipmap.eqopen) : (R.mipmap.eqclose));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Both outputs are applied under the same mask, so the image and the visibility always
            // come from the same enable value.
            BindingAdapters.setImage(this.eqSwitch, eqSwitchAndroidBooleanModelEnableGetValueRDrawableMipmapEqopenRDrawableMipmapEqclose);
            // mboundView1 is the View in slot 1; it is hidden while the equalizer is enabled.
            this.mboundView1.setVisibility(modelEnableViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.enable
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(model.enable.getValue()) is false (image)
        flag 4 (0x10L): safeUnbox(model.enable.getValue()) is true (image)
        flag 5 (0x20L): safeUnbox(model.enable.getValue()) is false (visibility)
        flag 6 (0x40L): safeUnbox(model.enable.getValue()) is true (visibility)
    flag mapping end*/
}
