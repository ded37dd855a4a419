package com.music.player.java

import app.track.ActivityComponentImpl
import com.music.player.databinding.ActivityMainBinding
import com.music.player.ui.widget.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The main screen is a Hilt activity (DataBindingHiltActivity): opening it builds its activity
 * component through Hilt's managers and app.track's builders, runs its injection once the context
 * is there, and its view model comes through Hilt's view-model factory into the binding.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityHiltTest {
    @Test
    fun openingTheMainScreenBuildsItsComponent() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(activity.injected)
        assertTrue(activity.generatedComponent() is ActivityComponentImpl)
        assertNotNull((activity.binding as ActivityMainBinding).v)
    }
}
