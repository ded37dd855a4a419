/*
 * Loads an artist's songs from the API as SongEntity rows, stores them on the activity and shows
 * them in the adapter; load suspends, so it must run inside a coroutine.
 */
package app.ui.callbacks

import app.callbacks.BaseRecyclerAdapter
import app.http.HttpManager
import com.music.player.databinding.ActivityArtistSongsBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.bean.api.HttpRequestData
import com.music.player.power.hide
import com.music.player.ui.act.ArtistSongsActivity

/**
 * Fetches the artist's songs, fills the list and hides the loading animation.
 */
internal class ArtistSongsLoader(
    private val adapter: BaseRecyclerAdapter,
    private val binding: ActivityArtistSongsBinding,
    private val activity: ArtistSongsActivity,
) {
    suspend fun load() {
        // Any exception thrown while building or sending the request gives null, which the mapping
        // below turns into an empty list.
        val list = try {
            val speaker = HttpManager.getApiService()
            val request = HttpRequestData().apply {
                artistId = activity.artistId.toInt()
            }
            speaker.getArtistSongs(request)?.returnData
        } catch (_: Exception) {
            null
        }
        // A song with no albumCoverImg takes the activity's coverImg, and missing lyric and MV
        // paths become empty strings.
        val rows = list?.map { item ->
            SongEntity(
                1,
                songId = item!!.songId.toLong(),
                title = item.title,
                artist = item.artistName,
                artistId = item.artistId.toLong(),
                albumCover = item.albumCoverImg ?: activity.coverImg,
                path = item.playMedia,
                lyricPath = item.lyricPath.orEmpty(),
                mvUrl = item.mvUrl.orEmpty(),
            )
        }.orEmpty()
        // The activity keeps its own ArrayList of the rows, so the copy it holds is separate from
        // the list handed to the adapter.
        activity.songs = ArrayList(rows)
        adapter.submitList(rows)
        // This runs after both success and failure, so the loading layout always goes away once
        // load finishes.
        binding.loadingLayout.hide()
    }
}
