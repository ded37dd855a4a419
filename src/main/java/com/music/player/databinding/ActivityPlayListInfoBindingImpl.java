/*
 * Concrete binding for activity_play_list_info; its constructor resolves views by slot number and
 * hands them to the parent class. A static table maps ten view ids to slots 1 to 10. mapBindings
 * fills an eleven-slot array in which slot 0 is the root LinearLayout. mDirtyFlags tracks pending
 * work under the object's lock. invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings only clears the flags, so the stored playlist updates no view.
 */
package com.music.player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tunecho.music.R;

public class ActivityPlayListInfoBindingImpl extends ActivityPlayListInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes read in the private constructor. For example, advBox
        // is put at 9 and read back from bindings[9].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blurPlaylistLayout, 1);
        sViewsWithIds.put(R.id.importLayout, 2);
        sViewsWithIds.put(R.id.btRenew, 3);
        sViewsWithIds.put(R.id.btPlayAll, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.emptyLayout, 6);
        sViewsWithIds.put(R.id.btAddSong, 7);
        sViewsWithIds.put(R.id.renewProgressBar, 8);
        sViewsWithIds.put(R.id.advBox, 9);
        sViewsWithIds.put(R.id.playView, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPlayListInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers slot 0 for the root plus slots 1 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPlayListInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 gives the parent no observable local fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (com.music.player.ui.widget.BlurPlaylistLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.music.player.ui.widget.PlayView) bindings[10]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, so hasPendingBindings reports true until executeBindings
                // clears it.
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
        // Only variable id 3 is handled. Any other id leaves the state unchanged and returns
        // false.
        if (3 == variableId) {
            setCustom((com.music.player.datum.bean.CustomPlaylist) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustom(@Nullable com.music.player.datum.bean.CustomPlaylist Custom) {
        // Stores the value without setting a dirty flag or requesting a rebind.
        this.mCustom = Custom;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so a new instance counts as having pending bindings. The
     * constructor's invalidateAll then narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
