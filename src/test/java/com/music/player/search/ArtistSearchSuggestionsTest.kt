package com.music.player.search

import android.os.Looper
import com.tunecho.standin.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.ArtistViewModel

/**
 * The artist search's view model: typed text gets the catalogue's suggestions, a submitted query
 * the matching artists, and a query that matches nothing an empty list.
 */
@RunWith(RobolectricTestRunner::class)
class ArtistSearchSuggestionsTest {
    @Before
    fun server() = StandIn.ensureStarted()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun typingSuggestsAndSubmittingFindsArtists() {
        val model = ArtistViewModel()
        model.suggest("nova")
        waitFor { model.suggestions.value != null }
        // The suggestions are given as the failure message, so a miss shows what came back.
        assertTrue(model.suggestions.value.toString(), "nova lark" in model.suggestions.value!!)

        model.search("nova lark")
        waitFor { model.artists.value != null }
        assertEquals(listOf("Nova Lark"), model.artists.value!!.map { it.title })

        // Cleared so the next wait cannot be met by the previous result; without it the empty-list
        // check would read the list holding Nova Lark.
        model.artists.value = null
        model.search("zzqx nothing")
        waitFor { model.artists.value != null }
        assertTrue(model.artists.value!!.isEmpty())
    }
}
