/*
 * Returns the album item layout for any parent and view type.
 */
package app.ui.handlers

import com.tunecho.music.R

class AlbumLayoutInflater : (Any, Int) -> Int {
    override fun invoke(parent: Any, viewType: Int): Int = R.layout.item_album
}
