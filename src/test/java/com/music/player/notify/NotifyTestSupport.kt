package com.music.player.notify

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.music.player.datum.bean.PlayInfoSongEntity
import com.music.player.datum.bean.RecentlySongEntity
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.MusicGlobalData
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Helpers the notification tests share: a user the app notifies, waiting for a posted notification, reading it. */
object NotifyTestSupport {
    /** The app's notification (NotifyUtils.showNotification) and the resident one (startAliveNotification). */
    const val NOTICE_ID = 666666

    /**
     * Notifications allowed, a non-organic user and the app in the background: the checks notify2
     * makes. The two flags are process-wide (an earlier test's screen may have left the app in the
     * foreground), so they are put back after the test.
     */
    class BackgroundUser : ExternalResource() {
        private var debugMode = false
        private var inForeground = false

        override fun before() {
            debugMode = MusicGlobalData.debugMode
            inForeground = MusicGlobalData.appInForeground
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            MusicGlobalData.debugMode = false
            MusicGlobalData.appInForeground = false
        }

        override fun after() {
            MusicGlobalData.debugMode = debugMode
            MusicGlobalData.appInForeground = inForeground
        }
    }

    /**
     * Makes [song] the one recently played and most played song (the database outlives one test
     * in the same JVM, so earlier tests' songs are cleared first).
     */
    fun onlySong(song: SongEntity, id: String) = runBlocking {
        MusicDatabase.RecentlySongDao.clear()
        MusicDatabase.PlayDataSongDao.deleteOldSongs(Long.MAX_VALUE)
        MusicDatabase.RecentlySongDao.insertSong(RecentlySongEntity(songEntity = song, recentlyUniqueId = id))
        MusicDatabase.PlayDataSongDao.insertSong(PlayInfoSongEntity(songEntity = song, playUniqueId = id, playCount = 1))
    }

    private val notifications
        get() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)!!)

    /** Runs the main looper until notification [id] is posted (notify2 builds it on the IO scope); null after the timeout. */
    fun awaitNotification(id: Int = NOTICE_ID, timeoutMs: Long = 10_000): Notification? {
        val end = System.currentTimeMillis() + timeoutMs
        while (notifications.getNotification(id) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return notifications.getNotification(id)
    }

    /** The activity intent a tap on the notification starts. */
    fun tapIntent(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntent

    /** The notification's own layout as the shade shows it. */
    fun shown(notification: Notification): View {
        val app = RuntimeEnvironment.getApplication()
        return notification.contentView.apply(app, FrameLayout(app))
    }

    fun text(view: View, id: Int): String = view.findViewById<TextView>(id)!!.text.toString()
}
