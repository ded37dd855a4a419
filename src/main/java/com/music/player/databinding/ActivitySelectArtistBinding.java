/*
 * Binds the activity_select_artist layout, whose root is a LinearLayout, to five typed children:
 * the TextViews btnOk, tvSkip and tvTitle, a LinearLayout named btnSearch and a RecyclerView. The
 * static inflate methods inflate the layout detached and pass the root to bind. bind fetches each
 * child by id in turn and either returns a binding holding all five or throws, naming the first id
 * it could not find.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySelectArtistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final LinearLayout btnSearch;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvSkip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked every
     * view.
     */
    private ActivitySelectArtistBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
            @NonNull LinearLayout btnSearch, @NonNull RecyclerView rv, @NonNull TextView tvSkip,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.btnSearch = btnSearch;
        this.rv = rv;
        this.tvSkip = tvSkip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectArtistBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectArtistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so the returned view is the layout root that
        // bind expects; attaching happens through addView only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_select_artist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectArtistBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in a fixed order and stop at the first view that is not found, leaving
        // its id in id for the message below.
        missingId: {
            id = R.id.btnOk;
            TextView btnOk = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.btnSearch;
            LinearLayout btnSearch = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tvSkip;
            TextView tvSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Building the binding only after all five lookups succeed means a binding never holds
            // a null view.
            return new ActivitySelectArtistBinding((LinearLayout) rootView, btnOk, btnSearch, rv,
                    tvSkip, tvTitle);
        }
        // A missing view is reported through its resource name rather than its number, inside a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
