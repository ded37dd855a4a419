/*
 * Binds the dialog_sign_in layout: a FrameLayout root holding a ProgressBar and a WebView. Callers
 * either inflate, which builds the tree and calls bind, or call bind on an existing tree. The
 * binding is created only after both children are found, and the first absent one is named in the
 * exception.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSignInBinding implements ViewBinding {
    /**
     * bind casts the root to FrameLayout, so the layout's top view must be one.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final WebView webView;

    private DialogSignInBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar loadingView,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only supplies layout params; when attachToParent is true, the root is
        // attached below by addView, which requires that parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSignInBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // loadingView is checked before webView, so when both are absent the message names
        // R.id.loadingView and webView is never searched.
        missingId: {
            id = R.id.loadingView;
            ProgressBar loadingView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // This line is reached only when both lookups succeeded, so the constructor always
            // receives non-null children.
            return new DialogSignInBinding((FrameLayout) rootView, loadingView, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
