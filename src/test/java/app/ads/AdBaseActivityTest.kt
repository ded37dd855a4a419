/*
 * Drives a small ViewBindingActivity subclass through Robolectric to check the base activity's
 * contract. The binding becomes the content view before onBindingReady runs. Pause and resume log
 * the screen's tags as analytics events. requestMediaPermissions answers true when the media
 * permissions are already granted. openMainIfNeeded starts the main screen and finishes the
 * current one. Each test builds a fresh activity with setup(), which runs create, start and
 * resume; setUp first initialises Utils and MMKV with the test application.
 */
package app.ads

import android.Manifest
import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.Utils
import com.google.firebase.analytics.FirebaseAnalytics
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The screens' base classes: binding inflation, resume/pause tags, the media permission prompt, opening the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdBaseActivityTest {
    /**
     * Minimal ViewBinding whose root is a FrameLayout handed in by the caller, so the test can
     * check where that exact view ends up.
     */
    class TestBinding(private val root: FrameLayout) : ViewBinding {
        override fun getRoot(): View = root
    }

    class TestScreen : ViewBindingActivity<TestBinding>() {
        var readyWith: TestBinding? = null
        var attachedWhenReady = false

        override fun onCreate(bundle: Bundle?) {
            // Sets an AppCompat theme before super.onCreate, so a theme is in place before the
            // base class does any of its own setup.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat)
            super.onCreate(bundle)
        }

        override fun createBinding() = TestBinding(FrameLayout(this))

        override fun onBindingReady(binding: TestBinding) {
            readyWith = binding
            // Recorded inside the callback, because only at this moment can the test tell whether
            // the root was already attached; a check after setup would not show the order.
            attachedWhenReady = binding.root.parent != null
        }

        override fun getResumeTag() = "test_screen_in"
        override fun getPauseTag() = "test_screen_leave"
    }

    /**
     * Names of every event the test analytics instance has logged so far, in order.
     */
    private fun events() = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).loggedEvents.map { it.name }

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun theBindingIsTheContentBeforeItIsReady() {
        val screen = Robolectric.buildActivity(TestScreen::class.java).setup().get()
        assertSame(screen.binding, screen.readyWith)
        assertTrue(screen.attachedWhenReady)
        assertSame(screen.binding.root, screen.findViewById<FrameLayout>(android.R.id.content)!!.getChildAt(0))
    }

    @Test
    fun resumeAndPauseLogTheScreensTags() {
        val controller = Robolectric.buildActivity(TestScreen::class.java).setup()
        // Counts the events already logged during setup, so only what the pause and resume below
        // add is compared.
        val before = events().size
        controller.pause()
        controller.resume()
        assertEquals(listOf("test_screen_leave", "test_screen_in"), events().drop(before))
    }

    @Test
    fun grantedMediaPermissionsAnswerTrue() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE)
        val screen = Robolectric.buildActivity(TestScreen::class.java).setup().get()
        val answers = mutableListOf<Boolean>()
        screen.requestMediaPermissions { answers += it }
        // Runs queued main-looper work, so a permission answer delivered later rather than inline
        // has arrived before the assertion.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf(true), answers)
    }

    @Test
    fun withoutTheMainScreenRunningItIsOpenedAndThisScreenCloses() {
        val screen = Robolectric.buildActivity(TestScreen::class.java).setup().get()
        // No main screen has been started in this test, so the call is expected both to start it
        // and to finish this screen.
        screen.openMainIfNeeded()
        assertEquals("com.music.player.ui.widget.MainActivity", shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }
}
