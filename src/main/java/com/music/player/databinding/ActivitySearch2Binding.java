/*
 * Declares the typed handle for the activity_search2 layout: sixteen view fields set once by the
 * constructor, plus a bindable VideoViewModel slot whose setter is left to a subclass. Every
 * static inflate and bind method without a component argument passes the default binding component
 * from DataBindingUtil to an overload that takes one. Those overloads hand the layout id to the
 * data-binding runtime, which returns an instance of the concrete subclass. Callers inflate or
 * bind first and then set the view model, so the subclass can push its state into the views.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.music.player.ui.widget.NoticeAllowLayout;
import com.tunecho.music.R;

import app.viewmodel2.VideoViewModel;

public abstract class ActivitySearch2Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout advBox;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final LinearLayout navLayout;

    @NonNull
    public final NoticeAllowLayout noticeAllowLayout;

    @NonNull
    public final PageRefreshLayout page;

    @NonNull
    public final RecyclerView rvTrending;

    @NonNull
    public final RecyclerView rvVideo;

    @NonNull
    public final NestedScrollView searchLayout;

    @NonNull
    public final LinearLayout searchResultLayout;

    @NonNull
    public final StateLayout stateLayout;

    @NonNull
    public final StateLayout stateLayoutVideo;

    @NonNull
    public final LinearLayout trendingLayout;

    @NonNull
    public final TextView tvMusic;

    @NonNull
    public final TextView tvVideo;

    /**
     * Holds the last view model given to setVm, and stays null until then; getVm returns it as is.
     */
    @Bindable
    protected VideoViewModel mVm;

    /**
     * The first three arguments go to ViewDataBinding unchanged, and _localFieldCount tells it how
     * many observable fields the subclass will track. The views are stored without null checks, so
     * the subclass must pass them in exactly this parameter order.
     */
    public ActivitySearch2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout advBox, TextView btnCancel, FrameLayout contentLayout, EditText etInput,
            LinearLayout navLayout, NoticeAllowLayout noticeAllowLayout, PageRefreshLayout page,
            RecyclerView rvTrending, RecyclerView rvVideo, NestedScrollView searchLayout,
            LinearLayout searchResultLayout, StateLayout stateLayout, StateLayout stateLayoutVideo,
            LinearLayout trendingLayout, TextView tvMusic, TextView tvVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.advBox = advBox;
        this.btnCancel = btnCancel;
        this.contentLayout = contentLayout;
        this.etInput = etInput;
        this.navLayout = navLayout;
        this.noticeAllowLayout = noticeAllowLayout;
        this.page = page;
        this.rvTrending = rvTrending;
        this.rvVideo = rvVideo;
        this.searchLayout = searchLayout;
        this.searchResultLayout = searchResultLayout;
        this.stateLayout = stateLayout;
        this.stateLayoutVideo = stateLayoutVideo;
        this.trendingLayout = trendingLayout;
        this.tvMusic = tvMusic;
        this.tvVideo = tvVideo;
    }

    /**
     * The subclass stores the value in mVm, marks its bindings dirty and requests a rebind; null
     * is accepted.
     */
    public abstract void setVm(@Nullable VideoViewModel vm);

    @Nullable
    public VideoViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot)
    {
        // Uses the process-wide default component, so a component registered through
        // DataBindingUtil applies here as well.
        return inflate(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater)
    {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearch2Binding bind(@NonNull View view)
    {
        // Wraps a view that was already inflated from activity_search2, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        // The layout id fixes which layout is inflated; root supplies layout params and, when
        // attachToRoot is true, is also the parent the view is attached to.
        return androidx.databinding.ViewDataBinding.<ActivitySearch2Binding>inflateInternal(
                inflater, R.layout.activity_search2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySearch2Binding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component)
    {
        return androidx.databinding.ViewDataBinding.<ActivitySearch2Binding>inflateInternal(
                inflater, R.layout.activity_search2, null, false, component);
    }

    @Deprecated
    public static ActivitySearch2Binding bind(@NonNull View view, @Nullable Object component)
    {
        // The cast relies on the runtime returning the binding type it has registered for
        // activity_search2.
        return (ActivitySearch2Binding)bind(component, view, R.layout.activity_search2);
    }
}
