/*
 * A centered popup that shows the given title and closes itself about two seconds after its view
 * is created. It uses the same 200 ms slide-in and slide-out animations as SortDialog.
 */
package com.music.player.ui.widget

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import anim.AnimationBuilder
import anim.AnimationPreset
import app.ads.AdBaseActivity
import com.music.player.databinding.DialogStartDownloadBinding
import razerdp.basepopup.BasePopupWindow

class StartDownloadDialog(context: AdBaseActivity, private val title: String) : BasePopupWindow(context) {
    private val binding = DialogStartDownloadBinding.inflate(LayoutInflater.from(context))
    init {
        setContentView(binding.root)
        setPopupGravity(Gravity.CENTER)
    }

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


    override fun onViewCreated(contentView: View) {
        // The title is set in onViewCreated rather than init, so it is applied once the popup's
        // content view exists.
        binding.tvTitle.text = title
        // The 2000 ms delay is counted from onViewCreated and is posted on the root view, so
        // dismiss runs on that view's thread.
        binding.root.postDelayed(this::dismiss, 2000)
    }
}
