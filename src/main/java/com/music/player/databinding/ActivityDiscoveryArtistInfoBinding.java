/*
 * Connects the views of the artist info screen layout to typed, final fields, so callers can use
 * them without looking up ids again. Both inflate overloads build the layout, then hand its root
 * to bind. bind looks up sixteen required child views in a fixed order and stops with an exception
 * at the first one that is absent. Only bind calls the private constructor, so each instance holds
 * every view. getRoot returns the same root view that bind was given.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.music.player.ui.widget.DiscoveryListLayout;
import com.music.player.ui.widget.MyNestedScrollView;
import com.music.player.ui.widget.PlayView;
import com.music.player.ui.widget.RetryLayout;
import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and set once in the constructor, so a binding stays tied to a single
 * inflated view tree; a new tree needs a new bind call.
 */
public final class ActivityDiscoveryArtistInfoBinding implements ViewBinding {
    /**
     * Private so that callers reach the root only through getRoot; it is the view given to bind,
     * cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout advBox;
    @NonNull
    public final DiscoveryListLayout discoveryListLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBackTop;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final LinearLayout likeGuideLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LottieAnimationView loadingLayout;
    @NonNull
    public final PlayView playView;
    @NonNull
    public final RetryLayout retryLayout;
    @NonNull
    public final ConstraintLayout scrollTopLayout;
    @NonNull
    public final MyNestedScrollView scrollView;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNameTop;

    private ActivityDiscoveryArtistInfoBinding(LinearLayout rootView, FrameLayout advBox, DiscoveryListLayout discoveryListLayout, ImageView imageView, ImageView ivBack, ImageView ivBackTop, ImageView ivCover, ImageView ivLike, LinearLayout likeGuideLayout, LinearLayout linearLayout, LottieAnimationView loadingLayout, PlayView playView, RetryLayout retryLayout, ConstraintLayout scrollTopLayout, MyNestedScrollView scrollView, TextView tvName, TextView tvNameTop) {
        this.rootView = rootView;
        this.advBox = advBox;
        this.discoveryListLayout = discoveryListLayout;
        this.imageView = imageView;
        this.ivBack = ivBack;
        this.ivBackTop = ivBackTop;
        this.ivCover = ivCover;
        this.ivLike = ivLike;
        this.likeGuideLayout = likeGuideLayout;
        this.linearLayout = linearLayout;
        this.loadingLayout = loadingLayout;
        this.playView = playView;
        this.retryLayout = retryLayout;
        this.scrollTopLayout = scrollTopLayout;
        this.scrollView = scrollView;
        this.tvName = tvName;
        this.tvNameTop = tvNameTop;
    }

    /**
     * Each required id is passed with rootView to ViewBindings.findChildViewById, and the first null result ends the chain.
     * A non-null result of the wrong class throws ClassCastException at its cast, not the
     * NullPointerException below.
     */
    @NonNull
    public static ActivityDiscoveryArtistInfoBinding bind(@NonNull View rootView) {
        // i always holds the id of the lookup about to run, so when a lookup returns null the
        // exception below can name exactly that id.
        int i = R.id.advBox;
        FrameLayout advBox = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.advBox);
        if (advBox != null) {
            i = R.id.discoveryListLayout;
            DiscoveryListLayout discoveryListLayout = (DiscoveryListLayout) ViewBindings.findChildViewById(rootView, R.id.discoveryListLayout);
            if (discoveryListLayout != null) {
                // Unlike every other id here, this one comes from a different package's R class,
                // so the view found and the name in any error message follow that class's id.
                i = com.mbridge.msdk.R.id.imageView;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, com.mbridge.msdk.R.id.imageView);
                if (imageView != null) {
                    i = R.id.ivBack;
                    ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
                    if (ivBack != null) {
                        i = R.id.ivBackTop;
                        ImageView ivBackTop = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBackTop);
                        if (ivBackTop != null) {
                            i = R.id.ivCover;
                            ImageView ivCover = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivCover);
                            if (ivCover != null) {
                                i = R.id.ivLike;
                                ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivLike);
                                if (ivLike != null) {
                                    i = R.id.likeGuideLayout;
                                    LinearLayout likeGuideLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.likeGuideLayout);
                                    if (likeGuideLayout != null) {
                                        i = R.id.linearLayout;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout);
                                        if (linearLayout != null) {
                                            i = R.id.loadingLayout;
                                            LottieAnimationView loadingLayout = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.loadingLayout);
                                            if (loadingLayout != null) {
                                                i = R.id.playView;
                                                PlayView playView = (PlayView) ViewBindings.findChildViewById(rootView, R.id.playView);
                                                if (playView != null) {
                                                    i = R.id.retryLayout;
                                                    RetryLayout retryLayout = (RetryLayout) ViewBindings.findChildViewById(rootView, R.id.retryLayout);
                                                    if (retryLayout != null) {
                                                        i = R.id.scrollTopLayout;
                                                        ConstraintLayout scrollTopLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.scrollTopLayout);
                                                        if (scrollTopLayout != null) {
                                                            i = R.id.scrollView;
                                                            MyNestedScrollView scrollView = (MyNestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
                                                            if (scrollView != null) {
                                                                i = R.id.tvName;
                                                                TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
                                                                if (tvName != null) {
                                                                    i = R.id.tvNameTop;
                                                                    TextView tvNameTop = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNameTop);
                                                                    if (tvNameTop != null) {
                                                                        // The root is cast to LinearLayout only here, after
                                                                        // all lookups succeed, so a root of another type
                                                                        // passes every lookup and then fails with
                                                                        // ClassCastException.
                                                                        return new ActivityDiscoveryArtistInfoBinding((LinearLayout) rootView, advBox, discoveryListLayout, imageView, ivBack, ivBackTop, ivCover, ivLike, likeGuideLayout, linearLayout, loadingLayout, playView, retryLayout, scrollTopLayout, scrollView, tvName, tvNameTop);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if advBox through ivBackTop are
        // all found but ivCover is not, i holds R.id.ivCover. The message is then the prefix
        // followed by the full resource name of that id, which has the form package:id/ivCover.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityDiscoveryArtistInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the root has no parent and the caller must
        // attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDiscoveryArtistInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed as false, so the inflater never attaches the root. The
        // parent is still given so that the root's layout params can be built from it.
        View root = inflater.inflate(R.layout.activity_discovery_artist_info, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this addView call throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing child view throws only after the root has
        // already been added to the parent.
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind cast from its argument, not a copy.
        return this.rootView;
    }
}
