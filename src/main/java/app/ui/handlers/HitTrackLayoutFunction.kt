package app.ui.handlers

import com.tunecho.music.R

// Every model in this list uses the same item layout.
class HitTrackLayoutFunction : (Any, Int) -> Int {
    /**
     * Ignores model and position and always returns the same layout id.
     */
    override fun invoke(model: Any, position: Int): Int {
        val layoutId = R.layout.item_hit_track
        return layoutId
    }
}
