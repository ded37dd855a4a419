package com.music.player.onboard

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.ManualActivity
import com.tunecho.music.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The manual sort screen, as the sort menu opens it (the songs handed over in
 * ManualActivity.pendingSongs): it lists them in order, and save stores each song's place as its
 * sort id and closes with RESULT_OK for the opener.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManualSortTest {
    @Test
    fun listsTheSongsAndSavesTheirOrder() {
        val songs = listOf("Blue Road", "Amber", "Cold Water").map { SongEntity(title = it, artist = "Band").apply { sortId = 9 } }
        ManualActivity.pendingSongs = ArrayList(songs)

        val controller = Robolectric.buildActivity(ManualActivity::class.java).setup()
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(R.id.rv)!!
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()

        val titles = (0 until list.adapter!!.itemCount).map { i ->
            list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.textView6)!!.text.toString()
        }
        assertEquals(listOf("Blue Road", "Amber", "Cold Water"), titles)

        activity.findViewById<android.view.View>(R.id.ivSave)!!.performClick()
        assertEquals(listOf(0, 1, 2), ManualActivity.pendingSongs.map { it.sortId })
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
