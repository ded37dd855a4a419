/*
 * Binds the activity_search_artist layout, rooted in a LinearLayout, to five typed children: a
 * cancel TextView, an EditText, two RecyclerViews and a StateLayout. Callers either inflate
 * through the static methods or pass an already inflated root to bind. Both routes end in a single
 * lookup by id that either returns a complete binding or throws, naming the first view it could
 * not find.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchArtistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RecyclerView rvSuggestions;

    @NonNull
    public final StateLayout stateLayout;

    /**
     * Only bind calls this, after every lookup has returned a view.
     */
    private ActivitySearchArtistBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
            @NonNull EditText etInput, @NonNull RecyclerView rv,
            @NonNull RecyclerView rvSuggestions, @NonNull StateLayout stateLayout) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.etInput = etInput;
        this.rv = rv;
        this.rvSuggestions = rvSuggestions;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchArtistBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchArtistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached and added by hand only when asked, so root is the
        // layout's own top view whether or not a parent was given.
        View root = inflater.inflate(R.layout.activity_search_artist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchArtistBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search so that it still holds the missing id after a break;
        // for example, a layout without rvSuggestions reports that id even though btnCancel,
        // etInput and rv were found.
        missingId: {
            id = R.id.btnCancel;
            TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.etInput;
            EditText etInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.rv;
            // findChildViewById searches the children of rootView, not rootView itself.
            RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.rvSuggestions;
            RecyclerView rvSuggestions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvSuggestions == null) {
                break missingId;
            }

            id = R.id.stateLayout;
            StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            // Every field is non-null at this point, which is what the @NonNull annotations on the
            // fields depend on.
            return new ActivitySearchArtistBinding((LinearLayout) rootView, btnCancel, etInput, rv,
                    rvSuggestions, stateLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Callers of bind therefore get a NullPointerException, not a null binding, for a layout
        // that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
