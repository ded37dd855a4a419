/*
 * Declares the abstract binding for a video row. It holds a thumbnail, a ConstraintLayout item
 * root, a more button, a LinearLayout, and title and duration TextViews, with a SongEntity kept in
 * mD. A subclass hands over the views in constructor order and implements setD. The static inflate
 * and bind methods tie the binding to R.layout.item_video, and the overloads without a component
 * forward DataBindingUtil's default component.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.music.player.datum.bean.SongEntity;
import com.tunecho.music.R;

public abstract class ItemVideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout item;

    @NonNull
    public final ImageView ivMore;

    /**
     * The subclass only finds this view by id, and nothing in the binding sets its content.
     */
    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView tvDuration;

    /**
     * Left null until setD runs, and getD returns this reference unchanged.
     */
    @Bindable
    protected SongEntity mD;

    /**
     * The order imageView, item, ivMore, linearLayout2, textView6, tvDuration must line up with
     * the slots the subclass casts: 1, 0, 5, 4, 2, 3.
     */
    public ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView imageView, ConstraintLayout item, ImageView ivMore,
                               LinearLayout linearLayout2, TextView textView6, TextView tvDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.item = item;
        this.ivMore = ivMore;
        this.linearLayout2 = linearLayout2;
        this.textView6 = textView6;
        this.tvDuration = tvDuration;
    }

    /**
     * The subclass both stores the entity and starts observing it, so callers should not write mD
     * directly.
     */
    public abstract void setD(@Nullable SongEntity d);

    @Nullable
    public SongEntity getD() {
        return mD;
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached and without a parent, so the caller places the view.
        return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, null, false, component);
    }

    @Deprecated
    public static ItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for item_video to this type.
        return (ItemVideoBinding)bind(component, view, R.layout.item_video);
    }
}
