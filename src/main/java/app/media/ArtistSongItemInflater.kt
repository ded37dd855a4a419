/*
 * Returns the artist song row layout for every view type, ignoring the receiver.
 */
package app.media

import com.tunecho.music.R

internal val ArtistSongItemInflater: Any.(Int) -> Int = {
    R.layout.item_artist_song_entity
}
