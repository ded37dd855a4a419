/*
 * Item type callback that maps every model and position to the new-artist row layout.
 */
package app.ui.handlers

import com.tunecho.music.R

class NewArtistItemFactory: (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return R.layout.item_new_artist
    }
}
