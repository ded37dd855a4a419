/*
 * Item type callback that returns the playlist row layout for any model and position.
 */
package app.ui.handlers

import com.tunecho.music.R

class PlaylistRowFactory: (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return R.layout.item_playlist
    }
}
