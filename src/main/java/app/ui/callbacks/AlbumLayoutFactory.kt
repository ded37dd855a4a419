/*
 * Returns the album item layout for every model and position.
 */
package app.ui.callbacks

import com.tunecho.music.R

class AlbumLayoutFactory : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return R.layout.item_album
    }
}
