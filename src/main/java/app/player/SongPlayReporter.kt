package app.player

import com.music.player.datum.bean.SongEntity
import com.music.player.power.logDebug

/** Reports a song that has started to play (once per new current song) to the app's log. */
object SongPlayReporter {
    suspend fun report(song: SongEntity?) {
        logDebug("playing ${song?.uniqueId} ${song?.title}")
    }
}
