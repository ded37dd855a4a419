/*
 * Shows seven feedback-type options over a FeedbackActivity, and tapping one copies its text into
 * a caller-supplied TextView and closes the popup. The binding is inflated when the object is
 * built and set as content in init. The click listeners are attached later in onViewCreated, and
 * both steps use that same binding, so the listeners act on the views being shown.
 */
package com.music.player.ui.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.music.player.databinding.FeedbackTypeDialogLayoutBinding
import com.music.player.ui.act.FeedbackActivity
import razerdp.basepopup.BasePopupWindow

class FeedbackTypeDialog(activity:FeedbackActivity, private val titleView: TextView) : BasePopupWindow(activity) {

    private val binding = FeedbackTypeDialogLayoutBinding.inflate(LayoutInflater.from(activity))

    init {
        setContentView(binding.root)
        setPopupGravity(80)
        // A transparent background together with the overlay mask means the layout's own views
        // give the look, while the mask covers the rest of the screen.
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        setBackground(colorDrawable)
        setOverlayMask(true)
    }

    override fun onViewCreated(contentView: View) {
        binding.tv1.setOnClickListener {
            selectType(binding.tv1)
        }
        binding.tv2.setOnClickListener {
            selectType(binding.tv2)
        }
        binding.tv3.setOnClickListener {
            selectType(binding.tv3)
        }
        binding.tv4.setOnClickListener {
            selectType(binding.tv4)
        }
        binding.tv5.setOnClickListener {
            selectType(binding.tv5)
        }
        binding.tv6.setOnClickListener {
            selectType(binding.tv6)
        }
        binding.tv7.setOnClickListener {
            selectType(binding.tv7)
        }
    }


    /**
     * titleView belongs to the caller and keeps the chosen label after dismiss, which runs only
     * once the text is set.
     */
    fun selectType(tv: TextView) {
        titleView.text = tv.text
        dismiss()
    }
}
