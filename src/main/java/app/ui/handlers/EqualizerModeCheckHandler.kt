/*
 * Stores the new checked state on the EqualizerMode at position and signals the change; allChecked
 * is never read.
 */
package app.ui.handlers

import com.music.player.datum.bean.EqualizerMode
import app.callbacks.d_2

class EqualizerModeCheckHandler(
    private val setup: d_2
) : (Int, Boolean, Boolean) -> Unit {

    override fun invoke(position: Int, checked: Boolean, allChecked: Boolean) {
        val mode: EqualizerMode = setup.e(position)
        mode.isChecked = checked
        mode.notifyChange()
    }
}
