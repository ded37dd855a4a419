/*
 * Maps any model at any position to the item_artist2 row layout.
 */
package app.ui.handlers

import com.tunecho.music.R
import kotlin.jvm.internal.Lambda

class ArtistLayoutFactory : Lambda<Int>(2), (Any, Int) -> Int {
    override fun invoke(any: Any, position: Int): Int = R.layout.item_artist2
}
