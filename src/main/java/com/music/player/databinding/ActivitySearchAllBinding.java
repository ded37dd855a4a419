/*
 * Binds the activity_search_all layout, whose root is a LinearLayout, to four typed child views: a
 * LottieAnimationView, a NavBackBar, a PageRefreshLayout and a RecyclerView. Both inflate methods
 * inflate without attaching and then go through bind. bind looks up each child by id and builds
 * the binding only if all four are found, otherwise it throws.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.drake.brv.PageRefreshLayout;
import com.music.player.ui.widget.NavBackBar;
import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchAllBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LottieAnimationView loadingLayout;

    @NonNull
    public final NavBackBar navBackBar;

    @NonNull
    public final PageRefreshLayout page;

    @NonNull
    public final RecyclerView rv;

    /**
     * Private, so every instance comes from bind, which has already checked that no view is null.
     */
    private ActivitySearchAllBinding(@NonNull LinearLayout rootView,
            @NonNull LottieAnimationView loadingLayout, @NonNull NavBackBar navBackBar,
            @NonNull PageRefreshLayout page, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.loadingLayout = loadingLayout;
        this.navBackBar = navBackBar;
        this.page = page;
        this.rv = rv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchAllBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards still gives the root
        // the parent's layout params, while inflate returns the root itself rather than the
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_search_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchAllBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so after a break it names the first missing view; the
        // order of the lookups decides which view is reported when several are missing.
        missingId: {
            id = R.id.loadingLayout;
            LottieAnimationView loadingLayout = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.navBackBar;
            NavBackBar navBackBar = (NavBackBar) ViewBindings.findChildViewById(rootView, id);
            if (navBackBar == null) {
                break missingId;
            }

            id = R.id.page;
            PageRefreshLayout page = (PageRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (page == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other view type throws
            // ClassCastException here.
            return new ActivitySearchAllBinding((LinearLayout) rootView, loadingLayout, navBackBar,
                    page, rv);
        }
        // getResourceName gives the id in package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
