/*
 * Returns the same row layout, item_select_artist3, for every item and position.
 */
package app.ui.callbacks

import com.tunecho.music.R

class ArtistSelect3LayoutBuilder : (Any, Int) -> Int {

    override fun invoke(receiver: Any, position: Int): Int = R.layout.item_select_artist3
}
