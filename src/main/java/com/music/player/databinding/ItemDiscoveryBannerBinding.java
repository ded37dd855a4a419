/*
 * Binds the views of the discovery banner item layout to typed fields. inflate inflates the layout
 * detached and passes its root to bind, which finds the image view and three text views by ID and
 * throws on the first one that is missing. The root ConstraintLayout is exposed both through
 * getRoot and through the public root field, and both refer to the same object.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mbridge.msdk.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemDiscoveryBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * This is the same object as rootView; it is set by casting the bound root rather than by an
     * ID lookup.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvMonthAbbr;

    private ItemDiscoveryBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView, @NonNull ConstraintLayout root, @NonNull TextView tvDay,
            @NonNull TextView tvDesc, @NonNull TextView tvMonthAbbr) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.root = root;
        this.tvDay = tvDay;
        this.tvDesc = tvDesc;
        this.tvMonthAbbr = tvMonthAbbr;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDiscoveryBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiscoveryBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is named through the fully qualified app R class because the imported R
        // refers to a different package.
        View root = inflater.inflate(com.tunecho.music.R.layout.item_discovery_banner, parent, false);
        // parent must be non-null when attachToParent is true, since it is dereferenced here
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDiscoveryBannerBinding bind(@NonNull View rootView) {
        // Tracks the ID currently looked up so a missing view can be reported by name.
        int id;
        // A missing view breaks out of this labeled block with id set to the ID being looked up,
        // so the code below the block can name it.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The root needs no lookup or null check, so id is left unchanged and a later failure
            // still reports the correct ID.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = com.tunecho.music.R.id.tvDay;
            TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = com.tunecho.music.R.id.tvDesc;
            TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = com.tunecho.music.R.id.tvMonthAbbr;
            TextView tvMonthAbbr = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMonthAbbr == null) {
                break missingId;
            }

            // This runs only once all four lookups succeed, and rootView fills both the private
            // rootView and the public root field.
            return new ItemDiscoveryBannerBinding((ConstraintLayout) rootView, imageView, root,
                    tvDay, tvDesc, tvMonthAbbr);
        }
        // The numeric ID is converted to its resource name so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
