/*
 * Maps any model and view type to the same create-playlist item layout.
 */
package app.media

import com.tunecho.music.R

internal class PlaylistItemInflater2 : Function2<Any, Int, Int> {
    override fun invoke(model: Any, viewType: Int): Int {
        return R.layout.item_create_playlist
    }
}
