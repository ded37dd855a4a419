/*
 * Declares the abstract binding for the theme hub item layout. It holds the ImageView and the
 * ConstraintLayout root that a subclass passes in, and it keeps the bound PlayAnimBean in mD.
 * Static inflate and bind methods are the entry points. The overloads without a component pass
 * DataBindingUtil's default component on to the overloads that take one, and those pass
 * R.layout.item_theme_hub to ViewDataBinding. Subclasses must implement setD so that assigning a
 * bean also schedules a rebind.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.music.player.datum.bean.PlayAnimBean;
import com.tunecho.music.R;

public abstract class ItemThemeHubBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout item;

    /**
     * Protected so the subclass setter can write it. getD returns it as is, and it stays null
     * until setD is called.
     */
    @Bindable
    protected PlayAnimBean mD;

    public ItemThemeHubBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView imageView, ConstraintLayout item) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.item = item;
    }

    /**
     * Callers set the bean through this method rather than writing mD, because writing the field
     * alone would not refresh the views.
     */
    public abstract void setD(@Nullable PlayAnimBean d);

    @Nullable
    public PlayAnimBean getD() {
        return mD;
    }

    @NonNull
    public static ItemThemeHubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemThemeHubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemThemeHubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemThemeHubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemThemeHubBinding>inflateInternal(inflater, R.layout.item_theme_hub, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemThemeHubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root view itself.
        return ViewDataBinding.<ItemThemeHubBinding>inflateInternal(inflater, R.layout.item_theme_hub, null, false, component);
    }

    @Deprecated
    public static ItemThemeHubBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for item_theme_hub to this type.
        return (ItemThemeHubBinding)bind(component, view, R.layout.item_theme_hub);
    }
}
