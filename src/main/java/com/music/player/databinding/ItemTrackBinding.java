/*
 * Declares the abstract binding for a track row. It holds an image, a more button, a
 * ConstraintLayout root and two TextViews, plus the bound SongEntity in mD. Subclasses supply the
 * views in constructor order and implement setD. The static inflate and bind methods tie the class
 * to R.layout.item_track, and the overloads without a component pass DataBindingUtil's default
 * component to the ones that take it.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.music.player.datum.bean.SongEntity;
import com.tunecho.music.R;

public abstract class ItemTrackBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @Bindable
    protected SongEntity mD;

    /**
     * The argument order must match the order in which the subclass casts its mapped views.
     * _localFieldCount tells the parent how many observed objects the subclass tracks.
     */
    public ItemTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView imageView, ImageView ivMore, ConstraintLayout root,
                               TextView textView6, TextView textView7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.ivMore = ivMore;
        this.root = root;
        this.textView6 = textView6;
        this.textView7 = textView7;
    }

    /**
     * Callers set the entity through this method. The subclass uses it both to store the entity
     * and to start watching it for change notifications.
     */
    public abstract void setD(@Nullable SongEntity d);

    @Nullable
    public SongEntity getD() {
        // Returns the stored reference, which is null until setD runs.
        return mD;
    }

    @NonNull
    public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTrackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTrackBinding>inflateInternal(inflater, R.layout.item_track, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached and with no parent, leaving the caller to place the row.
        return ViewDataBinding.<ItemTrackBinding>inflateInternal(inflater, R.layout.item_track, null, false, component);
    }

    @Deprecated
    public static ItemTrackBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for item_track to this type.
        return (ItemTrackBinding)bind(component, view, R.layout.item_track);
    }
}
