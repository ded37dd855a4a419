/*
 * Returns item_track for every model and position it is given.
 */
package app.ui.handlers

import com.tunecho.music.R
import kotlin.jvm.internal.Lambda

class TrackLayoutFactory : Lambda<Int>(2), (Any, Int) -> Int {
    override fun invoke(any: Any, position: Int): Int = R.layout.item_track
}
