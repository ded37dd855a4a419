/*
 * Gives every item in the current playlist the same row layout, whatever the model or position.
 */
package app.ui.callbacks

import com.tunecho.music.R

class CurrentPlaylistLayoutProvider : (Any, Int) -> Int {

    override fun invoke(model: Any, position: Int): Int {
        return R.layout.item_current_playlist
    }
}
