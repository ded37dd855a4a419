/*
 * Returns the hit track row layout for every item and position.
 */
package app.ui.handlers

import com.tunecho.music.R

class HitTrackLayoutProvider2 : (Any, Int) -> Int
{
    override fun invoke(bind: Any, position: Int): Int
    {
        return R.layout.item_hit_track
    }
}
