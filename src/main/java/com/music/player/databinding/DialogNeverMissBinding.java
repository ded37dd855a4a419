/*
 * Holds typed references to the ten child views of the dialog_never_miss layout, whose root is a
 * ConstraintLayout, so callers can reach them without repeated lookups. Both inflate overloads end
 * in bind, which is also the entry point when the view tree already exists. bind looks up every
 * child by id in a fixed order and calls the private constructor only after all ten lookups
 * succeed, so every public field of an instance is non-null. The fields are final and set once,
 * and the binding holds no other state.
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
import androidx.constraintlayout.widget.Guideline;

import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogNeverMissBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
     * ConstraintLayout, so the layout's top view must be of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btNot;

    @NonNull
    public final TextView btSetting;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView imageView14;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    /**
     * Private, so instances come only from bind after each argument has been found; the references
     * are stored without being checked again.
     */
    private DialogNeverMissBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btNot, @NonNull TextView btSetting, @NonNull Guideline guideline,
            @NonNull ImageView imageView14, @NonNull TextView textView1, @NonNull TextView textView2,
            @NonNull TextView textView20, @NonNull TextView textView21, @NonNull TextView textView3,
            @NonNull TextView textView4) {
        this.rootView = rootView;
        this.btNot = btNot;
        this.btSetting = btSetting;
        this.guideline = guideline;
        this.imageView14 = imageView14;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNeverMissBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached, and
        // the caller must add it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNeverMissBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so a non-null parent only supplies layout
        // params for the root, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.dialog_never_miss, parent, false);
        // attachToParent set to true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNeverMissBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // A failed lookup breaks out of this block with id still holding the id that was not
        // found, and reaching the return means all ten were found. For example, if btNot and
        // btSetting resolve but guideline does not, id equals R.id.guideline at the break, the
        // later ids are never searched, and the message names guideline.
        missingId: {
            id = R.id.btNot;
            // If a view has this id but a different type, the cast fails with ClassCastException
            // before the null check is reached.
            TextView btNot = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btNot == null) {
                break missingId;
            }

            id = R.id.btSetting;
            TextView btSetting = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btSetting == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.imageView14;
            ImageView imageView14 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView14 == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView20;
            TextView textView20 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView20 == null) {
                break missingId;
            }

            id = R.id.textView21;
            TextView textView21 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView21 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            return new DialogNeverMissBinding((ConstraintLayout) rootView, btNot, btSetting,
                    guideline, imageView14, textView1, textView2, textView20, textView21, textView3,
                    textView4);
        }
        // This line is reached only through a break, and getResourceName turns the numeric id into
        // a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, means callers never get a partly bound
        // object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
