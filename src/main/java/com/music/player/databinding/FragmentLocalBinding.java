/*
 * Declares the binding for the fragment_local layout: public final references to its title rows,
 * lists, search button and tab bar, plus static factories that inflate that layout or bind a view
 * already inflated from it. It has no bindable variables, so a concrete subclass only has to map
 * the views.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.music.player.ui.widget.SearchItemTitleLayout;
import com.music.player.ui.widget.TabNavBar;
import com.tunecho.music.R;

public abstract class FragmentLocalBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView albumRv;
    @NonNull
    public final SearchItemTitleLayout albumTitle;
    @NonNull
    public final RecyclerView artistRv;
    @NonNull
    public final SearchItemTitleLayout artistTitle;
    @NonNull
    public final LinearLayout btnSearch;
    @NonNull
    public final RecyclerView songRv;
    @NonNull
    public final SearchItemTitleLayout songTitle;
    @NonNull
    public final TabNavBar tabNavBar;

    /**
     * Receives views the subclass has already located and stores them; the base class is told how
     * many observable fields the subclass registers, which is zero for this layout.
     */
    public FragmentLocalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView albumRv
        , SearchItemTitleLayout albumTitle
        , RecyclerView artistRv
        , SearchItemTitleLayout artistTitle
        , LinearLayout btnSearch
        , RecyclerView songRv
        , SearchItemTitleLayout songTitle
        , TabNavBar tabNavBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumRv = albumRv;
        this.albumTitle = albumTitle;
        this.artistRv = artistRv;
        this.artistTitle = artistTitle;
        this.btnSearch = btnSearch;
        this.songRv = songRv;
        this.songTitle = songTitle;
        this.tabNavBar = tabNavBar;
    }

    @NonNull
    public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; with attachToRoot true the inflated tree
        // is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_local; root may be null, in which case the tree is not
        // attached to anything.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_local, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflate, so no container layout params apply.
        return ViewDataBinding.<FragmentLocalBinding>inflateInternal(inflater, R.layout.fragment_local, null, false, component);
    }
    public static FragmentLocalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLocalBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes it came from fragment_local.
        return (FragmentLocalBinding)bind(component, view, R.layout.fragment_local);
    }
}
