/*
 * Runs the boost and clean screens through their timed progress to the done state on Robolectric's
 * paused main looper, then presses Done. Both tests follow the same steps. Each clears a static
 * MainActivity flag, builds the screen with window focus, advances the looper clock six seconds,
 * checks the finished progress and done views, then clicks Done and checks the started activity
 * and the finishing state.
 */
package com.music.player.equalizer

import android.os.Looper
import android.view.View
import com.music.player.ui.act.BoostActivity
import com.music.player.ui.act.CleanActivity
import com.music.player.ui.widget.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.music.player.playback.PlaybackTestApp
import org.robolectric.annotation.Config
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The boost and clean screens run their animations to the done state and go back to the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PlaybackTestApp::class)
class BoostCleanTest {

    @Test
    fun boostRunsToDoneAndReturnsToTheMainScreen() {
        // MainActivity's flags are static and outlive a single test in the same JVM, so each test
        // sets the one it relies on before building its screen.
        MainActivity.isShown = false
        val boost = Robolectric.buildActivity(BoostActivity::class.java).setup().windowFocusChanged(true).get()
        // idleFor runs every task due within six seconds of looper time; after that the bar reads
        // 1000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        val binding = boost.binding
        assertEquals(1000, binding.progressBar.progress)
        assertEquals(View.VISIBLE, binding.doneLayout.visibility)
        assertTrue(binding.tvCleaned.text.isNotEmpty())

        binding.btnDone.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadowOf(boost).nextStartedActivity.component!!.className)
        assertTrue(boost.isFinishing)
    }

    @Test
    fun cleanRunsToDoneAndReturnsToTheMainScreen() {
        MainActivity.isAlive = false
        val clean = Robolectric.buildActivity(CleanActivity::class.java).setup().windowFocusChanged(true).get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        val binding = clean.binding
        assertEquals(1000, binding.progressBar.progress)
        assertEquals(View.VISIBLE, binding.doneLayout.visibility)
        assertTrue(binding.tvCleaned.text.isNotEmpty())

        binding.btnDone.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // No main screen is running, so Done opens it.
        assertEquals(MainActivity::class.java.name, shadowOf(clean).nextStartedActivity?.component?.className)
        assertTrue(clean.isFinishing)
    }
}
