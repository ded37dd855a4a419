/*
 * Binds the activity_search layout, rooted in a LinearLayout, to a FrameLayout named advBox, a
 * cancel TextView, an EditText and a SearchLayout widget. inflate always inflates detached,
 * attaches to the parent only when asked, and then calls bind. bind finds the four children by id
 * in a fixed order and throws with the resource name of the first one absent.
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

import com.music.player.ui.widget.SearchLayout;
import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout advBox;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final SearchLayout searchLayout;

    /**
     * Reached only from bind once all four views are found.
     */
    private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout advBox,
            @NonNull TextView btnCancel, @NonNull EditText etInput,
            @NonNull SearchLayout searchLayout) {
        this.rootView = rootView;
        this.advBox = advBox;
        this.btnCancel = btnCancel;
        this.etInput = etInput;
        this.searchLayout = searchLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false here so that inflate returns the layout root, and the
        // addView below performs the attachment instead.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the view currently being searched for, so the code after the
        // block can report exactly which one was missing.
        missingId: {
            id = R.id.advBox;
            FrameLayout advBox = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (advBox == null) {
                break missingId;
            }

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

            id = R.id.searchLayout;
            SearchLayout searchLayout = (SearchLayout) ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            // The cast requires the root of activity_search to be a LinearLayout.
            return new ActivitySearchBinding((LinearLayout) rootView, advBox, btnCancel, etInput,
                    searchLayout);
        }
        // Resolves the numeric id to its resource name so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
