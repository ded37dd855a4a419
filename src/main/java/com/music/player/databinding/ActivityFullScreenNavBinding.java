/*
 * Wraps a layout whose root is a single FrameLayout, exposed both as adFullScreen and through
 * getRoot. bind looks up no child views, so the only ways it can fail are a null root or a root
 * that is not a FrameLayout.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityFullScreenNavBinding implements ViewBinding {
    @NonNull
    public final FrameLayout adFullScreen;
    @NonNull
    private final FrameLayout rootView;

    private ActivityFullScreenNavBinding(FrameLayout rootView, FrameLayout adFullScreen) {
        this.rootView = rootView;
        this.adFullScreen = adFullScreen;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityFullScreenNavBinding bind(@NonNull View rootView) {
        // With no children to look up, the only check is for a null root; it throws
        // NullPointerException with the message rootView.
        if (rootView != null) {
            FrameLayout frameLayout = (FrameLayout) rootView;
            // adFullScreen and rootView are the same FrameLayout object; a root of any other type
            // throws ClassCastException at the cast above.
            return new ActivityFullScreenNavBinding(frameLayout, frameLayout);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ActivityFullScreenNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFullScreenNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root. It is attached only by addView when attachToParent
        // is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_full_screen_nav, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
