/*
 * Declares the equalizer screen binding: public final references to its controls, a bindable
 * EqualizerViewModel, and static factories that inflate or bind the fragment_equalizer layout. A
 * concrete subclass supplies setModel and the binding logic, and the factories leave the choice of
 * that class to the data binding library.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.music.player.ui.widget.Croller;
import com.music.player.ui.widget.EqualizerBar;
import com.music.player.ui.widget.TabNavBar;
import com.tunecho.music.R;

import app.viewmodel2.EqualizerViewModel;

public abstract class FragmentEqualizerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView eqSwitch;
    @NonNull
    public final RecyclerView rvMode;
    @NonNull
    public final EqualizerBar seekBar1;
    @NonNull
    public final EqualizerBar seekBar2;
    @NonNull
    public final EqualizerBar seekBar3;
    @NonNull
    public final EqualizerBar seekBar4;
    @NonNull
    public final EqualizerBar seekBar5;
    @NonNull
    public final TabNavBar tabNavBar;
    @NonNull
    public final Croller viewBass;
    @NonNull
    public final Croller viewVirtualizer;
    /**
     * Returned by getModel; only the subclass's setModel writes it, so it stays null until a model
     * is set.
     */
    @Bindable
    protected EqualizerViewModel mModel;

    /**
     * Stores the views the subclass has already located; _localFieldCount tells the base class how
     * many observable fields the subclass will register.
     */
    public FragmentEqualizerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView eqSwitch
        , RecyclerView rvMode
        , EqualizerBar seekBar1
        , EqualizerBar seekBar2
        , EqualizerBar seekBar3
        , EqualizerBar seekBar4
        , EqualizerBar seekBar5
        , TabNavBar tabNavBar
        , Croller viewBass
        , Croller viewVirtualizer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eqSwitch = eqSwitch;
        this.rvMode = rvMode;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
        this.seekBar5 = seekBar5;
        this.tabNavBar = tabNavBar;
        this.viewBass = viewBass;
        this.viewVirtualizer = viewVirtualizer;
    }
    public abstract void setModel(@Nullable EqualizerViewModel model);
    @Nullable
    public EqualizerViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentEqualizerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component; with attachToRoot true the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEqualizerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_equalizer and returns its binding, typed by this method's
        // return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_equalizer, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEqualizerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no container layout params apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEqualizerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEqualizerBinding>inflateInternal(inflater, R.layout.fragment_equalizer, null, false, component);
    }
    public static FragmentEqualizerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEqualizerBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes it came from fragment_equalizer.
        return (FragmentEqualizerBinding)bind(component, view, R.layout.fragment_equalizer);
    }
}
