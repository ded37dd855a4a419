package com.music.player.start

import com.music.player.ui.widget.MainActivity
import com.tunecho.standin.StandIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The start command (README): starts the stand-in server and the app from the manifest's
 * launcher, follows the screens the app opens itself, prints the screen it settles on and saves
 * it as target/start/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun launcherReachesTheMainScreen() {
        StandIn.ensureStarted()
        val reached = AppStart.run(15)
        println(AppStart.describe(reached))
        AppStart.screenshot(reached, File("target/start/screen.png"))
        assertTrue(reached is MainActivity)
    }
}
