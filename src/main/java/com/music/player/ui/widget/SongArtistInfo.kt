package com.music.player.ui.widget

import com.music.player.datum.bean.SongEntity

/**
 * The artist of a song for the song menu's artist row: its channel id (empty when only the
 * numeric id is known), numeric id and name.
 */
fun findArtistInfo(song: SongEntity, onFound: (String, Long, String) -> Unit) {
    onFound(song.artistIdString.orEmpty(), song.artistId, song.artist)
}
