/*
 * Drives one equalizer band from a seek bar, and saves that band's level to the view model only
 * while mode index 0 is selected.
 */
package app.ui.handlers

import android.widget.SeekBar
import com.music.player.databinding.FragmentEqualizerBinding
import com.music.player.ui.frag.EqualizerFragment

internal class EqualizerSeekListener(
    private val fragment: EqualizerFragment,
    private val bandIndex: Int,
    private val minLevel: Short,
    private val binding: FragmentEqualizerBinding,
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean,
    ) {
        // Progress starts at zero, so minLevel is added back. With minLevel -1500 and progress
        // 1500, the band is set to 0.
        fragment.equalizer.setBandLevel(
            bandIndex.toShort(),
            (progress + minLevel.toInt()).toShort(),
        )
        if (fragment.getSelectedModeIndex() == 0) {
            // The level is read back from the equalizer rather than computed, so the saved value
            // is what the equalizer holds.
            val newLevel = fragment.equalizer.getBandLevel(bandIndex.toShort())
            fragment.viewModel.updateBandLevel(bandIndex, newLevel)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // A drag checks entry 0 in the mode list, which matches the index 0 test that controls
        // saving.
        s8.b_2.t(binding.rvMode).setChecked(0, true)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
