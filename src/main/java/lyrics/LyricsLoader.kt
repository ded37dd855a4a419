package lyrics

import app.http.HttpManager
import com.music.player.datum.bean.SongEntity

/**
 * A song's lyrics from the app's API (HttpManager.getLyric on the song's lyric URL), one
 * "time text" line each; "" when the song has none or the request fails.
 */
object LyricsLoader {
    suspend fun load(song: SongEntity): String =
        try {
            HttpManager.getLyric(song.rightLyricPath)
        } catch (e: Exception) {
            ""
        }
}
