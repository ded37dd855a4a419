package com.music.player.ui.widget

import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import animation.AnimationBuilder
import animation.AnimationPreset
import com.music.player.databinding.DialogSleepTimerBinding
import com.music.player.ui.act.SetUpActivity
import razerdp.basepopup.BasePopupWindow

class SleepTimerDialog(context: SetUpActivity) : BasePopupWindow(context) {

    private val binding = DialogSleepTimerBinding.inflate(LayoutInflater.from(context))

    /**
     * Every option must be in this list, or selectItem will never clear its highlight.
     */
    private val items by lazy { listOf(binding.item15, binding.item30, binding.item45) }
    /**
     * Stays 15 until an option is tapped. Each listener highlights the item first and then stores
     * its minutes.
     */
    var selectedMinutes = 15

    init {
        l(binding.root)
        d.x = 80
        m(536870912)
    }

    override fun g(): Animation {
        val builder = AnimationBuilder()
        builder.withTranslation(AnimationPreset.FROM_BOTTOM)
        val animation = builder.build()
        animation.duration = 200L
        return animation
    }

    override fun h(): Animation {
        val builder = AnimationBuilder()
        builder.withTranslation(AnimationPreset.TO_BOTTOM)
        val animation = builder.build()
        animation.duration = 200L
        return animation
    }

    override fun j(contentView: View) {
        binding.item15.setOnClickListener {
            // The cast holds because this listener is attached to a SleepTimerItem view.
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

        binding.btnSet.setOnClickListener {
            d()
        }

        binding.btnCancel.setOnClickListener {
            d()
        }
    }

    /**
     * Afterwards only the given item is highlighted. An item that is not in the list leaves all
     * three cleared.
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
