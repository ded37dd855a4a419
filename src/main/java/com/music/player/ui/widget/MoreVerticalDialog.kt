/*
 * Shows a popup anchored to the bottom with download, artist and delete actions plus an
 * include-MP3 toggle, using 200 ms slide animations. The two Boolean flags decide whether the
 * artist and delete rows are removed when the view is created. onViewCreated applies those flags
 * and draws the toggle's selected or not-selected icon from mp3Selected. It also wires each
 * control to a listener that receives this dialog.
 */
package com.music.player.ui.widget

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import anim.AnimationBuilder
import anim.AnimationPreset
import app.ui.callbacks.DispatchingClickListener
import app.ui.click.ActionClickRouter
import app.ui.click.ClickRouter
import app.ui.click.DispatchClickListener
import com.music.player.databinding.DialogMoreVerticalBinding
import com.music.player.power.hideView
import com.tunecho.music.R
import razerdp.basepopup.BasePopupWindow
import views.setDrawableStartCompat

class MoreVerticalDialog(
    context: Context,
    private val hideArtist: Boolean,
    private val hideDelete: Boolean,
) : BasePopupWindow(context) {

    /**
     * Defaults to hiding the artist row and keeping the delete row.
     */
    constructor(context: Context) : this(context, true, false)

    val binding: DialogMoreVerticalBinding =
        DialogMoreVerticalBinding.inflate(LayoutInflater.from(context))


    /**
     * onViewCreated reads this value only once to choose the toggle icon, so set it before the
     * popup shows.
     */
    var mp3Selected = true

    var onMp3Changed: (Boolean) -> Unit = {}
    var onPrimaryAction: () -> Unit = {}
    var onSecondaryAction: () -> Unit = {}

    init {
        setContentView(binding.root)
        setPopupGravity(Gravity.BOTTOM)
        setBackgroundColor(536870912)
    }

    override fun onCreateShowAnimation(): Animation {
        val builder = AnimationBuilder()
        builder.withInterpolator(AnimationPreset.SLIDE_IN_UP)
        val animation = builder.build()
        animation.duration = 200L
        return animation
    }

    override fun onCreateDismissAnimation(): Animation {
        val builder = AnimationBuilder()
        builder.withInterpolator(AnimationPreset.SLIDE_OUT_DOWN)
        val animation = builder.build()
        animation.duration = 200L
        return animation
    }

    override fun onViewCreated(contentView: View) {
        with(binding) {
            if (hideArtist) {
                hideArtist()
            }

            if (hideDelete) {
                hideDelete()
            }

            setDrawableStartCompat(
                tvIncludingMp3,
                if (mp3Selected) R.mipmap.selected else R.mipmap.not_selected
            )

            // Unlike the other controls, the toggle's listener is also given the binding.
            tvIncludingMp3.setOnClickListener(DispatchingClickListener(2, this@MoreVerticalDialog, binding))

            buttonDownload.setOnClickListener(
                DispatchClickListener(this@MoreVerticalDialog, 10)
            )

            buttonArtist.setOnClickListener(
                ClickRouter(this@MoreVerticalDialog, 9)
            )

            buttonDelete.setOnClickListener(ActionClickRouter(this@MoreVerticalDialog, 14))
        }
    }

    /**
     * Each hide helper removes a row together with a divider; viewDivider is also hidden by
     * hideDownloadLayout, so hiding either the delete row or the download layout removes that
     * shared divider.
     */
    private fun DialogMoreVerticalBinding.hideArtist() {
        viewDivider1.hideView()
        buttonArtist.hideView()
    }

    private fun DialogMoreVerticalBinding.hideDelete() {
        viewDivider.hideView()
        buttonDelete.hideView()
    }

    /**
     * Can be called at any time after construction to drop the download section and the shared
     * viewDivider.
     */
    fun hideDownloadLayout() {
        with(binding) {
            viewDivider.hideView()
            downloadLayout.hideView()
        }
    }

}
