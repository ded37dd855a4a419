/*
 * Binds the views of the chart screen layout to typed fields so callers avoid repeated ID lookups.
 * A caller either inflates the layout through inflate, which always ends in bind, or passes an
 * already inflated root to bind directly. bind looks up each child by ID in a fixed order and
 * stops at the first one that is absent, so a returned binding never holds a null view. The layout
 * root must be a LinearLayout, because bind casts it to one.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.music.player.ui.widget.RetryLayout;
import com.tunecho.music.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ActivityChartBinding implements ViewBinding {
    /**
     * Root of the inflated layout; it is private, so callers reach it through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout advBox;

    @NonNull
    public final TextView btnPlayAll;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RetryLayout retryLayout;

    @NonNull
    public final RecyclerView rvChart;

    @NonNull
    public final TextView tvAlbum;

    private ActivityChartBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout advBox,
            @NonNull TextView btnPlayAll, @NonNull ImageView imageView,
            @NonNull RetryLayout retryLayout, @NonNull RecyclerView rvChart,
            @NonNull TextView tvAlbum) {
        this.rootView = rootView;
        this.advBox = advBox;
        this.btnPlayAll = btnPlayAll;
        this.imageView = imageView;
        this.retryLayout = retryLayout;
        this.rvChart = rvChart;
        this.tvAlbum = tvAlbum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root's layout params are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false here, so parent only supplies layout params and the view
        // is added separately below. This means parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.activity_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChartBinding bind(@NonNull View rootView) {
        // Tracks the ID currently looked up so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID that
        // was not found, which skips the constructor call.
        missingId: {
            id = R.id.advBox;
            FrameLayout advBox = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (advBox == null) {
                break missingId;
            }

            id = R.id.btnPlayAll;
            TextView btnPlayAll = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnPlayAll == null) {
                break missingId;
            }

            id = com.mbridge.msdk.R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.retryLayout;
            RetryLayout retryLayout = (RetryLayout) ViewBindings.findChildViewById(rootView, id);
            if (retryLayout == null) {
                break missingId;
            }

            id = R.id.rvChart;
            RecyclerView rvChart = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvChart == null) {
                break missingId;
            }

            id = R.id.tvAlbum;
            TextView tvAlbum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAlbum == null) {
                break missingId;
            }

            // This is reached only when all six lookups succeed, and the cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new ActivityChartBinding((LinearLayout) rootView, advBox, btnPlayAll, imageView,
                    retryLayout, rvChart, tvAlbum);
        }
        // getResourceName turns the numeric ID into its full resource name, so a missing rvChart
        // is reported by name rather than by an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
