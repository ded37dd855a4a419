package com.music.player.onboard

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import com.music.player.datum.bean.ArtistEntity
import com.music.player.ui.act.LikeArtistSelectActivity
import com.tencent.mmkv.MMKV
import com.tunecho.music.R
import com.tunecho.standin.StandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The liked-artist picker (opened from a notification): an artist picked in the artist search that
 * the grid already shows (the catalogue's artists carry the grid's first ids) is checked in place,
 * not added twice, and OK shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LikeArtistSelectTest {
    @Test
    fun aSearchedArtistInTheGridIsCheckedInPlace() {
        StandIn.ensureStarted()
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(LikeArtistSelectActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val before = activity.dataList.size
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnOk)!!.visibility)

        activity.findViewById<View>(R.id.btnSearch)!!.performClick()
        val search = shadowOf(activity).nextStartedActivityForResult
        val picked = ArtistEntity("UC7n3gWRN0vQzgiOKc51aZ4w", "The Tin Orchard", "")
        shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, Intent().putExtra("selected_artist", picked))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before, activity.dataList.size)
        assertEquals(listOf(1), activity.dataList.indices.filter { activity.dataList[it].check })
        assertEquals(picked.id, activity.dataList[1].id)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnOk)!!.visibility)
    }
}
