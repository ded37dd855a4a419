package com.music.player.onboard

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.music.player.datum.bean.ArtistEntity
import com.music.player.ui.act.LikeArtistSelectActivity
import com.tencent.mmkv.MMKV
import com.tunecho.music.R
import com.tunecho.standin.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The liked-artist picker (opened from a notification): an artist picked in the artist search comes
 * back first and checked, and OK shows; checking an artist loads up to four artists its fans also
 * like from the catalogue (the stand-in) right after it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LikeArtistSelectTest {
    @Test
    fun aSearchedArtistComesFirstAndBringsItsRelatedArtists() {
        StandIn.ensureStarted()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(LikeArtistSelectActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv)!!
        fun idle() {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(0, 0)
            list.layout(0, 0, 1080, 4000)
        }
        idle()
        val before = activity.dataList.size

        activity.findViewById<View>(R.id.btnSearch)!!.performClick()
        val search = shadowOf(activity).nextStartedActivityForResult
        val picked = ArtistEntity("UCstandin_novalark00001", "Nova Lark", "")
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("selected_artist", picked))
        idle()
        assertEquals("Nova Lark", activity.dataList[0].title)
        assertTrue(activity.dataList[0].check)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnOk)!!.visibility)

        // Unchecked, then checked again: checking loads the related artists.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item)!!.performClick()
        idle()
        assertFalse(activity.dataList[0].check)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item)!!.performClick()
        for (i in 0 until 100) {
            idle()
            if (activity.dataList.size > before + 1) break
            Thread.sleep(50)
        }
        assertTrue(activity.dataList[0].check)
        val related = activity.dataList.subList(1, activity.dataList.size - before)
        assertTrue(related.isNotEmpty() && related.size <= 4)
        assertTrue(related.all { it.id.startsWith("UCstandin_") && it.id != picked.id })
    }
}
