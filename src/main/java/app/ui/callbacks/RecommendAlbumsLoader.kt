/*
 * Builds the recommended albums from the given songs by starting one coroutine per song. Each
 * coroutine looks up the album for that song's ytMediaId and adds a summary for it. coroutineScope
 * waits for every child to finish before the adapter gets the list. Entries are added as lookups
 * complete, so the list is not kept in song order.
 */
package app.ui.callbacks

import app.account.AccountManager
import com.music.player.datum.bean.RecommendAlbum
import com.music.player.datum.bean.SongEntity
import com.music.player.power.toSongEntity
import com.music.player.ui.act.RecommendAlbumsActivity
import com.tunecho.music.R
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class RecommendAlbumsLoader(
    private val activity: RecommendAlbumsActivity,
    private val songs: List<SongEntity>
) {
    suspend fun load() {
        val list = ArrayList<RecommendAlbum>()
        coroutineScope {
            songs.forEach { song ->
                launch {
                    // Songs without an id are skipped, and a failed lookup gives null through
                    // getOrNull, so that album is left out.
                    if (song.ytMediaId.isNullOrEmpty()) return@launch
                    val albumPage = AccountManager.album(song.ytMediaId!!, true).getOrNull()
                    if (albumPage != null) {
                        val albumSong = albumPage.songs.map { it.toSongEntity() }
                        var d = 0
                        // A missing duration counts as 0.
                        albumPage.songs.forEach { s ->
                            d += (s.duration ?: 0)
                        }
                        // Integer division drops the remainder: durations of 125 and 60 add up to
                        // 185, which becomes 3.
                        d /= 60
                        list.add(
                            RecommendAlbum(
                                song.ytMediaId!!,
                                albumPage.album.thumbnail ,
                                albumPage.album.title,
                                albumPage.album.artists?.joinToString { it.name }?:"",
                                activity.getString(R.string._d_songs_d_minutes, albumPage.songs.size, d),
                                albumSong
                            )
                        )
                    }
                }
            }
        }
        activity.adapter.value.experiment(list)
    }
}
