package com.music.player.library

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdBaseActivity
import com.drake.brv.BindingAdapter
import com.music.player.databinding.ActivityPlayListInfoBinding
import com.music.player.datum.bean.CustomPlaylist
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.MusicGlobalData
import com.music.player.ui.act.PlayListInfoActivity
import com.music.player.ui.frag.PlayListFragment
import com.music.player.ui.widget.SongMoreDialog
import com.tunecho.music.R
import com.tunecho.standin.StandIn
import dagger.hilt.EntryPoints
import di.AppComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A user playlist through the Library tab and the song menus: a song's menu adds the song to it,
 * the tab opens it and its play button plays it, a song's menu on its page removes the song, and
 * the tab's more menu deletes it after the confirm dialog.
 */
@RunWith(RobolectricTestRunner::class)
class PlaylistJobsTest {

    private val songs = listOf("sv000000001" to "Paper Satellites", "sv000000002" to "Quiet Engines")
        .map { (id, title) -> SongEntity(type = SongEntity.ONLINE, title = title, ytMediaId = id) }

    @Before
    fun prepare() {
        StandIn.ensureStarted()
        // A non-organic user gets the type tabs and the online liked page.
        MusicGlobalData.isDebugMode = false
    }

    @After
    fun restoreMode() {
        MusicGlobalData.isDebugMode = true
    }

    @Test
    fun songMenuAddsTheSongToAPlaylist() {
        val stored = CustomPlaylist(name = "Road Trip", time = 1L, type = 0)
        stored.id = MusicDatabase.historyDao().insert(stored)
        val host = Robolectric.buildActivity(AdBaseActivity::class.java).setup().get()
        SongMoreDialog(host, songs[0]).show()
        idle()
        window { byId(it, R.id.btnAddPlaylist) }.performClick()
        // The add dialog lists My liked first, then the stored playlists.
        val row = waitFor { windowRow("Road Trip") }
        row.performClick()
        waitFor { storedSongs("Road Trip")?.contains(songs[0].uniqueId) }
    }

    @Test
    fun libraryTabOpensAPlaylistAndPlaysIt() {
        val info = openFromTab(storePlaylist("Gym"))
        val b = info.binding as ActivityPlayListInfoBinding
        waitFor { info.songs.size == 2 }
        b.blurPlaylistLayout.getPlayButton().performClick()
        assertEquals("com.music.player.ui.act.PlayingActivity", shadowOf(info).nextStartedActivity.component?.className)
        val player = EntryPoints.get(RuntimeEnvironment.getApplication(), AppComponent::class.java).audioPlayer()
        waitFor { player.currentSongState.value == info.songs[0] }
    }

    @Test
    fun songMenuOnAPlaylistPageRemovesTheSong() {
        val info = openFromTab(storePlaylist("Focus"))
        val b = info.binding as ActivityPlayListInfoBinding
        waitFor { info.songs.size == 2 }
        val removed = info.songs[0]
        row(b.rv, b.rv, 0).itemView.findViewById<View>(R.id.ivMore)!!.performClick()
        idle()
        window { byId(it, R.id.btnDeletePlaylist) }.performClick()
        waitFor { storedSongs("Focus")?.contains(removed.uniqueId) == false }
        waitFor { info.songs.size == 1 && (b.rv.adapter as BindingAdapter).models!!.size == 1 }
        assertTrue(storedSongs("Focus")!!.contains(songs.single { it != removed }.uniqueId))
    }

