/*
 * Returns the hit-track item layout for every model and position, ignoring both.
 */
package app.ui.callbacks

import com.tunecho.music.R

class HitTrackItemCreator : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return R.layout.item_hit_track
    }

}
