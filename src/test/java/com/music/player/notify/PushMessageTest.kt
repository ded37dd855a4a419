/*
 * Drives AppFirebaseMessagingService.onMessageReceived with a hand-built RemoteMessage and checks
 * two results: a start request for AliveForegroundService, then a posted notice whose content line
 * joins the song's title and artist. The notice title is one of two, so the test branches on the
 * shown tvTitle text and checks the tap target that goes with it. For one title it opens
 * RecentlyPlayedActivity until the song's title appears; for the other it reads the song parcelled
 * into the PlayingActivity intent. NotifyTestSupport supplies the song setup, the wait for the
 * notice and the helpers that inflate its views and pull its tap intent.
 */
package com.music.player.notify

import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.music.player.datum.bean.SongEntity
import com.music.player.discovery.DiscoveryScreens
import com.music.player.power.AppFirebaseMessagingService
import com.music.player.power.service.AliveForegroundService
import com.music.player.ui.act.PlayingActivity
import com.music.player.ui.act.RecentlyPlayedActivity
import com.tunecho.music.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A high-priority push message (the priority is the one field the service reads) starts the
 * resident service and posts the fixed type-100 notice: "Listen again" opens the recently played
 * screen, "Most Listened" the player with that song (the service draws one of the two at random).
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    @get:Rule
    val user = NotifyTestSupport.BackgroundUser()

    @Test
    fun highPriorityMessageShowsItsNoticeAndTheTapOpensItsScreen() {
        val app = RuntimeEnvironment.getApplication()
        val song = SongEntity(title = "Giant Steps", artist = "Coltrane")
        // The notice text and both tap targets are checked against this song, so it is set up
        // before the service is created and before the message arrives.
        NotifyTestSupport.onlySong(song, "giant-steps")
        val service = Robolectric.buildService(AppFirebaseMessagingService::class.java).create().get()

        // RemoteMessage is built straight from a Bundle of raw keys; google.delivered_priority set
        // to "high" is what the Firebase wrapper reports as the message's priority.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("google.delivered_priority", "high")
            putString("from", "/topics/all")
            putString("msg", "daily")
        }))

        // nextStartedService pops the oldest recorded start request, so AliveForegroundService
        // must be the first service started in this test; component!! fails the test if the intent
        // has no explicit component.
        assertEquals(AliveForegroundService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // awaitNotification can come back null when nothing is posted in time, and the next
        // assertion turns that into a plain failure.
        val notification = NotifyTestSupport.awaitNotification()
        assertNotNull(notification)
        val shown = NotifyTestSupport.shown(notification!!)
        val title = NotifyTestSupport.text(shown, R.id.tvTitle)
        // Example: title "Giant Steps" and artist "Coltrane" give "Giant Steps—Coltrane", joined
        // by an em dash with no spaces.
        assertEquals("Giant Steps—Coltrane", NotifyTestSupport.text(shown, R.id.tvContent))
        val tap = NotifyTestSupport.tapIntent(notification)
        // The extra defaults to 0 when missing, so a tap intent without a notice type fails here.
        assertEquals(100, tap.getIntExtra("notification_type", 0))
        // Only two titles pass: this one, or the else branch asserts the other, so any third title
        // fails there.
        if (title == "🥳Listen again") {
            assertEquals(RecentlyPlayedActivity::class.java.name, tap.component!!.className)
            val screen = Robolectric.buildActivity(RecentlyPlayedActivity::class.java, tap).setup()
            val root = screen.get().window.decorView
            // The screen fills its list asynchronously, so the decor view is laid out again and
            // its texts rechecked until the title shows or waitFor gives up.
            DiscoveryScreens.waitFor { DiscoveryScreens.layout(root); "Giant Steps" in DiscoveryScreens.texts(root) }
            // Running the activity through the rest of its lifecycle keeps it from living on into
            // later tests.
            screen.pause().stop().destroy()
        } else {
            assertEquals("💫Most Listened", title)
            assertEquals(PlayingActivity::class.java.name, tap.component!!.className)
            // The song travels as a Parcelable extra, so the comparison is made on the unparcelled
            // copy's title.
            val opened = tap.getParcelableExtra<SongEntity>("playing_songEntity")
            assertEquals("Giant Steps", opened!!.title)
        }
        // FLAG_AUTO_CANCEL makes a tap on the notice also dismiss it.
        assertTrue(notification.flags and android.app.Notification.FLAG_AUTO_CANCEL != 0)
    }
}
