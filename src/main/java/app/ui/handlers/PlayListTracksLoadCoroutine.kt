/*
 * Collects recommended songs for a playlist tracks fragment and shows them. load waits for the
 * search job, caps the result at 20 random songs, gives them to the adapter, and hides the loading
 * layout. The search picks one source in order: per-artist fetches, trending songs, or a genre
 * browse chosen by the device country.
 */
package app.ui.handlers

import app.account.AccountManager
import com.music.player.databinding.FragmentPlayListTracksBinding
import com.music.player.datum.bean.ArtistEntity
import com.music.player.datum.bean.SongEntity
import com.music.player.power.MusicCatalog
import com.music.player.power.MusicGlobalData
import com.music.player.power.fetchArtistSongs
import com.music.player.power.gone
import com.music.player.power.toSongEntity
import com.music.player.power.visible
import com.music.player.ui.frag.PlayListTracksFragment
import com.torsanix.innertube.models.SongItem
import com.torsanix.innertube.pages.MoodAndGenres
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

object PlayListTracksLoadCoroutine {
    
    suspend fun load(
        scope: CoroutineScope,
        f: PlayListTracksFragment,
        b: FragmentPlayListTracksBinding,
        artists: List<ArtistEntity>?
    ) {
        val recommendedList = mutableListOf<SongEntity>()
        
        val job = scope.launch {
            ArtistTracksSearchCoroutine.search(
                this,
                artists,
                f,
                recommendedList
            )
        }
        // A job completes only after its children do, so this also waits for the per-artist
        // coroutines launched inside search.
        job.join()
        
        val shownList: List<SongEntity>
        
        // With 35 songs, the list is shuffled and 20 are kept; with 12, all 12 stay in their
        // original order.
        if (recommendedList.size > 20) {
            val messageList = recommendedList.shuffled().take(20)
            shownList = messageList
        } else {
            shownList = recommendedList
        }
        
        f.recommendAdapter.models = shownList
        
        if (f.showRecommended) {
            visible(b.rvRecommendTracks)
            visible(b.tvRecommended)
        }
        
        // The loading layout is hidden even when the recommended views stay hidden.
        gone(b.loadingLayout)
    }
    
    object ArtistTracksSearchCoroutine {
        
        suspend fun search(
            scope: CoroutineScope,
            artists: List<ArtistEntity>?,
            f: PlayListTracksFragment,
            recommendedList: MutableList<SongEntity>
        ): Any? {
            // Each artist gets its own child coroutine, and every one is given the same shared
            // list. This branch returns without waiting for them.
            if (!artists.isNullOrEmpty()) {
                for (artist in artists) {
                    scope.launch {
                        ArtistSongsLoadCoroutine.load(artist, recommendedList)
                    }
                }
                return Unit
            }
            
            // Liked playlists, and any case with artists already in live data, fall back to
            // trending songs.
            if (f.isLike) {
                PlayListTracksFragment.appendTrendingSongs(f, recommendedList)
                return Unit
            }
            
            val liveDataArtists = MusicGlobalData.artistsLiveData.value
            if (!liveDataArtists.isNullOrEmpty()) {
                PlayListTracksFragment.appendTrendingSongs(f, recommendedList)
                return Unit
            }
            
            val moodsPair = MusicGlobalData.moodsLiveData.value
            // Only the first mood/genre group is searched.
            val moodList = moodsPair?.second as List<MoodAndGenres>?
            
            val genres = moodList?.firstOrNull()
            
            // The genre is chosen by the device's country.
            val country = Locale.getDefault().country
            // A country listed in latinCountryCodes looks for the item titled "Latin"; any other
            // country looks for "Pop". The title must match exactly.
            val checkCountry = if (MusicCatalog.latinCountryCodes.contains(country)) {
                "Latin"
            } else {
                "Pop"
            }
            
            val moodItem = genres?.items?.firstOrNull {
                checkCountry == it.title
            }
            
            // If no group or matching item exists, trending songs are used instead.
            if (moodItem == null) {
                PlayListTracksFragment.appendTrendingSongs(f, recommendedList)
                return Unit
            }
            
            val endpoint = moodItem.endpoint
            val result = AccountManager.browse(endpoint.browseId, endpoint.params)
            
            // A failed browse becomes null, so the method returns null and the list stays
            // unchanged.
            val songs = result.getOrNull()
            
            if (songs != null) {
                // Takes the first section titled "Songs", keeps only its SongItem entries, and
                // appends them as song entities.
                val filtered = songs.filter {
                    "Songs" == it.title
                }.find {
                    true
                }
                
                val items = filtered?.items
                
                if (items != null) {
                    val songItems = items.filterIsInstance<SongItem>()
                    
                    val list = songItems.map { item ->
                        item.toSongEntity()
                    }
                    
                    recommendedList.addAll(list)
                    // The launch block in load discards this return value.
                    return list
                }
                
                return null
            }
            
            return null
        }
        
        object ArtistSongsLoadCoroutine {
            
            suspend fun load(artist: ArtistEntity, list: List<SongEntity>) {
                fetchArtistSongs(5, 5, artist.id, list)
            }
        }
    }
}