    @Test
    fun libraryTabDeletesAPlaylistAfterTheConfirmDialog() {
        storePlaylist("Old Mix")
        val (host, tab) = libraryTab()
        val rv = rowsOf(tab, "Old Mix")
        val position = tab.playlistAdapter.models!!.indexOfFirst { (it as CustomPlaylist).name == "Old Mix" }
        rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.ivMore)!!.performClick()
        idle()
        // The more menu: Rename, Delete.
        window { byId(it, R.id.button2) }.performClick()
        idle()
        assertTrue("nothing is deleted before the confirm", storedSongs("Old Mix") != null)
        window { byId(it, R.id.buttonDelete) }.performClick()
        waitFor { storedSongs("Old Mix") == null }
        waitFor { tab.playlistAdapter.models.orEmpty().none { (it as CustomPlaylist).name == "Old Mix" } }
        assertFalse(host.isFinishing)
    }

    // --- the app's ways in ---

    /** A custom playlist holding both songs, the songs stored as the add dialog stores them. */
    private fun storePlaylist(name: String): String {
        songs.forEach { MusicDatabase.downloadDao().upsert(it) }
        val stored = CustomPlaylist(name = name, time = 1L, type = 0, songs = ArrayList(songs.map { it.uniqueId }))
        stored.id = MusicDatabase.historyDao().insert(stored)
        return name
    }

    private fun libraryTab(): Pair<AdBaseActivity, PlayListFragment> {
        val host = Robolectric.buildActivity(AdBaseActivity::class.java).setup().get()
        val tab = PlayListFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        return host to tab
    }

    private fun rowsOf(tab: PlayListFragment, name: String): RecyclerView {
        waitFor { tab.playlistAdapter.models.orEmpty().any { (it as CustomPlaylist).name == name } }
        layout(tab.requireView())
        return tab.playlistAdapter.rv!!
    }

    /** Clicks the playlist's row on the Library tab and starts the screen it asks for. */
    private fun openFromTab(name: String): PlayListInfoActivity {
        val (host, tab) = libraryTab()
        val rv = rowsOf(tab, name)
        val position = tab.playlistAdapter.models!!.indexOfFirst { (it as CustomPlaylist).name == name }
        rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.item)!!.performClick()
        val intent: Intent = shadowOf(host).nextStartedActivity
        assertEquals(PlayListInfoActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(PlayListInfoActivity::class.java, intent).setup().get()
    }

    /** The stored playlist's song ids column, null when no playlist has the name. */
    private fun storedSongs(name: String): String? {
        val cursor = MusicDatabase.getInstance().openHelper.readableDatabase
            .query("select songs from custom_play_list where name = ?", arrayOf(name))
        val songs = if (cursor.moveToFirst()) cursor.getString(0).orEmpty() else null
        cursor.close()
        return songs
    }
}

/** Helpers the Library tests share: waiting, layout, and the views of shown popups (windows). */
internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

internal fun <T : Any> waitFor(timeoutMs: Long = 15_000, get: () -> T?): T {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        idle()
        val v = get()
        if (v != null && v != false) return v
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}

/** The list's row at [position] once the screen is laid out (the list binds rows on layout). */
internal fun row(root: View, rv: RecyclerView, position: Int): RecyclerView.ViewHolder =
    waitFor(5_000) {
        layout(root)
        // A list its screen gives no height is laid out on its own, then read at once.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(position)
    }

internal fun layout(root: View) {
    root.measure(
        View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920 * 4, View.MeasureSpec.AT_MOST),
    )
    root.layout(0, 0, root.measuredWidth, root.measuredHeight)
    idle()
}

/** The root views of the windows now shown, newest last (popups are windows of their own). */
@Suppress("UNCHECKED_CAST")
internal fun windowRoots(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val instance = global.getMethod("getInstance").invoke(null)
    val field = global.getDeclaredField("mViews").apply { isAccessible = true }
    return ArrayList(field.get(instance) as List<View>)
}

/** The view with [id] under [view], found by walking the children. */
internal fun byId(view: View, id: Int): View? = when {
    view.id == id -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { byId(view.getChildAt(it), id) }
    else -> null
}

/** The first view that [find] gives in the newest shown window that has one. */
internal fun window(find: (View) -> View?): View =
    try {
        waitFor(5_000) { windowRoots().asReversed().firstNotNullOfOrNull { root -> find(root)?.takeIf { it.isShown } } }
    } catch (e: IllegalStateException) {
        println("windows: " + windowRoots().map { "${it.javaClass.simpleName} shown=${it.isShown} found=${find(it)}" })
        throw e
    }

/** The clickable row (R.id.item) of a shown popup's list whose text is [text]. */
internal fun windowRow(text: String): View? {
    for (root in windowRoots().asReversed()) {
        layout(root)
        val hit = findText(root, text) ?: continue
        var v: View? = hit
        while (v != null && v.id != R.id.item) v = v.parent as? View
        if (v != null) return v
    }
    return null
}

private fun findText(view: View, text: String): View? = when {
    view is TextView && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
    else -> null
}
