/*
 * A bottom-anchored popup that offers three sort choices and a close button. Each choice runs its
 * callback and then dismisses the popup. Opening and closing use slide animations of 200 ms built
 * by AnimationBuilder.
 */
package com.music.player.ui.widget

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import anim.AnimationBuilder
import anim.AnimationPreset
import app.ads.AdBaseActivity
import com.music.player.databinding.DialogSortBinding
import razerdp.basepopup.BasePopupWindow

class SortDialog(activity: AdBaseActivity,
                 val onManualSort: () -> Unit,
                 val onFirstSort: () -> Unit,
                 private val onLastSort: () -> Unit,
) : BasePopupWindow(activity) {
    /**
     * The binding is inflated when the object is constructed, so it already exists when init
     * passes its root to setContentView.
     */
    private val binding = DialogSortBinding.inflate(LayoutInflater.from(activity))

    init {
        setContentView(binding.root)
        setPopupGravity(Gravity.BOTTOM)
        setBackgroundColor(0x20000000)
    }

    /** Dismisses the dialog (the name the click routers call). */
    fun d() = dismiss()

    /**
     * A new animation is built for each show and given a fixed 200 ms duration.
     */
    override fun onCreateShowAnimation(): Animation? {
        val builder = AnimationBuilder()
        builder.withPreset(AnimationPreset.SLIDE_IN)
        return builder.build().apply {
            duration = 200
        }
    }

    override fun onCreateDismissAnimation(): Animation? {
        val builder = AnimationBuilder()
        builder.withPreset(AnimationPreset.SLIDE_OUT)
        return builder.build().apply {
            duration = 200
        }
    }

    /**
     * Each callback runs before dismiss(), so it executes while the popup is still on screen. The
     * close icon only dismisses and runs no callback.
     */
    override fun onViewCreated(contentView: View) {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.ivManual.setOnClickListener {
            onManualSort.invoke()
            dismiss()
        }

        binding.ivFirst.setOnClickListener {
            onFirstSort.invoke()
            dismiss()
        }

        binding.ivLast.setOnClickListener {
            onLastSort()
            dismiss()
        }
    }
}
