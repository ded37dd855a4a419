/*
 * Checks three routes by which the app asks for POST_NOTIFICATIONS while it is denied:
 * showNoticeTurnOnDialog on a bare host activity, the popup of NewReferralActivity when the stored
 * config sets notifi_allow, and a NoticeAllowLayout banner. Each test opens its UI, clicks the
 * control, and idles the main looper so posted work runs. It then reads, through requested, the
 * last permission request the shadow activity recorded. The @Before step denies the permission for
 * every test, and the @After step empties the stored config so one test's config cannot carry into
 * the next.
 */
package com.music.player.onboard

import android.Manifest
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.music.player.discovery.DiscoveryScreens.waitFor
import com.music.player.power.ConfigPreferences
import com.music.player.ui.act.NewReferralActivity
import com.music.player.ui.widget.NoticeAllowLayout
import com.music.player.power.isNoticeShown
import com.music.player.power.showNoticeTurnOnDialog
import com.tencent.mmkv.MMKV
import com.tunecho.music.R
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
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The turn-on-notifications prompt that a download, a like or a follow raises while notifications
 * are off: it says why for its occasion, and OK asks for the notification permission and closes.
 * The referral guide's request dialog (when the config's notifi_allow asks for it) and the allow
 * banner of the genre and search screens ask for the same permission.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoticePromptTest {
    /**
     * Bare activity that applies the app theme before super.onCreate, so widgets built on it
     * inflate with the app's styles; it sets no content of its own.
     */
    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun notificationsOff() {
        MMKV.initialize(app)
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun storedConfigBack() {
        // The empty string is put back after every test, whether or not the test changed the
        // config.
        ConfigPreferences.appConfig = ""
    }

    /**
     * Null when the activity has made no permission request yet; otherwise the permissions of its
     * last request, as a list.
     */
    private fun requested(activity: android.app.Activity) =
        shadowOf(activity).lastRequestedPermission?.requestedPermissions?.toList()

    @Test
    fun downloadPromptAsksForTheNotificationPermission() {
        // The top-level flag is cleared before the prompt is asked for, so a value left from
        // earlier does not apply.
        isNoticeShown = false
        val host = Robolectric.buildActivity(Host::class.java).setup().get()

        // The argument 2 selects the occasion; the text checked below is the download-progress
        // message.
        host.showNoticeTurnOnDialog(2)
        // waitFor polls until the latest popup reports that it is showing.
        waitFor { shadowOf(app).latestPopupWindow?.isShowing == true }
        val popup = shadowOf(app).latestPopupWindow
        val content = popup.contentView
        assertEquals(
            host.getString(R.string.keep_track_of_download_progress_at_any_time),
            content.findViewById<TextView>(R.id.textView)!!.text.toString()
        )

        content.findViewById<View>(R.id.btnOk)!!.performClick()
        // Idling runs the work the click posted, after which both the permission request and the
        // dismissal can be observed.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), requested(host))
        assertFalse(popup.isShowing)
    }

    @Test
    fun referralGuideAsksFirstWhenTheConfigSaysSo() {
        ConfigPreferences.appConfig = """{"notifi_allow": true}"""
        val controller = Robolectric.buildActivity(NewReferralActivity::class.java).setup()
        val activity = controller.get()
        // Focus is sent by hand, then the main looper is advanced 200 ms so work posted after the
        // focus change runs.
        activity.onWindowFocusChanged(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        // No request yet: the popup comes first, and only its button asks.
        assertEquals(null, requested(activity))

        popup.contentView.findViewById<View>(R.id.btnOn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), requested(activity))
        assertFalse(popup.isShowing)
    }

    @Test
    fun allowBannerShowsWhileOffAndAsks() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // Built in code with no attribute set and installed as the host's whole content.
        val banner = NoticeAllowLayout(host, null)
        host.setContentView(banner)
        // Hidden until it receives window focus; with the permission denied, the focus change
        // below makes it visible.
        assertEquals(View.GONE, banner.visibility)
        banner.onWindowFocusChanged(true)
        assertEquals(View.VISIBLE, banner.visibility)
        banner.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), requested(host))
    }
}
