/*
 * Returns the same hit-track item layout for every item and position.
 */
package app.ui.handlers

import com.tunecho.music.R

class ItemLayoutCreator : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int) = R.layout.item_hit_track
}
