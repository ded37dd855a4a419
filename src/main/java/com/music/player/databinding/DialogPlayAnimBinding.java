/*
 * Binds the dialog_play_anim layout: a ConstraintLayout root holding a BannerViewPager from the
 * com.zhpan.bannerview library, an ImageView and two TextViews. Callers either inflate, which
 * builds the tree and then calls bind, or call bind on a tree they already have. bind checks the
 * four ids in declaration order and creates the binding only when all of them are present.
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

import com.tunecho.music.R;
import com.zhpan.bannerview.BannerViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPlayAnimBinding implements ViewBinding {
    /**
     * Kept as the typed root for getRoot; bind casts the root to ConstraintLayout, so any other
     * top-level view type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BannerViewPager bannerViewPager;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView textView33;

    @NonNull
    public final TextView tvButton;

    private DialogPlayAnimBinding(@NonNull ConstraintLayout rootView,
            @NonNull BannerViewPager bannerViewPager, @NonNull ImageView ivBack,
            @NonNull TextView textView33, @NonNull TextView tvButton) {
        this.rootView = rootView;
        this.bannerViewPager = bannerViewPager;
        this.ivBack = ivBack;
        this.textView33 = textView33;
        this.tvButton = tvButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPlayAnimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPlayAnimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params here; when attachToParent is true, addView
        // below attaches the root and needs that parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_play_anim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPlayAnimBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // id is reassigned before each lookup so the throw after the block can name whichever view
        // was missing. If bannerViewPager is absent, the message names R.id.bannerViewPager and
        // the other three views are not searched.
        missingId: {
            id = R.id.bannerViewPager;
            // If the view with this id is not a BannerViewPager, the call fails with
            // ClassCastException instead of the missing-view message.
            BannerViewPager bannerViewPager = (BannerViewPager) ViewBindings.findChildViewById(rootView, id);
            if (bannerViewPager == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.textView33;
            TextView textView33 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView33 == null) {
                break missingId;
            }

            id = R.id.tvButton;
            TextView tvButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvButton == null) {
                break missingId;
            }

            return new DialogPlayAnimBinding((ConstraintLayout) rootView, bannerViewPager, ivBack,
                    textView33, tvButton);
        }
        // The numeric id that caused the break is converted to its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
