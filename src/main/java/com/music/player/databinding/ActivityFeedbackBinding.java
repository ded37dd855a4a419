/*
 * Connects the feedback screen layout, rooted in a NestedScrollView, to nine typed fields: the
 * input fields, their layouts, the title, the tip texts and a button. inflate builds the layout
 * and hands the root to bind. bind looks up each child in a fixed order, and at the first null it
 * throws with that id's resource name. Otherwise it builds the binding through the private
 * constructor. getRoot returns the scroll view that bind received.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;
    @NonNull
    public final TextView button;
    @NonNull
    public final EditText etInput;
    @NonNull
    public final EditText etInputEmail;
    @NonNull
    public final RelativeLayout inputLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final ImageView tvArrow;
    @NonNull
    public final TextView tvEmptyTip;
    @NonNull
    public final TextView tvRestrictions;
    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after all nine lookups are non-null, so no field of a built instance
     * is null.
     */
    private ActivityFeedbackBinding(NestedScrollView rootView, TextView button, EditText etInput, EditText etInputEmail, RelativeLayout inputLayout, RelativeLayout titleLayout, ImageView tvArrow, TextView tvEmptyTip, TextView tvRestrictions, TextView tvTitle) {
        this.rootView = rootView;
        this.button = button;
        this.etInput = etInput;
        this.etInputEmail = etInputEmail;
        this.inputLayout = inputLayout;
        this.titleLayout = titleLayout;
        this.tvArrow = tvArrow;
        this.tvEmptyTip = tvEmptyTip;
        this.tvRestrictions = tvRestrictions;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        // i is moved forward before each findChildViewById call, so it always names the lookup
        // that is running now.
        int i = R.id.button;
        TextView button = (TextView) ViewBindings.findChildViewById(rootView, R.id.button);
        if (button != null) {
            i = R.id.etInput;
            EditText etInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.etInput);
            if (etInput != null) {
                i = R.id.etInputEmail;
                EditText etInputEmail = (EditText) ViewBindings.findChildViewById(rootView, R.id.etInputEmail);
                if (etInputEmail != null) {
                    i = R.id.inputLayout;
                    RelativeLayout inputLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.inputLayout);
                    if (inputLayout != null) {
                        i = R.id.titleLayout;
                        RelativeLayout titleLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.titleLayout);
                        if (titleLayout != null) {
                            i = R.id.tvArrow;
                            ImageView tvArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.tvArrow);
                            if (tvArrow != null) {
                                i = R.id.tvEmptyTip;
                                TextView tvEmptyTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvEmptyTip);
                                if (tvEmptyTip != null) {
                                    i = R.id.tvRestrictions;
                                    TextView tvRestrictions = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRestrictions);
                                    if (tvRestrictions != null) {
                                        i = R.id.tvTitle;
                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                        if (tvTitle != null) {
                                            // The root is cast to NestedScrollView only after all
                                            // nine children are found, so a wrong root type fails
                                            // with ClassCastException, not the
                                            // NullPointerException below.
                                            return new ActivityFeedbackBinding((NestedScrollView) rootView, button, etInput, etInputEmail, inputLayout, titleLayout, tvArrow, tvEmptyTip, tvRestrictions, tvTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if button through tvArrow are found but tvEmptyTip is not, i is
        // R.id.tvEmptyTip and the message ends with its resource name in the form
        // package:id/tvEmptyTip.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a root with no parent; adding it to a view tree is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so attaching happens only in the branch below,
        // before bind runs.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, addView is called on null and throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // The same NestedScrollView object that was cast in bind.
        return this.rootView;
    }
}
