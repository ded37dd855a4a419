/*
 * Binds the dialog_sleep_timer layout: a ConstraintLayout root with three SleepTimerItem views, a
 * Space and three TextViews. inflate builds the tree and calls bind, which searches for the seven
 * children in declaration order and builds the binding only when all of them are found. The fields
 * are final and set once by the private constructor, so a binding always refers to the tree it was
 * created from.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.music.player.ui.widget.SleepTimerItem;
import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSleepTimerBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root to ConstraintLayout, so the layout's top view must
     * be that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnSet;

    /**
     * SleepTimerItem is a class in this project; the cast in bind requires the view with id item15
     * to be that class or a subclass, and the same applies to item30 and item45.
     */
    @NonNull
    public final SleepTimerItem item15;

    @NonNull
    public final SleepTimerItem item30;

    @NonNull
    public final SleepTimerItem item45;

    /**
     * Space is a required entry too: if it is removed from the layout, bind throws even though a
     * Space draws nothing.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final TextView textView11;

    private DialogSleepTimerBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnCancel, @NonNull TextView btnSet, @NonNull SleepTimerItem item15,
            @NonNull SleepTimerItem item30, @NonNull SleepTimerItem item45, @NonNull Space space,
            @NonNull TextView textView11) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSet = btnSet;
        this.item15 = item15;
        this.item30 = item30;
        this.item45 = item45;
        this.space = space;
        this.textView11 = textView11;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSleepTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSleepTimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; a true attachToParent attaches the root below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_sleep_timer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSleepTimerBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // If only textView11 is absent, all six earlier lookups succeed, the break leaves id at
        // R.id.textView11, and the message names it. When several views are missing, the order of
        // these lookups decides which id is reported.
        missingId: {
            id = R.id.btnCancel;
            TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnSet;
            TextView btnSet = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnSet == null) {
                break missingId;
            }

            id = R.id.item15;
            SleepTimerItem item15 = (SleepTimerItem) ViewBindings.findChildViewById(rootView, id);
            if (item15 == null) {
                break missingId;
            }

            id = R.id.item30;
            SleepTimerItem item30 = (SleepTimerItem) ViewBindings.findChildViewById(rootView, id);
            if (item30 == null) {
                break missingId;
            }

            id = R.id.item45;
            SleepTimerItem item45 = (SleepTimerItem) ViewBindings.findChildViewById(rootView, id);
            if (item45 == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = (Space) ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.textView11;
            TextView textView11 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView11 == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed, so no argument passed here is null.
            return new DialogSleepTimerBinding((ConstraintLayout) rootView, btnCancel, btnSet,
                    item15, item30, item45, space, textView11);
        }
        // getResourceName resolves the failing id through the root's Resources, and the result is
        // appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
