/*
 * Collects songs for one artist into the caller's list. It takes the artist's own "Songs" section
 * first, then songs from a random sample of related artists, each fetched in its own coroutine.
 * Assign scope before calling load, because the related artists' songs reach songs only after load
 * has returned.
 */
package app.ads2

import app.account.AccountManager
import com.music.player.datum.bean.SongEntity
import com.music.player.power.toSongEntity
import com.torsanix.innertube.models.SongItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ArtistSongsLoader(
    private val songLimit: Int,
    private val fanArtistLimit: Int,
    private val perFanLimit: Int,
    private val artistId: String,
    private val songs: MutableList<SongEntity>
) {
    /**
     * Must be assigned before load reaches the related artists. Reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scope: CoroutineScope

    /**
     * Returns Unit when the related-artists section exists, and null when the page failed to load
     * or lacks that section.
     */
    suspend fun load(): Unit? {
        val artistPage = AccountManager.getArtistPage(artistId, false).getOrNull()

        val songSection = artistPage?.sections?.find { it.title == "Songs" }
        // Each item is cast to SongItem, so any other item type here throws ClassCastException.
        songSection?.items?.take(songLimit)?.map { (it as SongItem).toSongEntity() }?.let { songs.addAll(it) }

        val relatedArtists = artistPage?.sections?.find { it.title == "Fans might also like" }?.items
        // shuffled then take picks a random subset. For example, 10 related artists with
        // fanArtistLimit 3 launch three fetches.
        return relatedArtists?.shuffled()?.take(fanArtistLimit)?.forEach { artist ->
            scope.launch {
                val relatedArtistPage = AccountManager.getArtistPage(artist.id, false).getOrNull()
                relatedArtistPage?.sections?.find { it.title == "Songs" }?.items?.take(perFanLimit)
                    ?.map { (it as SongItem).toSongEntity() }?.let { songs.addAll(it) }
            }
        }
    }
}
