/*
 * Checks the catalogue calls, AccountManager's searches and lookups and YoutubeClient's home and
 * charts, against the server that StandIn.ensureStarted starts before each test. Each test runs
 * the suspend calls inside runBlocking. It unwraps each returned Result with getOrThrow, or checks
 * isFailure where an error is expected.
 */
package app.youtube

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.account.AccountManager
import app.account.searchSuggestionsFetch
import com.torsanix.innertube.models.ArtistItem
import com.torsanix.innertube.models.SongItem
import com.torsanix.innertube.pages.SearchSummary
import com.tunecho.standin.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's catalogue client against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CatalogueClientTest {
    @Before
    fun server() = StandIn.ensureStarted()

    @Test
    fun searchFindsSongsAndArtists() = runBlocking {
        // Results are grouped into titled sections, so songs are taken from the section titled
        // Songs and filtered down to SongItem.
        val page = AccountManager.searchSummary("orbit", false).getOrThrow()
        val songs = page.summaries.first { it.title == "Songs" }.items.filterIsInstance<SongItem>()
        assertTrue(songs.any { it.title == "Low Orbit" && it.artists.single().name == "DJ Quillon" })
        val artist = AccountManager.searchSummary("nova lark", false).getOrThrow()
            .summaries.first { it.title == "Artists" }.items.single() as ArtistItem
        assertEquals("Nova Lark", artist.title)
        // Suggestions come from a separate fetch, and for a prefix they must include the full
        // artist query.
        assertTrue(searchSuggestionsFetch("nova").queries.contains("nova lark"))
    }

    @Test
    fun searchWithNoMatchIsEmpty() = runBlocking {
        assertTrue(AccountManager.searchSummary("zzqx nothing", false).getOrThrow().summaries.isEmpty())
        // searchVideo takes the query plus a filter parameter string, passed through unchanged; an
        // unmatched query gives an empty item list, not a failure.
        assertTrue(AccountManager.searchVideo("zzqx nothing", "EgWKAQIQAWoKEAkQChAFEAMQBA%3D%3D").getOrThrow().items.isEmpty())
    }

    @Test
    fun homeFillsSectionsAndChartsFollowRegion() = runBlocking {
        val home = MutableLiveData<List<SearchSummary>>()
        val extra = MutableLiveData<List<SearchSummary>>()
        // Besides the two LiveData targets, loadHome gets an array of section titles, and neither
        // of those titles appears in the expected home list below.
        YoutubeClient.loadHome(home, extra, arrayOf("From your library", "SIMILAR TO"))
        // Idles the main looper so pending LiveData updates land before home.value is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Quick picks", "New releases", "Trending", "Recommended playlists"), home.value!!.map { it.title })
        assertTrue(home.value!!.all { it.items.isNotEmpty() })

        val mx = YoutubeClient.charts("MX").getOrThrow()
        assertEquals(listOf("Top songs", "Trending", "Top artists"), mx.map { it.title })
        assertEquals("Marisol Vey", (mx[0].items[0] as SongItem).artists[0].name)
        assertEquals("Kato Ridge", (YoutubeClient.charts("DE").getOrThrow()[0].items[0] as SongItem).artists[0].name)
        // An unknown region code comes back as a failed Result rather than an empty chart.
        assertTrue(YoutubeClient.charts("not a region").isFailure)
    }

    @Test
    fun unknownIdIsAnError() = runBlocking {
        assertTrue(AccountManager.fetchArtistPage("UCno_such_artist", false).isFailure)
        val player = AccountManager.fetchPlayerResponse(org.robolectric.RuntimeEnvironment.getApplication(), "nope").getOrThrow()
        // An unknown video id still yields a response; its playability status carries ERROR
        // instead of the call failing.
        assertEquals("ERROR", player.playabilityStatus.status)
    }
}
