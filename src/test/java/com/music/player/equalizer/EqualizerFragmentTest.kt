/*
 * Hosts EqualizerFragment in a bare AppCompat activity, with EqualizerDriverShadow answering the
 * equalizer's calls, then drives its switch, preset rows and band seek bars. Band levels are read
 * back from the seek bars: progress starts at 0 and is turned into millibels by adding MIN_LEVEL.
 * Settings written by one fragment are expected to show up in a fresh one opened after the first
 * is removed.
 */
package com.music.player.equalizer

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.music.player.ui.frag.EqualizerFragment
import com.tunecho.music.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.music.player.playback.PlaybackTestApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The equalizer tab against a stand-in driver (EqualizerDriverShadow). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EqualizerDriverShadow::class])
class EqualizerFragmentTest {

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so AppCompat views inflate with it.
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    private fun open(): EqualizerFragment {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val fragment = EqualizerFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs the work the fragment posted to the main looper while starting, before any test
        // reads its views.
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    /**
     * For example, progress 2100 plus -1500 gives 600 millibels, and progress 0 gives the -1500
     * minimum.
     */
    private fun EqualizerFragment.levels() = equalizerBars.map { it.binding.seekBar.progress + EqualizerDriverShadow.MIN_LEVEL }

    private fun EqualizerFragment.row(position: Int): View {
        val rv = binding.rvMode
        rv.scrollToPosition(position)
        // Without a measure and layout pass the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun switchTurnsTheEffectsOnAndOff() {
        val eq = open()
        assertEquals("60 Hz", eq.equalizerBars[0].binding.textView.text.toString())

        eq.binding.eqSwitch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A single switch turns all three effects on together, and a second click turns all three
        // off.
        assertTrue(eq.equalizer.enabled && eq.bassBoost.enabled && eq.virtualizer.enabled)

        eq.binding.eqSwitch.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(eq.equalizer.enabled || eq.bassBoost.enabled || eq.virtualizer.enabled)
    }

    @Test
    fun choosingAPresetSetsItsBandLevels() {
        val eq = open()
        // Row 0 is the custom mode; row n is the driver's preset n - 1 ("Rock" is preset 1).
        eq.row(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Rock's levels are 500, 300, -100, 300 and 500.
        assertEquals(EqualizerDriverShadow.PRESETS[1].second.map { it.toInt() }, eq.levels())
        assertEquals(listOf(2), s8.b_2.t(eq.binding.rvMode).checkedPosition)
    }

    @Test
    fun movingABandMakesTheModeCustomAndKeepsTheLevelAcrossARestart() {
        val eq = open()
        eq.row(1).performClick()
        val bar = eq.equalizerBars[2].binding.seekBar
        // Calling the listener's start and stop around the progress change imitates a user's drag
        // rather than a plain programmatic set.
        val listener = shadowOf(bar).onSeekBarChangeListener
        listener.onStartTrackingTouch(bar)
        bar.progress = 2100 // 600 mB
        listener.onStopTrackingTouch(bar)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0), s8.b_2.t(eq.binding.rvMode).checkedPosition)
        assertEquals(600.toShort(), eq.equalizer.getBandLevel(2))

        // Leaving the tab saves the settings; the next equalizer screen shows the custom level.
        eq.parentFragmentManager.beginTransaction().remove(eq).commitNow()
        val again = open()
        // The custom level comes back as progress 2100, which is 600 millibels.
        assertEquals(2100, again.equalizerBars[2].binding.seekBar.progress)
    }
}
