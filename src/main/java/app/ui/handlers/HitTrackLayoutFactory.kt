/*
 * Returns the hit-track row layout for any receiver or view type.
 */
package app.ui.handlers

class HitTrackLayoutFactory : Function2<Any, Int, Int> {
    override fun invoke(receiver: Any, itemViewType: Int): Int {
        return com.tunecho.music.R.layout.item_hit_track
    }
}
