package app.ui.callbacks

import app.http.HttpManager
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.bean.api.HttpRequestData
import com.music.player.ui.act.DailyRecommendTracksActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import v8.Restorable

/**
 * Loads the daily recommended songs into the activity's list, then puts the list's adapter back in
 * place of the placeholder rows. A failed load keeps the placeholders, as the albums page does.
 */
class DailyRecommendLoader(
    private val activity: DailyRecommendTracksActivity,
    private val placeholder: Restorable
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val daily = HttpManager.getApiService().getBannerSongs(HttpRequestData())?.returnData
            // Every song is an online one (type 1) with its own cover.
            val songs = daily.orEmpty().filterNotNull().map {
                SongEntity(
                    1,
                    songId = it.songId.toLong(),
                    title = it.title,
                    artist = it.artistName,
                    artistId = it.artistId.toLong(),
                    albumCover = it.coverImg,
                    path = it.playMedia,
                    lyricPath = it.lyricPath.orEmpty(),
                    mvUrl = it.mvUrl.orEmpty(),
                )
            }
            withContext(Dispatchers.Main) {
                activity.songs = songs
                activity.itemTouchHelper?.models = songs
                placeholder.restoreAdapter()
            }
        } catch (e: Throwable) {
            // Load failures are silently ignored
        }
    }
}
