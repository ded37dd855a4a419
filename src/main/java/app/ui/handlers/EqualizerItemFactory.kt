/*
 * Returns the equalizer row layout for every item, ignoring both arguments.
 */
package app.ui.handlers

import com.tunecho.music.R

class EqualizerItemFactory : (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int): Int = R.layout.item_equalizer
}
