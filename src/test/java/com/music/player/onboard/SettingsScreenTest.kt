/*
 * Builds SetUpActivity twice, once per stored config, and compares the theme row's visibility.
 * themeRowVisibility writes the config before building the activity, and each time also checks
 * that the sleep timer, feedback and privacy rows are visible.
 */
package com.music.player.onboard

import android.app.Application
import android.view.View
import com.music.player.power.ConfigPreferences
import com.music.player.ui.act.SetUpActivity
import com.tencent.mmkv.MMKV
import com.tunecho.music.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The settings screen lists sleep timer, feedback and privacy; the theme row shows only when the
 * config's mvfirst2 switch is on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsScreenTest {
    /**
     * Returns a View visibility constant: GONE when mvfirst2 is false and VISIBLE when it is true,
     * as the test asserts.
     */
    private fun themeRowVisibility(config: String): Int {
        ConfigPreferences.appConfig = config
        val activity = Robolectric.buildActivity(SetUpActivity::class.java).setup().get()
        for (id in listOf(R.id.sleepTimer, R.id.feedback, R.id.privacy)) {
            assertEquals(View.VISIBLE, activity.findViewById<View>(id)!!.visibility)
        }
        return activity.findViewById<View>(R.id.theme)!!.visibility
    }

    @Test
    fun theThemeRowFollowsTheConfig() {
        // MMKV is initialised before the first config write.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        assertEquals(View.GONE, themeRowVisibility("""{"mvfirst2": false}"""))
        assertEquals(View.VISIBLE, themeRowVisibility("""{"mvfirst2": true}"""))
    }
}
