/*
 * Turns the equalizer, bass boost and virtualizer on or off together. When switching them off it
 * pauses playback, and it resumes playback 300 ms later only if this call paused it.
 */
package app.ui.handlers

import com.music.player.ui.frag.EqualizerFragment
import kotlin.jvm.internal.Ref

class EqualizerSwitchAction(
    val fragment: EqualizerFragment
) : (Boolean) -> Unit
{
    override fun invoke(checked: Boolean)
    {
        val fragment = fragment

        // Mutable flag captured by the delayed lambda; it stays false when switching on, so no
        // play call happens.
        val wasPlaying_ref = Ref.BooleanRef()

        // Playback is paused while the effects are being switched off
        if (checked == false)
        {
            val player = fragment.player
            if (player.playState.value.isPlaying)
            {
                player.pause()
                wasPlaying_ref.element = true
            }
        }

        fragment.equalizer.setEnabled(checked)
        fragment.bassBoost.setEnabled(checked)
        fragment.virtualizer.setEnabled(checked)

        fragment.binding.root.postDelayed({ if (wasPlaying_ref.element) fragment.player.play() }, 300L)
    }
}
