/*
 * Binds the dialog_quick_search layout: a LinearLayout root with an EditText, two ImageViews, a
 * RecyclerView and a StateLayout from the com.drake.statelayout library. inflate builds the tree
 * and delegates to bind, which looks up five children by id and stops at the first one it cannot
 * find. The root itself is also exposed as the field main, so main and getRoot() return the same
 * object.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogQuickSearchBinding implements ViewBinding {
    /**
     * Same object as main; both are set from the view passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClear;

    /**
     * No lookup backs this field because bind assigns the root view itself, so main can never be
     * the view reported as missing.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final StateLayout stateLayout;

    private DialogQuickSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
            @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull LinearLayout main,
            @NonNull RecyclerView rv, @NonNull StateLayout stateLayout) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.main = main;
        this.rv = rv;
        this.stateLayout = stateLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogQuickSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogQuickSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; a true attachToParent makes addView attach
        // it below and requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_quick_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogQuickSearchBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            id = R.id.etInput;
            EditText etInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivClear;
            ImageView ivClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            // The root is used directly instead of being searched for, and this cast fails if the
            // layout's top view is not a LinearLayout. id still holds R.id.ivClear here, but it is
            // only read after a later lookup has overwritten it and broken out.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.rv;
            RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.stateLayout;
            StateLayout stateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            // This return is reached only after all five searched children were found; main needs
            // no check because it is the root.
            return new DialogQuickSearchBinding((LinearLayout) rootView, etInput, ivBack, ivClear, main, rv, stateLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
