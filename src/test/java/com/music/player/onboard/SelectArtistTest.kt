package com.music.player.onboard

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.ConfigPreferences
import com.music.player.ui.act.SelectArtistActivity
import com.music.player.ui.widget.MainActivity
import com.tencent.mmkv.MMKV
import com.tunecho.music.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The artist picker the launch screen opens: tapping artists checks them and the title counts
 * them; OK saves the chosen artists as followed artists (Room), marks the picker as shown and
 * continues to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelectArtistTest {
    @Test
    fun chosenArtistsAreSavedAndTheMainScreenFollows() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        ConfigPreferences.ShowedSelectArtist = false
        val activity = Robolectric.buildActivity(SelectArtistActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv)!!
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        shadowOf(Looper.getMainLooper()).idle()

        // Each artist has its own channel id, so two picks are two followed artists.
        val artists = activity.dataList.filter { it.title.isNotEmpty() }
        assertEquals(artists.size, artists.map { it.id }.toSet().size)

        fun tap(position: Int) {
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.item)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        tap(0)
        tap(2)
        assertTrue(activity.findViewById<TextView>(R.id.tvTitle)!!.text.toString().contains("(2/5)"))
        val chosen = activity.dataList.filter { it.check }.map { it.id }
        assertEquals(listOf(activity.dataList[0].id, activity.dataList[2].id), chosen)

        activity.findViewById<View>(R.id.btnOk)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The artists are written on the IO scope; wait for them.
        var saved = emptyList<String>()
        for (i in 0 until 50) {
            saved = runBlocking { withContext(Dispatchers.IO) { MusicDatabase.CacheDao.getAll().map { it.id } } }
            if (saved.size >= chosen.size) break
            Thread.sleep(100)
        }
        assertEquals(chosen.toSet(), saved.toSet())
        assertTrue(ConfigPreferences.ShowedSelectArtist)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
