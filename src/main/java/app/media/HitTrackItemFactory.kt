/*
 * Returns the hit track item layout for every holder and position.
 */
package app.media

import com.tunecho.music.R

internal class HitTrackItemFactory : (Any, Int) -> Int {
    override fun invoke(holder: Any, position: Int): Int = R.layout.item_hit_track
}
