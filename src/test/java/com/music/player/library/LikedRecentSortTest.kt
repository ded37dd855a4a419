/*
 * Drives the Library's liked and recently played pages end to end under Robolectric. Each test
 * reaches a page the way a user does: fromTab clicks a Library tab button and captures the intent
 * it starts, then open checks where that intent points and builds the activity from it. Data goes
 * in through the app's own paths: the song menu, the player from the Hilt component, the liked DAO
 * and the sort dialog. Because the results arrive asynchronously, the checks poll with the
 * package's shared waitFor and window helpers.
 */
package com.music.player.library

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.ads.AdBaseActivity
import com.drake.brv.BindingAdapter
import com.music.player.databinding.ActivityMyLikedBinding
import com.music.player.databinding.ActivityRecentlyPlayedBinding
import com.music.player.databinding.FragmentPlayListBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.music.player.ui.act.MyLikedActivity
import com.music.player.ui.act.RecentlyPlayedActivity
import com.music.player.ui.frag.PlayListFragment
import com.music.player.ui.widget.SongMoreDialog
import com.tunecho.music.R
import com.tunecho.standin.StandIn
import dagger.hilt.EntryPoints
import di.AppComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * Liked, recently played and sorting, opened from the Library tab's buttons: a song liked from its
 * menu shows on the liked page, recently played lists the played songs newest first, and the liked
 * page's sort dialog orders the list by time both ways.
 */
@RunWith(RobolectricTestRunner::class)
class LikedRecentSortTest {

    /**
     * Builds an online song keyed by the given id. The time defaults to the clock at the moment of
     * the call; the sort test passes fixed times so that their order is known.
     */
    private fun song(id: String, title: String, time: Long = System.currentTimeMillis()) =
        SongEntity(type = SongEntity.ONLINE, title = title, ytMediaId = id, time = time)

    @Before
    fun prepare() {
        StandIn.ensureStarted()
        // The flag is a global shared by every test in the JVM, so it is turned off here and set
        // back to true in restoreMode after each test.
        MusicGlobalData.isDebugMode = false
    }

    @After
    fun restoreMode() {
        MusicGlobalData.isDebugMode = true
    }

    /** Clicks a button of the Library tab and returns the intent it starts. */
    private fun fromTab(click: (FragmentPlayListBinding) -> Unit): Intent {
        // A bare AdBaseActivity hosts the tab. commitNow attaches the fragment and creates its
        // view before the click runs, so the tab's binding can be read at once.
        val host = Robolectric.buildActivity(AdBaseActivity::class.java).setup().get()
        val tab = PlayListFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        click(tab.bd as FragmentPlayListBinding)
        // The click only asks for the next screen. Robolectric records the intent instead of
        // starting it, and open then builds the activity from it.
        return shadowOf(host).nextStartedActivity
    }

