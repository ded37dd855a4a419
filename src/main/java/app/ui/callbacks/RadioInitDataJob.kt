/*
 * Builds a private radio playlist from the artists and genres stored on
 * PrivateRadioBuildingActivity, fetching songs for each one in its own child coroutine. Once every
 * fetch ends, it shuffles, filters and caps the results, replaces the saved radio songs in the
 * database, and, if the activity is still open, logs a failure event on an empty result and opens
 * PrivateRadioActivity. run suspends until all fetches finish.
 */
package app.ui.callbacks

import app.account.AccountManager
import analytics.BundleBuilder
import android.content.Intent
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.currentSource
import com.music.player.power.loadArtistSongs
import com.music.player.power.loge
import com.music.player.power.toPrivateRadioSong
import com.music.player.power.toSongEntity
import com.music.player.ui.act.PrivateRadioActivity
import com.music.player.ui.act.PrivateRadioBuildingActivity
import com.torsanix.innertube.models.SongItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RadioInitDataJob(private val activity: PrivateRadioBuildingActivity) {
    suspend fun run(scope: CoroutineScope) {
        val time = System.currentTimeMillis()
        val list = ArrayList<SongEntity>()
        // Child launches inside this block belong to its job, so the join below waits for every
        // artist and genre fetch, not only for the parent block.
        scope.launch {
            if (PrivateRadioBuildingActivity.artists.isNotEmpty()) {
                for (artist in PrivateRadioBuildingActivity.artists) {
                    launch {
                        // Three or fewer selected artists get loadArtistSongs(5, 5) each, while
                        // longer selections get (3, 3).
                        if (PrivateRadioBuildingActivity.artists.size <= 3) {
                            loadArtistSongs(5, 5, artist.id, list)
                        } else if (PrivateRadioBuildingActivity.artists.size <= 8) {
                            loadArtistSongs(3, 3, artist.id, list)
                        } else {
                            loadArtistSongs(3, 3, artist.id, list)
                        }
                    }
                }
            }
            if (PrivateRadioBuildingActivity.genres.isNotEmpty()) {
                for (style in PrivateRadioBuildingActivity.genres) {
                    launch {
                        // Only the browse section titled "Songs" is used; a failed browse result
                        // or a missing section adds nothing to the list.
                        AccountManager.browse(style.endpoint.browseId, style.endpoint.params).getOrNull()?.find { it.title == "Songs" }?.items?.map { it as SongItem }?.map { it.toSongEntity() }?.let { list.addAll(it) }
                    }
                }
            }
        }.join()
        val ms = System.currentTimeMillis() - time
        "生成私人歌单耗时 $ms".loge()
        // Duplicates are not removed; with 150 fetched songs the list is shuffled, any whose
        // artist text contains "views" are dropped, and the first 100 left are kept.
        val songs = list.shuffled().filter { !it.artist.contains("views") }.take(100).map { it.toPrivateRadioSong() }
        val db = MusicDatabase.instance.getPrivateRadioSongDao()
        // Clearing first means an empty result leaves the table empty instead of keeping the
        // earlier radio songs.
        db.clear()
        if (songs.isNotEmpty()) {
            db.insertSongs(songs)
        }
        if (!activity.isFinishing) {
            if (songs.isEmpty()) {
                FirebaseAnalytics.getInstance(activity).a(BundleBuilder().apply { putString("source", currentSource()); putString("time", ms.toString()) }.bundle, "creating_failed_view")
                // Adjust tracking only runs once an event token is set
                "".takeIf { it.isNotEmpty() }?.let {
                    AdjustEvent(it).apply {
                        val bundle = BundleBuilder().apply { putString("source", currentSource()); putString("time", ms.toString()) }.bundle
                        bundle.keySet().forEach { key -> addCallbackParameter(key, bundle.getString(key)) }
                    }.apply { Adjust.trackEvent(this) }
                }
            }
            val intent = Intent(activity, PrivateRadioActivity::class.java)
            intent.putExtra("fromBuilding", true)
            activity.startActivityForResult(intent, 88)
            activity.job?.cancel()
        }
    }
}
