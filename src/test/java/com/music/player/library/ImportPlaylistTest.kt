package com.music.player.library

import android.content.Intent
import androidx.core.os.bundleOf
import app.account.AccountManager
import com.drake.brv.BindingAdapter
import com.music.player.databinding.ActivityImportPlaylistBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.ui.act.ImportPlaylistActivity
import com.tunecho.music.R
import com.tunecho.standin.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * Importing a YouTube playlist: signed in, the import screen lists the account's playlists from
 * the stand-in and imports the chosen one into the Library (type 4, its songs stored); importing it
 * again shows the code's "already imported" error; signed out, the screen shows its empty state.
 */
@RunWith(RobolectricTestRunner::class)
class ImportPlaylistTest {

    @Before
    fun prepare() {
        StandIn.ensureStarted()
    }

    /** The import screen as openImportPlaylist starts it from the Library tab. */
    private fun importScreen(): ImportPlaylistActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ImportPlaylistActivity::class.java)
            .putExtras(bundleOf("isPlaylist" to true))
        return Robolectric.buildActivity(ImportPlaylistActivity::class.java, intent).setup().get()
    }

    private fun storedImports(): List<Pair<String, String>> {
        val cursor = MusicDatabase.getInstance().openHelper.readableDatabase
            .query("select name, songs from custom_play_list where type = ?", arrayOf(4))
        val rows = mutableListOf<Pair<String, String>>()
        while (cursor.moveToNext()) rows += cursor.getString(0).orEmpty() to cursor.getString(1).orEmpty()
        cursor.close()
        return rows
    }

    /** Waits for the account's playlists, picks the one titled [title] and taps Import. */
    private fun importOne(screen: ImportPlaylistActivity, title: String) {
        val b = screen.binding as ActivityImportPlaylistBinding
        // The loader sets the list up when the account's playlists arrive.
        waitFor { (b.rv.adapter as? BindingAdapter)?.models.orEmpty().isNotEmpty() }
        val adapter = b.rv.adapter as BindingAdapter
        layout(b.root)
        val position = adapter.models!!.indexOfFirst { (it as SongEntity).title == title }
        assertTrue(adapter.models.toString(), position >= 0)
        b.rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.View>(R.id.item)!!.performClick()
        b.btnImport.performClick()
    }

    @Test
    fun importsAChosenPlaylistAndRefusesItTwice() {
        AccountManager.setCookie("SID=standin")
        val screen = importScreen()
        importOne(screen, "Morning Mix")
        waitFor { screen.isFinishing }
        val stored = storedImports().single { it.first == "Morning Mix" }
        assertTrue(stored.second, stored.second.contains("sv000000001"))

        val again = importScreen()
        importOne(again, "Morning Mix")
        waitFor { ShadowToast.getTextOfLatestToast()?.toString() == again.getString(R.string.this_playlist_has_been_imported) }
        assertEquals(1, storedImports().count { it.first == "Morning Mix" })
    }

    @Test
    fun signedOutShowsTheEmptyState() {
        AccountManager.setCookie("")
        val screen = importScreen()
        val b = screen.binding as ActivityImportPlaylistBinding
        waitFor { b.stateLayout.status.name == "EMPTY" }
        assertEquals(0, (b.rv.adapter as? BindingAdapter)?.models.orEmpty().size)
    }
}
