/*
 * Ignores both arguments and always returns the item_hit_track layout id.
 */
package app.ui.callbacks

import com.tunecho.music.R

class HitTrackLayoutBinder : Function2<Any, Number, Int> {

    override fun invoke(onBind: Any, onCreate: Number): Int {
        return R.layout.item_hit_track
    }
}
