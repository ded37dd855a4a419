/*
 * Takes the Pop item from the last group of GenreListProvider, passes it to TagGenreActivity2 as
 * Gson JSON under "itemJson", and waits for sections to be added. @Config swaps in a plain
 * Application, so the app's own start-up does not run and prepare does what these screens need.
 */
package com.music.player.discovery

import android.app.Application
import android.content.Intent
import app.ads2.GsonUtils
import com.music.player.databinding.ActivityTagGenre2Binding
import com.music.player.discovery.DiscoveryScreens.texts
import com.music.player.discovery.DiscoveryScreens.waitFor
import com.music.player.ui.act.TagGenreActivity2
import com.music.player.power.GenreListProvider
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A genre of the app's built-in list, opened as the Search tab's genre tiles open it ("itemJson"): its page shows the catalogue's sections for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenrePageTest {
    @Before
    fun prepare() = DiscoveryScreens.prepare()

    @Test
    fun genrePageShowsItsSections() {
        // single throws unless exactly one item is titled Pop, so a renamed or duplicated genre
        // fails the test here.
        val item = GenreListProvider().last().items.single { it.title == "Pop" }
        val page = Robolectric.buildActivity(
            TagGenreActivity2::class.java,
            Intent(RuntimeEnvironment.getApplication(), TagGenreActivity2::class.java)
                .putExtra("itemJson", GsonUtils.toJson(item))
        ).setup().get()
        val b = page.binding as ActivityTagGenre2Binding
        waitFor { b.discoveryList.childCount > 0 }
        assertTrue(texts(b.discoveryList).containsAll(listOf("Songs", "Paper Satellites")))
    }
}
