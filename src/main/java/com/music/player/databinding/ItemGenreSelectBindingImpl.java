/*
 * Shows one GenreItem as a selectable row: the title in a TextView, a check image that is visible
 * only when the genre is checked, and a root whose colour BindingAdapters.setGenreSelectColor sets
 * from the whole genre. setD registers the genre for change notifications and sets dirty bit 0x1,
 * while invalidateAll sets 0x2. The next executeBindings, scheduled by requestRebind, reads title
 * and check once and applies all three. The dirty flags are shared with setters and notifications
 * and are only changed under the instance lock.
 */
package com.music.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.music.player.datum.bean.GenreItem;

import app.ads2.BindingAdapters;

public class ItemGenreSelectBindingImpl extends ItemGenreSelectBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All three views are found by binding tag, so no id table is needed; the array of size 3
     * holds root 0, text 1 and image 2.
     */
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemGenreSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGenreSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.item.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass binds even without a genre, hiding the image and
        // clearing the title.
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
            setD((GenreItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setD(@Nullable GenreItem genre) {
        // Moves the change listener to the new genre, so its notifications reach onFieldChange as
        // local id 0.
        updateRegistration(0, genre);
        this.mD = genre;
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
                return onChangeGenre((GenreItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGenre(GenreItem Genre, int fieldId) {
        // Only field id 0 marks the row dirty; other property ids return false and no rebind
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
            // Taking and clearing the flags in one locked step keeps a concurrent setD from losing
            // its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GenreItem genre = this.mD;
        java.lang.String genreTitle = null;
        boolean genreCheck = false;
        int mboundView2VISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: a genre with check true gives genreCheck true, so the image is made
                // VISIBLE; with check false, or with a null genre, it becomes GONE and takes no
                // space.
                if (genre != null) {
                    // read genre.title
                    genreTitle = genre.getTitle();
                    // read genre.check
                    genreCheck = genre.getCheck();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(genreCheck) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read genre.check ? View.VISIBLE : View.GONE
                mboundView2VISIBLEGONE = ((genreCheck) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter receives the genre object itself, which is null when no genre is set.
            BindingAdapters.setGenreSelectColor(this.item, genre);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, genreTitle);
            this.mboundView2.setVisibility(mboundView2VISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): d
        flag 1 (0x2L): null
    flag mapping end*/
}
