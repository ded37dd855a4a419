/*
 * Hosts PlayListFragment in a bare activity and checks two of its paths against rows written
 * straight into MusicDatabase. A stored custom playlist must appear in the tab's list. The
 * liked-songs button must open MyLocalLikeActivity, which lists liked songs but not entries liked
 * only as videos. Loading runs off the main thread, so idleUntil alternates between draining the
 * main looper and short sleeps until a condition holds.
 */
package com.music.player.library

import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.drake.brv.utils.models
import com.music.player.App
import com.music.player.databinding.ActivityMyLocalLikeBinding
import com.music.player.databinding.FragmentPlayListBinding
import com.music.player.datum.bean.CustomPlaylist
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.MusicGlobalData
import com.music.player.ui.act.MyLocalLikeActivity
import com.music.player.ui.frag.PlayListFragment
import com.tunecho.music.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Library tab lists the stored custom playlists and its liked-songs button opens the liked
 * page (the local one in the app's starting mode). Waits for PlayListFragment (BaseFragment,
 * SpreadFunction, its binding) and App.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LibraryTabTest {

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            // The container gets R.id.fragment_container so the tests can add the fragment into it
            // by that id.
            setContentView(FrameLayout(this).apply { id = R.id.fragment_container })
        }
    }

    /**
     * Polls up to 2000 times, draining the main looper and then sleeping 5 ms, about ten seconds
     * of sleep in all. It returns on the first pass where condition is true and otherwise fails
     * with an AssertionError.
     */
    private fun idleUntil(condition: () -> Boolean) {
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(5)
        }
        throw AssertionError("condition never held")
    }

    @Test
    fun listsCustomPlaylistsAndOpensLikedSongs() {
        // The app's starting mode (other tests in this JVM may have left the other one set).
        MusicGlobalData.isDebugMode = true
        // A type 0 playlist written through historyDao before the fragment exists, so the
        // fragment's first load should include it.
        MusicDatabase.historyDao.insert(CustomPlaylist(name = "Road Trip", time = 1L, type = 0))
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = PlayListFragment()
        host.supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commitNow()

        idleUntil { fragment.playlistAdapter.models.orEmpty().any { (it as? CustomPlaylist)?.name == "Road Trip" } }

        (fragment.bd as FragmentPlayListBinding).btnMyLiked.performClick()
        // Only the started Intent is checked; no activity is built from it in this test.
        assertEquals(MyLocalLikeActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }

    @Test
    fun likedSongsLeaveOutEntriesLikedOnlyAsVideos() {
        MusicGlobalData.isDebugMode = true
        // One entry is liked as a song and the other only as a video; the liked page should list
        // the first and leave out the second.
        val song = SongEntity(type = SongEntity.ONLINE, title = "Quiet Engines", ytMediaId = "sv000000002").apply { isLikeSong = true }
        val video = SongEntity(type = SongEntity.ONLINE, title = "Kite String", ytMediaId = "sv000000004").apply { isLikeMv = true }
        MusicDatabase.downloadDao().upsert(song)
        MusicDatabase.downloadDao().upsert(video)
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = PlayListFragment()
        host.supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commitNow()
        (fragment.bd as FragmentPlayListBinding).btnMyLiked.performClick()

        // The liked page is built from the Intent the button started, so it gets whatever extras
        // the fragment put there.
        val liked = Robolectric.buildActivity(MyLocalLikeActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val b = liked.binding as ActivityMyLocalLikeBinding
        idleUntil { !b.rv.models.isNullOrEmpty() }
        val shown = b.rv.models!!.map { (it as SongEntity).uniqueId }
        assertTrue(shown.toString(), song.uniqueId in shown)
        assertFalse(shown.toString(), video.uniqueId in shown)
        // The header counts the listed songs only (one, when this class runs alone).
        assertEquals(liked.getString(R.string.d_tracks, shown.size), b.blurPlaylistLayout.binding.tvContent.text.toString())
    }
}
