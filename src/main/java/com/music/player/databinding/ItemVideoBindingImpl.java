/*
 * Shows a SongEntity as a video row: a thumbnail with a video fallback mipmap, a title, and a
 * duration string that the entity builds itself. setD stores the entity and registers it as
 * observed field 0, so notifications from the entity reach onFieldChange and onChangeD. Those mark
 * the same 0x1 bit that setD sets. invalidateAll sets 0x2. executeBindings takes and clears the
 * bits under the lock and rewrites the three views when either bit is set. The LinearLayout and
 * the more button are only looked up, never written.
 */
package com.music.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tunecho.music.R;

import app.ads2.ImageBindingsKt;

public class ItemVideoBindingImpl extends ItemVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These two views are found by id at slots 4 and 5. The constructor takes the root, image,
        // title and duration from slots 0 to 3, giving an array of 6.
        sViewsWithIds.put(R.id.linearLayout2, 4);
        sViewsWithIds.put(R.id.ivMore, 5);
    }

    public ItemVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageView.setTag(null);
        this.item.setTag(null);
        this.textView6.setTag(null);
        this.tvDuration.setTag(null);
        setRootTag(root);
        // Runs last, once all views are cast and their tags cleared, so the first pass with flag
        // 0x2 finds every view assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (4 == variableId) {
            setD((com.music.player.datum.bean.SongEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setD(@Nullable com.music.player.datum.bean.SongEntity D) {
        // Moves observed field 0 to the new entity, so its later notifications come back through
        // onFieldChange.
        updateRegistration(0, D);
        this.mD = D;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeD((com.music.player.datum.bean.SongEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeD(com.music.player.datum.bean.SongEntity D, int fieldId) {
        // field id 0 means any property of the entity changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Notifications for a single property id are ignored, and only whole-object ones mark the
        // row dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared under the lock before mD is read, so a setD or notification
            // during this pass sets its bit again and triggers a later pass.
            mDirtyFlags = 0;
        }
        long dMvDuration = 0;
        java.lang.String dRightCover = null;
        com.music.player.datum.bean.SongEntity d = mD;
        java.lang.String dFormatDurationDMvDuration = null;
        java.lang.String dTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity, the duration stays 0, the three bound values stay null, and
                // getFormatDuration is never called.
                if (d != null) {
                    // read d.rightCover
                    dRightCover = d.getRightCover();
                    // read d.mvDuration
                    dMvDuration = d.getMvDuration();
                    // read d.title
                    dTitle = d.getTitle();
                    // read d.getFormatDuration(d.mvDuration)
                    dFormatDurationDMvDuration = d.getFormatDuration(dMvDuration);
                }
        }
        // Example: a setD gives flags 0x1, and a change notification with id 0 also gives 0x1.
        // Either way 0x1 & 0x3 is nonzero, so all three views are refreshed together, with the
        // duration first passed through getFormatDuration.
        if ((dirtyFlags & 0x3L) != 0) {

            // This fallback mipmap differs from the track row's, and the cover value may be null.
            ImageBindingsKt.loadPlaceholder(this.imageView, dRightCover, R.mipmap.search_videos_noimage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, dTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, dFormatDurationDMvDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
