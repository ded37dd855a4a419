/*
 * Shows the Library's playlist dialogs as popups over a small themed activity and drives them
 * through their views. Each test shows a dialog, idles the main looper so it inflates, fills the
 * input and clicks the confirm button. It then reads the outcome straight from the
 * custom_play_list table with SQL. The song info test instead launches the info fetch on the IO
 * dispatcher itself and polls the main looper until the size text arrives.
 */
package com.music.player.library

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.media.SongInfoFetchDataCoroutine
import com.music.player.datum.bean.CustomPlaylist
import com.music.player.datum.db.MusicDatabase
import com.music.player.ui.widget.PlaylistControlDialog
import com.music.player.ui.widget.SongInfoDialog
import com.tunecho.music.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The Library's playlist dialogs on a screen of the app's theme: the new-playlist dialog refuses an
 * empty name and creates a named one, the rename dialog renames, and song info shows a file's
 * details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaylistDialogsTest {

    /**
     * The app theme is set before super.onCreate, so the dialogs' views find the theme attributes
     * they need when they inflate on this plain activity.
     */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    private fun host() = Robolectric.buildActivity(Host::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Reads the name column of every stored playlist, duplicates included, which lets a test count
     * exact matches. An empty table gives an empty list.
     */
    private fun playlistNames(): List<String> {
        val cursor = MusicDatabase.getInstance().openHelper.readableDatabase.query("select name from custom_play_list")
        val names = mutableListOf<String>()
        while (cursor.moveToNext()) names += cursor.getString(0)
        cursor.close()
        return names
    }

    @Test
    fun newPlaylistRefusesAnEmptyNameAndCreatesANamedOne() {
        val dialog = PlaylistControlDialog(host(), false, null, null, null)
        dialog.showPopupWindow()
        idle()
        val input = dialog.findViewById<EditText>(R.id.etInput)
        val create = dialog.findViewById<TextView>(R.id.tvCreate)

        // Spaces only: the dialog must treat this as an empty name and stay open.
        input.setText("   ")
        create.performClick()
        idle()
        assertTrue("an empty name keeps the dialog open", dialog.isShowing)
        assertFalse(playlistNames().contains(""))

        input.setText("Road trip")
        create.performClick()
        idle()
        assertFalse(dialog.isShowing)
        // Exactly one matching row, so one click stores one playlist.
        assertEquals(1, playlistNames().count { it == "Road trip" })
        assertFalse(playlistNames().any { it.isBlank() })
    }

    @Test
    fun renameStoresTheNewName() {
        val dao = MusicDatabase.historyDao()
        val stored = CustomPlaylist(name = "Old", time = 1L)
        // The generated id goes back onto the object, so the dialog edits this stored row.
        stored.id = dao.insert(stored)
        var confirmed = false
        val dialog = PlaylistControlDialog(host(), true, null, stored) { confirmed = true }
        dialog.showPopupWindow()
        idle()
        dialog.findViewById<EditText>(R.id.etInput).setText("New")
        dialog.findViewById<TextView>(R.id.tvCreate).performClick()
        idle()
        assertTrue(confirmed)
        assertFalse(dialog.isShowing)
        assertTrue(playlistNames().contains("New"))
        // Checking that no row keeps the old name, as well as that the new one exists, shows the
        // name was replaced.
        assertFalse(playlistNames().contains("Old"))
    }

    @Test
    fun songInfoShowsTheFileSize() {
        val activity = host()
        // 1536 bytes is 1.5 × 1024, which the dialog must show as 1.5 KB.
        val file = File(activity.filesDir, "mvs/clip.mp4").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(1536)) }
        val dialog = SongInfoDialog(activity, activity.lifecycleScope)
        dialog.title = file.path
        dialog.showPopupWindow()
        idle()
        // As the song menu's Info action starts it: on the IO dispatcher of the dialog's scope.
        dialog.lifecycleScope.launch(Dispatchers.IO, block = SongInfoFetchDataCoroutine(dialog.binding, dialog))
        // Each round idles the main looper, where the fetch posts its results, and sleeps 5 ms
        // while the size text is still empty.
        repeat(400) {
            idle()
            if (dialog.binding.tvSize.text.isNotEmpty()) return@repeat
            Thread.sleep(5)
        }
        assertEquals("1.5 KB", dialog.binding.tvSize.text.toString())
        assertEquals(View.VISIBLE, dialog.binding.tvSize.visibility)
        assertEquals(View.GONE, dialog.binding.tvLength.visibility)
    }
}
