package com.music.player.start

import com.music.player.equalizer.EqualizerDriverShadow
import com.tunecho.standin.StandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README; not part of the test run, its name matches no test pattern): starts
 * the stand-in server and the app from the manifest's launcher, follows the screens the app opens
 * by itself, prints the screen it settles on (waiting for the user) and saves it as
 * target/start/screen.png, drawn with Robolectric's native graphics. The device's audio effect
 * engine is the equalizer stand-in (EqualizerDriverShadow), as the server is the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EqualizerDriverShadow::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        StandIn.ensureStarted()
        val reached = AppStart.run(15)
        println(AppStart.describe(reached))
        AppStart.screenshot(reached, File("target/start/screen.png"))
    }
}
