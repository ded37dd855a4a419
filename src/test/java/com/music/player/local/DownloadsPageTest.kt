package com.music.player.local

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import com.music.player.App
import com.music.player.ui.act.MyDownLocalActivity
import com.tunecho.music.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The downloads page's local tab without the media permission shows the no-permission layout
 * instead of the list. Waits for MyDownLocalActivity (its widgets and the playlist fragments).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DownloadsPageTest {
    @Test
    fun localTabWithoutPermissionShowsTheNoPermissionLayout() {
        val app = RuntimeEnvironment.getApplication()
        // The library tab opens the page with empty extras.
        val page = Robolectric.buildActivity(MyDownLocalActivity::class.java, Intent(app, MyDownLocalActivity::class.java).putExtras(bundleOf())).setup().get()
        val shown = page.binding
        // The downloaded list loads first (its handler shows the content); the user then picks the local tab.
        idleUntil { page.isDataLoaded }
        val localTab = (shown.root as ViewGroup).children.first { it is TextView && it.text == page.getString(R.string.local_playlist) }
        localTab.performClick()
        idleUntil { shown.permissionsLayout.visibility == View.VISIBLE }

        assertEquals(View.GONE, shown.fragmentContainer.visibility)
        assertEquals(View.GONE, shown.coverLayout.visibility)
    }
}
