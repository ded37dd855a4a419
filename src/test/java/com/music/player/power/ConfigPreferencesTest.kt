/*
 * Exercises ConfigPreferences and MusicGlobalData against a real MMKV store, initialised before
 * each test. Stored values outlive a test in the same JVM. For that reason the first test works
 * from the stored launch count rather than a fixed number. The config test also puts appConfig
 * back to empty and isDebug back to true when it ends.
 */
package com.music.player.power

import android.app.Application
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The MMKV-backed preferences and the app config parsed from them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigPreferencesTest {
    @Before
    fun initStore() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
    }

    @Test
    fun preferencesReadTheirDefaultThenWhatWasWritten() {
        // Read first because an earlier test may already have raised the stored count above its
        // default.
        val start = ConfigPreferences.appLaunchCount
        ConfigPreferences.appLaunchCount = start + 1
        assertEquals(start + 1, ConfigPreferences.appLaunchCount)
        // The aliases read and write the same stored value.
        assertEquals(start + 1, ConfigPreferences.appLaunchCount2)
        ConfigPreferences.newUser = false
        assertFalse(ConfigPreferences.isNewUser)
        assertNull(ConfigPreferences.adjustOrganic)
        ConfigPreferences.adjustOrganic = "1"
        assertEquals("1", MMKV.mmkvWithID(ConfigPreferences.mmapId).e("adjustOrganic"))
    }

    @Test
    fun dailyCountRestartsOnANewDay() {
        // Same day as the stored entry: its count 3 plus 1 gives 4; an earlier day or an empty
        // entry restarts the count at 1.
        assertEquals(4, ConfigPreferences.resolveDailyCount(1, "20250101>>>>3", "20250101"))
        assertEquals(1, ConfigPreferences.resolveDailyCount(1, "20241231>>>>3", "20250101"))
        assertEquals(1, ConfigPreferences.resolveDailyCount(1, "", "20250101"))
    }

    @Test
    fun builtInConfigIsParsedWhenNoneIsStored() {
        ConfigPreferences.appConfig = ""
        // isDebug chooses which built-in config is parsed: with it true skipme is 10, with it
        // false 6.
        MusicGlobalData.isDebug = true
        val config = MusicGlobalData.appConfig
        assertEquals(7, config.noti_fre)
        assertEquals(10, config.skipme)
        assertTrue(config.leading_show)
        assertEquals(10, config.GA_award_time)
        assertNull(config.upgrade)
        assertEquals(9, config.outerAds.size)
        MusicGlobalData.isDebug = false
        assertEquals(6, MusicGlobalData.appConfig.skipme)
        assertEquals("0.05-4-10_0.1-5-15_0.05-4-0", MusicGlobalData.appConfig.set_vlu)
        // A stored config wins over the built-in ones.
        ConfigPreferences.appConfig = "{\"skipme\": 3, \"noti_fre\": 0}"
        assertEquals(3, MusicGlobalData.appConfig.skipme)
        assertEquals(0, MusicGlobalData.appConfig.noti_fre)
        // Both the stored config and the debug flag outlive this test, so they are set back to
        // empty and true.
        ConfigPreferences.appConfig = ""
        MusicGlobalData.isDebug = true
    }
}
