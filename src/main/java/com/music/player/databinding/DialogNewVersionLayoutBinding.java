/*
 * Binds the four TextViews of the dialog_new_version_layout layout, whose root is a LinearLayout,
 * into final public fields. inflate builds the view tree and hands it to bind. bind looks up the
 * children in order and constructs the binding only once all four are present; otherwise it
 * throws, naming the first id it could not find.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNewVersionLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind requires the root it is given to be a LinearLayout, or its cast
     * fails.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnLater;

    @NonNull
    public final TextView btnUpdate;

    @NonNull
    public final TextView tvBody;

    @NonNull
    public final TextView tvTitle;

    private DialogNewVersionLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLater,
            @NonNull TextView btnUpdate, @NonNull TextView tvBody, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnLater = btnLater;
        this.btnUpdate = btnUpdate;
        this.tvBody = tvBody;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNewVersionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewVersionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false limits a given parent to supplying layout params; when attachToParent is
        // true, the root is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_new_version_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewVersionLayoutBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // If btnLater and btnUpdate are found but tvBody is not, the break leaves id at
        // R.id.tvBody and tvTitle is never searched.
        missingId: {
            id = R.id.btnLater;
            TextView btnLater = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnLater == null) {
                break missingId;
            }

            id = R.id.btnUpdate;
            TextView btnUpdate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.tvBody;
            TextView tvBody = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBody == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This return is reached only when every lookup returned non-null, which is what makes
            // the @NonNull fields hold.
            return new DialogNewVersionLayoutBinding((LinearLayout) rootView, btnLater, btnUpdate,
                    tvBody, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
