/*
 * Function that maps an ArtistEntity to its title string.
 */
package app.ui.callbacks

import com.music.player.datum.bean.ArtistEntity

val ArtistTitleMapper: (ArtistEntity) -> String = { it.title }
