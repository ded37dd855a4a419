package lyrics

import app.http.HttpManager
import com.music.player.datum.bean.SongEntity

/** A song's lyrics from the app's API (its lyric path), one "time text" line each; "" when it has none. */
object LyricsLoader {
    suspend fun load(song: SongEntity): String = HttpManager.getLyric(song.rightLyricPath)
}
