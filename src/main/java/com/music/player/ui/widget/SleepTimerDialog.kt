/*
 * Bottom popup that lets the user pick 15, 30 or 45 minutes and start a sleep timer. Tapping an
 * item highlights it through selectItem and stores its minutes in selectedMinutes. The Set button
 * converts that value to milliseconds, starts SleepTimer, shows a toast with the minutes and
 * dismisses. Cancel only dismisses. Show and dismiss use 200 ms translation animations.
 */
package com.music.player.ui.widget

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import animation.AnimationBuilder
import animation.AnimationPreset
import com.music.player.databinding.DialogSleepTimerBinding
import app.ads2.SleepTimer
import com.blankj.utilcode.util.ToastUtils
import com.tunecho.music.R
import razerdp.basepopup.BasePopupWindow

class SleepTimerDialog(context: Activity) : BasePopupWindow(context) {

    val binding = DialogSleepTimerBinding.inflate(LayoutInflater.from(context))

    /**
     * These are the views that selectItem walks; it compares each one with the tapped view.
     */
    private val items by lazy { listOf(binding.item15, binding.item30, binding.item45) }
    /**
     * Stays 15 unless an item is tapped; only the item listeners change it, and the Set button
     * reads it.
     */
    var selectedMinutes = 15

    init {
        setContentView(binding.root)
        setPopupGravity(Gravity.BOTTOM)
        setBackgroundColor(0x20000000)
    }

    override fun onCreateShowAnimation(): Animation {
        val builder = AnimationBuilder()
        builder.withTranslation(AnimationPreset.FROM_BOTTOM)
        val animation = builder.build()
        animation.duration = 200L
        return animation
    }

    override fun onCreateDismissAnimation(): Animation {
        val builder = AnimationBuilder()
        builder.withTranslation(AnimationPreset.TO_BOTTOM)
        val animation = builder.build()
        animation.duration = 200L
        return animation
    }

    override fun onViewCreated(contentView: View) {
        // Each listener highlights the tapped view first and then records its minutes; the cast
        // holds because these listeners sit only on SleepTimerItem views.
        binding.item15.setOnClickListener {
            selectItem(it as SleepTimerItem)
            selectedMinutes = 15
        }

        binding.item30.setOnClickListener {
            selectItem(it as SleepTimerItem)
            selectedMinutes = 30
        }

        binding.item45.setOnClickListener {
            selectItem(it as SleepTimerItem)
            selectedMinutes = 45
        }

        // Replaces any running sleep timer with one of the chosen minutes.
        binding.btnSet.setOnClickListener {
            // Minutes become milliseconds, so 30 gives 30 * 60 * 1000 = 1,800,000 ms; the Long
            // literal keeps the product a Long.
            SleepTimer.startFor(selectedMinutes * 60 * 1000L)
            ToastUtils.showShort(context.getString(R.string.music_will_stop_in_d_minutes, selectedMinutes))
            dismiss()
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Leaves exactly one item looking selected: the passed view gets true and the others get
     * false. A view not in items leaves all three unselected.
     */
    fun selectItem(item: SleepTimerItem) {
        items.forEach {
            if (it == item) {
                it.updateSelectedState(true)
            } else {
                it.updateSelectedState(false)
            }
        }
    }
}