    private fun <A : FragmentActivity> open(type: Class<A>, intent: Intent): A {
        // Fails early if the button led to another screen. Building from the same intent keeps any
        // extras the tab put on it.
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun songLikedFromItsMenuShowsInLiked() {
        val liked = song("sv000000003", "Polaroid Rain")
        val host = Robolectric.buildActivity(AdBaseActivity::class.java).setup().get()
        SongMoreDialog(host, liked).show()
        idle()
        window { byId(it, R.id.btnLike) }.performClick()
        // waitFor keeps polling while the value is null or false. So this waits until the song's
        // stored row exists and is marked liked before the page is opened.
        waitFor { MusicDatabase.downloadDao().getSongByUniqueId(liked.uniqueId)?.isLikeSong }

        val page = open(MyLikedActivity::class.java, fromTab { it.btnMyLiked.performClick() })
        // The liked list loads asynchronously and may hold other songs, so the check asks only
        // that this song is among them.
        waitFor { page.tracks.any { it.uniqueId == liked.uniqueId } }
        val b = page.binding as ActivityMyLikedBinding
        // The header count follows page.tracks: with 4 tracks it must read the d_tracks string
        // formatted with 4.
        assertEquals(page.getString(R.string.d_tracks, page.tracks.size), b.tvTracks.text.toString())
    }

    @Test
    fun recentlyPlayedListsThePlayedSongsNewestFirst() {
        val first = song("sv000000001", "Paper Satellites")
        val second = song("sv000000002", "Quiet Engines")
        // The player comes from the app's Hilt component, so these plays take the app's own path
        // and record the recent entries.
        val player = EntryPoints.get(RuntimeEnvironment.getApplication(), AppComponent::class.java).audioPlayer()
        player.playSong(first, listOf(first, second))
        // The first row of queryList is taken as the newest play. Waiting here for the first song
        // keeps the two plays in a known order.
        waitFor { MusicDatabase.RecentlySongDao.queryList().firstOrNull()?.recentlyUniqueId == first.uniqueId }
        // Robolectric's clock stands still; the second play comes a second later.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        player.playSong(second, listOf(first, second))
        waitFor { MusicDatabase.RecentlySongDao.queryList().firstOrNull()?.recentlyUniqueId == second.uniqueId }
        // Stopped here, so a track that ends at once under Robolectric does not go on to the next.
        player.stop()

        val page = open(RecentlyPlayedActivity::class.java, fromTab { it.btnRecently.performClick() })
        val b = page.binding as ActivityRecentlyPlayedBinding
        // Rows bind asynchronously; at least two must be present before their order can be read.
        waitFor { (b.rv.adapter as BindingAdapter).models.orEmpty().size >= 2 }
        val shown = (b.rv.adapter as BindingAdapter).models!!.map { (it as SongEntity).uniqueId }
        // take(2) is used because the list may hold other recent songs. The two just played must
        // lead it, newest first.
        assertEquals(listOf(second.uniqueId, first.uniqueId), shown.take(2))
        // The count label uses the full row count, not just the two songs played here.
        assertEquals(page.getString(R.string.d_tracks, shown.size), b.blurPlaylistLayout.binding.tvContent.text.toString())
    }

    @Test
    fun sortDialogOrdersTheLikedListByTime() {
        // The times 1000, 3000 and 2000 are stored out of order. Oldest first gives 1000, 2000,
        // 3000; newest first gives 3000, 2000, 1000. Neither matches the stored order.
        listOf(song("sv000000004", "Kite String", 1_000L), song("sv000000005", "Fifth", 3_000L), song("sv000000006", "Sixth", 2_000L))
            .forEach { it.isLikeSong = true; MusicDatabase.downloadDao().upsert(it) }
        val page = open(MyLikedActivity::class.java, fromTab { it.btnMyLiked.performClick() })
        val b = page.binding as ActivityMyLikedBinding
        // At least three rows are needed, since liked songs left by other tests in the shared
        // database may also be listed.
        waitFor { page.tracks.size >= 3 }

        b.searchSortLayout.findViewById<android.view.View>(R.id.ivSort)!!.performClick()
        // ivLast in the sort dialog picks oldest first, which is stored as rule 3 below.
        window { byId(it, R.id.ivLast) }.performClick()
        // The sort is written on the IO scope; the list follows when the liked query emits again.
        val oldestFirst = waitFor { page.tracks.map { it.time }.takeIf { it == it.sorted() } }
        assertEquals(oldestFirst.sorted(), oldestFirst)
        assertEquals(3, ConfigPreferences.likeSortRule)

        b.searchSortLayout.findViewById<android.view.View>(R.id.ivSort)!!.performClick()
        // ivFirst picks newest first, which is stored as rule 2 below.
        window { byId(it, R.id.ivFirst) }.performClick()
        val newestFirst = waitFor { page.tracks.map { it.time }.takeIf { it == it.sortedDescending() } }
        assertEquals(newestFirst.sortedDescending(), newestFirst)
        // With three distinct times, ascending and descending differ, so this shows the second
        // choice really reordered the list.
        assertTrue(newestFirst != oldestFirst)
        assertEquals(2, ConfigPreferences.likeSortRule)
    }
}
