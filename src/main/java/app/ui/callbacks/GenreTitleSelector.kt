/*
 * Maps a GenreItem to its title, which may be null.
 */
package app.ui.callbacks

import com.music.player.datum.bean.GenreItem

object GenreTitleSelector : (GenreItem) -> String? {

    override fun invoke(item: GenreItem): String? = item.title
}
