package fg

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.music.player.datum.db.MusicDatabase
import di.AppComponent
import locator.ServiceLocator

/**
 * The media notification's buttons ("com.music.player.STATUS_BAR_ACTIONS" with the button in
 * "extra"): previous, play, pause and next go to the player; like flips the current song's like
 * and tells the other screens and the notification with a "like" broadcast.
 */
class StatusReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val player = ServiceLocator.get(context.applicationContext, AppComponent::class.java).audioPlayer()
        when (intent.getStringExtra("extra")) {
            "tm_prev" -> player.skipToPrevious()
            "tm_play" -> player.play()
            "tm_pause" -> player.pause()
            "tm_next" -> player.skipToNext()
            "tm_like" -> {
                val current = player.currentSongState.value ?: return
                val song = MusicDatabase.DownLoadDao.getSongByUniqueId(current.uniqueId) ?: current
                song.isLikeSong = !song.isLikeSong
                MusicDatabase.DownLoadDao.upsert(song)
                context.sendBroadcast(Intent("like").putExtra("uniqueId", song.uniqueId))
            }
        }
    }
}
