package com.music.player.onboard

import android.app.Application
import android.os.Looper
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.music.player.ui.act.LaunchImageActivity
import com.music.player.ui.act.SelectArtistActivity
import com.music.player.ui.widget.MainActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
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
 * The launch screen: its progress runs for the config's start_con seconds, the open ad (which the
 * stand-in never fills) is given up, and the screen moves on to artist selection when the config
 * asks for it and the user has not seen it yet, else to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LaunchFlowTest {
    @Before
    fun setUp() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        MusicGlobalData.isDebug = false
    }

    private fun launchAndWait(): Class<*>? {
        val activity = Robolectric.buildActivity(LaunchImageActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(activity).nextStartedActivity
        return next?.component?.className?.let { Class.forName(it) }
    }

    @Test
    fun goesToArtistSelectionWhenTheConfigAsks() {
        ConfigPreferences.appConfig = """{"start_con": 2, "leading_show": false, "artist_select_con": true}"""
        ConfigPreferences.ShowedSelectArtist = false
        assertEquals(SelectArtistActivity::class.java, launchAndWait())
    }

    @Test
    fun goesToTheMainScreenOnceArtistsWereChosen() {
        ConfigPreferences.appConfig = """{"start_con": 2, "leading_show": false, "artist_select_con": true}"""
        ConfigPreferences.ShowedSelectArtist = true
        assertEquals(MainActivity::class.java, launchAndWait())
    }
}
