/*
 * Starts two independent coroutines in the given scope for the activity's tag. One searches songs,
 * maps them to SongEntity rows, fills songAdapter and wires the play-all button; the other
 * searches albums and passes the raw list to genreAdapter. Both share one request object, which is
 * built before either starts, and neither waits for the other.
 */
package app.ui.callbacks

import app.callbacks.BaseRecyclerAdapter
import app.http.HttpManager
import com.music.player.databinding.ActivityTagGenreBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.bean.api.HttpRequestData
import com.music.player.ui.act.TagGenreActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Requests the songs and the second list for the activity's tag in two parallel jobs.
 */
internal class TagGenreLoadCoroutine(
    private val activity: TagGenreActivity,
    private val songAdapter: BaseRecyclerAdapter,
    private val binding: ActivityTagGenreBinding,
    private val genreAdapter: BaseRecyclerAdapter,
) {
    fun load(scope: CoroutineScope) {
        val requestData = HttpRequestData()
        requestData.tag = activity.tagName
        // There is no try here, so a request exception is not caught in this coroutine and is left
        // to the scope's handling.
        scope.launch {
            val speaker = HttpManager.getApiService()
            val response = speaker.searchSongs(requestData)
            val dataList = response?.returnData
            val mapped = dataList?.map { item ->
                SongEntity(
                    1,
                    songId = item!!.songId.toLong(),
                    title = item.title,
                    artist = item.artistName,
                    artistId = item.artistId.toLong(),
                    albumCover = item.albumCoverImg.orEmpty(),
                    path = item.playMedia,
                    lyricPath = item.lyricPath.orEmpty(),
                    mvUrl = item.mvUrl.orEmpty(),
                )
            }
            // When the response or its data is null, the play-all button keeps its previous
            // listener and songAdapter receives null.
            if (mapped != null) {
                binding.btnPlayAll.setOnClickListener(ClickDispatcher2(4, activity, mapped))
            }
            songAdapter.submitList(mapped)
        }
        scope.launch {
            val speaker = HttpManager.getApiService()
            val response = speaker.searchAlbums(requestData)
            val list = response?.returnData
            genreAdapter.submitList(list)
        }
    }
}
