/*
 * Opens FeedbackActivity the way the settings screen does: SetUpActivity is built, its feedback
 * row clicked, and the recorded intent played into a new FeedbackActivity. One test submits with
 * no text and checks the empty tip and the toast. The other picks the fourth entry in the type
 * popup, fills both inputs and waits for the thanks toast, then checks that the inputs were
 * cleared. MMKV, the Utils helper and StandIn are set up before each test, because the plain
 * Application set in @Config does none of that.
 */
package com.music.player.onboard

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.music.player.discovery.DiscoveryScreens.waitFor
import com.music.player.ui.act.FeedbackActivity
import com.music.player.ui.act.SetUpActivity
import com.tencent.mmkv.MMKV
import com.tunecho.music.R
import com.tunecho.standin.StandIn
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Feedback, as the settings screen's feedback row opens it: an empty text is refused with the red
 * box and the tip; a picked type becomes the title; a text is sent through MusicApi.sendFeedback to
 * the stand-in, and on its answer the screen thanks and clears the inputs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedbackTest {
    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        Utils.init(RuntimeEnvironment.getApplication())
        StandIn.ensureStarted()
    }

    /**
     * Asserts the intent's target before building it, so a settings row that opens some other
     * screen fails here rather than further on.
     */
    private fun openFromSettings(): FeedbackActivity {
        val settings = Robolectric.buildActivity(SetUpActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.feedback)!!.performClick()
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
    }

    @Test
    fun anEmptyTextIsRefused() {
        val activity = openFromSettings()
        // Nothing has been typed, so this click takes the empty-text path; idling lets the toast
        // post before it is read.
        activity.findViewById<View>(R.id.button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvEmptyTip)!!.visibility)
        assertEquals(activity.getString(R.string.please_offer_more_details), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aTypedTextIsSentUnderThePickedType() {
        val activity = openFromSettings()
        val title = activity.findViewById<TextView>(R.id.tvTitle)!!
        // Before any pick, the title shows the music resources type.
        assertEquals(activity.getString(R.string.music_resources), title.text.toString())

        activity.findViewById<View>(R.id.titleLayout)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // latestPopupWindow is the most recent popup shown in the app, here the type list opened
        // by the title row.
        val typePopup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        typePopup.contentView.findViewById<TextView>(R.id.tv4)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Picking the fourth entry sets the title to its label, "Download".
        assertEquals("Download", title.text.toString())

        val input = activity.findViewById<EditText>(R.id.etInput)!!
        input.setText("Downloads stop at 50%")
        activity.findViewById<EditText>(R.id.etInputEmail)!!.setText("me@example.org")
        // The email field is filled as well, so the send path runs with both inputs set.
        activity.findViewById<View>(R.id.button)!!.performClick()
        val thanks = activity.getString(R.string.thanks_for_your_feedback_we_will_process_that_as_soon_as_possible)
        // The send answer arrives asynchronously, so the test polls until the thanks toast is the
        // latest; the inputs are cleared only after that answer.
        waitFor { ShadowToast.getTextOfLatestToast() == thanks }
        assertEquals("", input.text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvEmptyTip)!!.visibility)
    }
}
