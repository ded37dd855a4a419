/*
 * Maps any holder and position to the album item layout, ignoring both inputs.
 */
package app.media

import com.tunecho.music.R

internal class AlbumItemCreator : (Any, Int) -> Int {
    override fun invoke(holder: Any, position: Int): Int = R.layout.item_album
}
