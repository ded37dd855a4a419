/*
 * A LinearLayout that inflates the equalizer bar layout into itself and exposes its binding, with
 * setProgress writing straight to the seek bar inside it.
 */
package com.music.player.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.music.player.databinding.EqualizerBarLayoutBinding
import com.tunecho.music.R

open class EqualizerBar(context: Context, attributeSet: AttributeSet?):LinearLayout(context, attributeSet) {
    val binding: EqualizerBarLayoutBinding

    init {
        // Passing this as the root attaches the layout to the bar, so bind finds seekBar among the
        // bar's own children.
        binding = EqualizerBarLayoutBinding.bind(View.inflate(context, R.layout.equalizer_bar_layout, this))
    }

    fun setProgress(progress: Int) {
        binding.seekBar.progress = progress
    }

}
