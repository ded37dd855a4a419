/*
 * Returns the album item layout for every model and view type alike.
 */
package app.ui.callbacks

import com.tunecho.music.R

class AlbumLayoutProvider2 : (Any, Number) -> Int {
    override fun invoke(model: Any, viewType: Number): Int {
        return R.layout.item_album
    }
}
