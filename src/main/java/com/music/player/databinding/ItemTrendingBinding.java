/*
 * Declares the abstract binding for a trending entry, which holds one TextView and binds a plain
 * String in mD. The subclass passes the TextView in and implements setD. The static inflate and
 * bind methods fix the layout to R.layout.item_trending, and the overloads without a component
 * substitute DataBindingUtil's default one.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tunecho.music.R;

public abstract class ItemTrendingBinding extends ViewDataBinding {

    @NonNull
    public final TextView item;

    /**
     * A String is immutable, so unlike the entity-based bindings there is nothing to observe. Only
     * a new setD call changes the text.
     */
    @Bindable
    protected String mD;

    public ItemTrendingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView item) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
    }

    /**
     * The subclass stores the string and schedules a rebind, so callers should use this method
     * rather than the field.
     */
    public abstract void setD(@Nullable String d);

    @Nullable
    public String getD() {
        return mD;
    }

    @NonNull
    public static ItemTrendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTrendingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemTrendingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTrendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTrendingBinding>inflateInternal(inflater, R.layout.item_trending, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemTrendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the view.
        return ViewDataBinding.<ItemTrendingBinding>inflateInternal(inflater, R.layout.item_trending, null, false, component);
    }

    @Deprecated
    public static ItemTrendingBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding looked up for item_trending to this type.
        return (ItemTrendingBinding)bind(component, view, R.layout.item_trending);
    }
}
