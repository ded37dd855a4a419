/*
 * Custom row view for one sleep-timer choice. It inflates its layout into itself and reads an
 * optional time label and an initial selected flag from XML attributes. It then switches between
 * two background drawables and two text colors whenever the owning dialog calls
 * updateSelectedState.
 */
package com.music.player.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import com.music.player.databinding.SleepTimerItemBinding
import com.tunecho.music.R

class SleepTimerItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    private val binding = SleepTimerItemBinding.bind(
        inflate(context, R.layout.sleep_timer_item, this)
    )

    init {
        // The typed array is recycled after reading. isSelected defaults to false when the
        // attribute is absent, so the row starts with the unselected look.
        context.obtainStyledAttributes(attrs, R.styleable.SleepTimerItem, 0, 0).run {
            getString(R.styleable.SleepTimerItem_time)?.let { binding.tvTime.text = it }
            updateSelectedState(getBoolean(R.styleable.SleepTimerItem_isSelected, false))

            recycle()
        }
    }


    fun updateSelectedState(isSelected: Boolean) {

        if (isSelected) {
            binding.root.setBackgroundResource(
                R.drawable.bg_timer_item_select
            )

            val color = context.resources.getColor(
                R.color.playing_color, null
            )

            binding.tvTime.setTextColor(color)
            binding.tvUnit.setTextColor(color)
        } else {
            binding.root.setBackgroundResource(
                R.drawable.bg_timer_item_noselect
            )

            binding.tvTime.setTextColor(Color.WHITE)
            binding.tvUnit.setTextColor(Color.WHITE)
        }
    }
}
