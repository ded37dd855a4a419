/*
 * Connects the five seek bars of the equalizer layout to typed fields, plus the root as main.
 * inflate builds the layout and passes it to bind. bind checks the seek bars in order from 1 to 5
 * and throws at the first one that is absent.
 */
package com.music.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tunecho.music.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEqualizerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout main;
    @NonNull
    public final SeekBar seekBar1;
    @NonNull
    public final SeekBar seekBar2;
    @NonNull
    public final SeekBar seekBar3;
    @NonNull
    public final SeekBar seekBar4;
    @NonNull
    public final SeekBar seekBar5;

    /**
     * bind passes the same LinearLayout for both rootView and main, so getRoot() and main are one
     * object.
     */
    private ActivityEqualizerBinding(LinearLayout rootView, LinearLayout main, SeekBar seekBar1, SeekBar seekBar2, SeekBar seekBar3, SeekBar seekBar4, SeekBar seekBar5) {
        this.rootView = rootView;
        this.main = main;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
        this.seekBar5 = seekBar5;
    }

    @NonNull
    public static ActivityEqualizerBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before any seek bar is checked. Because main is the root itself, it
        // is never looked up by id.
        LinearLayout main = (LinearLayout) rootView;
        // Updated before each lookup, so after a failure it names the seek bar that was missing.
        int i = R.id.seekBar1;
        SeekBar seekBar1 = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.seekBar1);
        if (seekBar1 != null) {
            i = R.id.seekBar2;
            SeekBar seekBar2 = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.seekBar2);
            if (seekBar2 != null) {
                i = R.id.seekBar3;
                SeekBar seekBar3 = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.seekBar3);
                if (seekBar3 != null) {
                    i = R.id.seekBar4;
                    SeekBar seekBar4 = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.seekBar4);
                    if (seekBar4 != null) {
                        i = R.id.seekBar5;
                        SeekBar seekBar5 = (SeekBar) ViewBindings.findChildViewById(rootView, R.id.seekBar5);
                        if (seekBar5 != null) {
                            return new ActivityEqualizerBinding(main, main, seekBar1, seekBar2, seekBar3, seekBar4, seekBar5);
                        }
                    }
                }
            }
        }
        // For example, if seekBar1 and seekBar2 are found but seekBar3 is not, i is R.id.seekBar3
        // and the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityEqualizerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEqualizerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the root. It is attached only by the addView below, and
        // only when attachToParent is true, which also needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_equalizer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
