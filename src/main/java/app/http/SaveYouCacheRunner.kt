/*
 * After a three-second pause, starts two coroutines in the given scope. One looks up each songIds
 * string as a title among the global search summaries and hands the SongItems of each match to a
 * SaveYouDataJob on the IO scope. The other merges search results, artists and trending summaries,
 * keeps up to ten with items, tags each item with a type string and stores them as JSON in
 * ConfigPreferences.discoveryPageData.
 */
package app.http

import app.ads2.GsonUtils
import app.ads2.SaveYouDataJob
import app.track.AppScopes
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.music.player.power.toSongEntity
import com.torsanix.innertube.models.AlbumItem
import com.torsanix.innertube.models.ArtistItem
import com.torsanix.innertube.models.PlaylistItem
import com.torsanix.innertube.models.SongItem
import com.torsanix.innertube.models.YTItem
import com.torsanix.innertube.pages.SearchSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SaveYouCacheRunner(private val songIds: Array<String>) {
    suspend fun run(coroutineScope: CoroutineScope) {
        try {
            // The try covers only the delay and the two launch calls; errors thrown inside the
            // launched blocks go to the scope, not to this catch.
            delay(3000L)
            coroutineScope.launch { cacheSearchSummaries(songIds) }
            coroutineScope.launch { saveCachedSummaries() }
        } catch (e: Exception) {
            // 缓存失败时忽略
        }
    }

    private fun cacheSearchSummaries(songIds: Array<String>) {
        for (str: String in songIds) {
            val findSearchSummaryByTitle: SearchSummary? =
                MusicGlobalData.findSearchSummaryByTitle(str)
            val items: List<YTItem>? = findSearchSummaryByTitle?.items
            if (items != null) {
                val songItems: MutableList<SongItem?> =
                    items.filterIsInstance<SongItem>().toMutableList()
                // Empty titles and summaries with no songs are skipped; items [song, album, song]
                // give two entities.
                if (str.length != 0 && !songItems.isEmpty()) {
                    AppScopes.ioScope.launch(block = SaveYouDataJob(songItems.map { it!!.toSongEntity() }, str, null) as suspend CoroutineScope.() -> Unit)
                }
            }
        }
    }

    private fun saveCachedSummaries() {
        val value: MutableList<SearchSummary?>? =
            MusicGlobalData.trendingLiveData.value as MutableList<SearchSummary?>?
        val value2: MutableList<SearchSummary?>? =
            MusicGlobalData.searchResultsLiveData.value as MutableList<SearchSummary?>?
        if (value == null || value.isEmpty() || value2 == null || value2.isEmpty()) {
            return
        }
        val arrayList: MutableList<SearchSummary?> = ArrayList<SearchSummary?>()
        arrayList.addAll(value2)
        val value3: MutableList<SearchSummary?>? =
            MusicGlobalData.artistsLiveData.value as MutableList<SearchSummary?>?
        arrayList.addAll(if (value3 != null) value3 else emptyList())
        arrayList.addAll(value)
        val summariesWithContent: MutableList<SearchSummary?> =
            ArrayList<SearchSummary?>()
        for (searchSummary: SearchSummary? in arrayList) {
            if (!searchSummary!!.items.isEmpty()) {
                summariesWithContent.add(searchSummary)
            }
        }
        // Keeps the first 10 in merge order (search results, then artists, then trending): 3
        // search summaries plus 8 trending ones leaves the last trending summary out.
        val randomSummaries: MutableList<SearchSummary?> =
            summariesWithContent.take(10).toMutableList()
        for (summary: SearchSummary? in randomSummaries) {
            for (item: YTItem? in summary!!.items) {
                // Sets type on the item objects themselves, which are the same objects held in the
                // LiveData lists; an unrecognised subtype gets an empty string.
                item!!.type =
                    if (item is SongItem) "song" else (if (item is AlbumItem) "album" else (if (item is PlaylistItem) "playlist" else (if (item is ArtistItem) "artist" else "")))
            }
        }
        ConfigPreferences.discoveryPageData = GsonUtils.toJson(randomSummaries)
    }
}
