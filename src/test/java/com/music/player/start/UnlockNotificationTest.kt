package com.music.player.start

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import com.music.player.datum.bean.RecentlySongEntity
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.music.player.ui.act.RecentlyPlayedActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The receiver App.onCreate registers: on the 7th unlock (the built-in config's noti_fre) a
 * non-organic user with notifications allowed gets the "listen again" notification for a recently
 * played song, which opens the recently played screen. The unlock finds the app in the background
 * (no screen started, as in a fresh process); the flag is static, so a screen test run before in
 * the same JVM would otherwise leave it saying foreground and the notification is held back.
 */
@RunWith(RobolectricTestRunner::class)
class UnlockNotificationTest {
    @Test
    fun everySeventhUnlockPostsTheListenAgainNotification() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        MusicGlobalData.debugMode = false
        MusicGlobalData.appInForeground = false
        ConfigPreferences.presentCount = 6
        runBlocking(Dispatchers.IO) {
            // The database outlives a test in this JVM; the notification picks any recently played
            // song, so this one is left alone in the list.
            MusicDatabase.RecentlySongDao.queryList().forEach {
                MusicDatabase.RecentlySongDao.deleteSongsByRecentlyUniqueId(it.recentlyUniqueId)
            }
            MusicDatabase.RecentlySongDao.insertSong(
                RecentlySongEntity(songEntity = SongEntity(title = "Blue Train", artist = "Coltrane"), recentlyUniqueId = "blue-train")
            )
        }
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)!!)

        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        val end = System.currentTimeMillis() + 10_000
        while (notifications.getNotification(666666) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val notification = notifications.getNotification(666666)
        assertNotNull(notification)
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(RecentlyPlayedActivity::class.java.name, opened.component!!.className)
        assertEquals(11, opened.getIntExtra("notification_type", 0))
        assertEquals("Blue Train-Coltrane", opened.getStringExtra("firstLine"))
    }
}
