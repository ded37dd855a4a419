/*
 * Binds the dialog_select_artist2 layout, a LinearLayout root with a single RecyclerView child
 * exposed as rv. inflate builds the tree and passes it to bind. bind looks up the RecyclerView by
 * id and throws, naming that id, when it is absent.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSelectArtist2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rv;

    private DialogSelectArtist2Binding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.rv = rv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectArtist2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectArtist2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only provides layout params here; attaching is left to addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_select_artist2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectArtist2Binding bind(@NonNull View rootView) {
        // Reports the resource name of the child view if it is missing.
        int id;
        // With one lookup, the break can only come from rv, so a missing view always produces a
        // message naming R.id.rv.
        missingId: {
            id = R.id.rv;
            RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // This cast fails with ClassCastException if the layout's top view is not a
            // LinearLayout.
            return new DialogSelectArtist2Binding((LinearLayout) rootView, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
