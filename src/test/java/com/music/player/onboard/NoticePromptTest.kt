package com.music.player.onboard

import android.Manifest
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.music.player.discovery.DiscoveryScreens.waitFor
import com.music.player.power.isNoticeShown
import com.music.player.power.showNoticeTurnOnDialog
import com.tencent.mmkv.MMKV
import com.tunecho.music.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The turn-on-notifications prompt that a download, a like or a follow raises while notifications
 * are off: it says why for its occasion, and OK asks for the notification permission and closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoticePromptTest {
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun downloadPromptAsksForTheNotificationPermission() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        isNoticeShown = false
        val host = Robolectric.buildActivity(Host::class.java).setup().get()

        host.showNoticeTurnOnDialog(2)
        waitFor { shadowOf(app).latestPopupWindow?.isShowing == true }
        val popup = shadowOf(app).latestPopupWindow
        val content = popup.contentView
        assertEquals(
            host.getString(R.string.keep_track_of_download_progress_at_any_time),
            content.findViewById<TextView>(R.id.textView)!!.text.toString()
        )

        content.findViewById<View>(R.id.btnOk)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(host).lastRequestedPermission.requestedPermissions.toList())
        assertFalse(popup.isShowing)
    }
}
