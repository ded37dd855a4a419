/*
 * Returns the hit-track row layout for any item, ignoring both arguments.
 */
package app.ui.handlers

import com.tunecho.music.R

class HitTrackItemFactory : (Any, Int) -> Int {
    override fun invoke(receiver: Any, position: Int): Int = R.layout.item_hit_track
}
