/*
 * Loads the artist page for the activity's artist id and fills the artist screen binding from it.
 * It first reads the cached artist row, which later picks the like icon. It then sends a request
 * event and awaits AccountManager.fetchArtistPage, branching on the Result. On success it sets the
 * avatar, a faded cover, the names and the recent-artist history stored through ConfigPreferences,
 * and writes sections back into the activity's fields. On failure it swaps the loading view for
 * the retry view and shows a toast. It must run in a coroutine because of the suspending fetch and
 * the dispatcher switches.
 */
package app.ui.callbacks

import app.account.AccountManager
import analytics.BundleBuilder
import android.graphics.drawable.BitmapDrawable
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.databinding.ActivityDiscoveryArtistInfoBinding
import com.music.player.datum.bean.ArtistDataLogging
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.ConfigPreferences
import com.music.player.power.MusicGlobalData
import com.music.player.power.hide
import com.music.player.power.loadCoverBitmap
import com.music.player.power.logError
import com.music.player.power.show
import com.music.player.power.toSongEntity
import com.music.player.ui.act.DiscoveryArtistInfoActivity
import com.music.player.ui.widget.DiscoveryListLayout
import com.tunecho.music.R
import com.torsanix.innertube.models.SongItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import util.showToast
import app.ads2.RecentPlayTracker
import app.ads2.loadAvatar
import app.ads2.GsonUtils

class ArtistInfoLoader(
    private val binding: ActivityDiscoveryArtistInfoBinding,
    private val activity: DiscoveryArtistInfoActivity,
) {

    /**
     * The method reads activity.artistIdString, sourceTag and the binding. It writes
     * activity.artist, artistName, items, songs, artistAlbumsTag and artistTag, so those activity
     * fields hold the result once it returns.
     */
    suspend fun load() {
        with(binding) {
            loadingLayout.show()
            // With an empty id the method returns right after showing the loading view, leaving
            // that view shown and the retry view untouched.
            if (activity.artistIdString.isEmpty()) return
            // Whether this cached row is null decides the like icon and the like guide further
            // down.
            activity.artist = MusicDatabase.CacheDao.getById(activity.artistIdString)
            retryLayout.hide()
            val firebaseAnalytics: FirebaseAnalytics =
                FirebaseAnalytics.getInstance(activity)
            val bundle = BundleBuilder()
            bundle.put("categories", activity.artistIdString)
            bundle.put("source", activity.sourceTag.value)
            // The yv prefix marks requests made while music is playing; the view and fail events
            // below use the same switch.
            val eventName =
                if (MusicGlobalData.isMusicPlaying) "yvyoutude_artist_request" else "youtude_artist_request"
            firebaseAnalytics.a(
                bundle.bundle,
                eventName
            )
            // The Adjust event token is empty, so this block never runs
            if ("".isNotEmpty()) {
                val event = AdjustEvent("")
                val bundle = BundleBuilder()
                bundle.put("categories", activity.artistIdString)
                bundle.put("source", activity.sourceTag.value)
                for (it1 in bundle.bundle.keySet()) {
                    event.addCallbackParameter("$it1", bundle.bundle.getString(it1))
                }

                Adjust.trackEvent(event)
            }
            val result =
                AccountManager.fetchArtistPage(activity.artistIdString, MusicGlobalData.isMusicPlaying)
            result.onSuccess {
                val thumbnail = kotlin.jvm.internal.h0_2.O(it.artist.thumbnail, 300, 300)
                imageView.loadAvatar(
                    thumbnail, R.mipmap.search_singer_noimage
                )
                // Decoding the cover runs on the IO dispatcher, and only the drawable assignment
                // hops back to Main, because views must be touched on the main thread. A null
                // bitmap leaves the existing background in place.
                withContext(Dispatchers.IO) {
                    val cover = activity.loadCoverBitmap(thumbnail)
                    cover?.let {
                        withContext(Dispatchers.Main) {
                            val bitmapDrawable = BitmapDrawable(activity.resources, cover)
                            // Drawable alpha runs from 0 to 255, so 86 draws the cover at about
                            // one third opacity.
                            bitmapDrawable.alpha = 86
                            ivCover.background = bitmapDrawable
                        }
                    }
                }
                // The loading view stays up until the cover attempt above has finished, since
                // withContext suspends until its block completes.
                loadingLayout.hide()
                activity.runOnUiThread { ivLike.setImageResource(if (activity.artist != null) R.mipmap.like1 else R.mipmap.like0) }
                // The like guide appears only for an artist that is not in the cache, and only
                // while the first-visit preference is set.
                if (activity.artist == null) {
                    if (ConfigPreferences.firstInDiscoveryArtistInfo) {
                        (activity.binding as ActivityDiscoveryArtistInfoBinding).likeGuideLayout.show()
                    }
                }
                val name = it.artist.title
                val bundle2 = BundleBuilder()
                bundle2.put("categories", name)
                bundle2.put("source", activity.sourceTag.value)
                val firebaseAnalytics2: FirebaseAnalytics =
                    FirebaseAnalytics.getInstance(activity)
                val eventName2 =
                    if (MusicGlobalData.isMusicPlaying) "yvartists_view" else "artists_view"
                firebaseAnalytics2.a(
                    bundle2.bundle,
                    eventName2
                )
                if ("".isNotEmpty()) {
                    val event = AdjustEvent("")
                    val bundle = BundleBuilder()
                    bundle.put("categories", name)
                    bundle.put("source", activity.sourceTag.value)
                    for (it1 in bundle.bundle.keySet()) {
                        event.addCallbackParameter("$it1", bundle.bundle.getString(it1))
                    }

                    Adjust.trackEvent(event)
                }
                activity.artistName = kotlin.jvm.internal.h0_2.O(
                    (it.artist.thumbnail),
                    1200,
                    900
                )
                tvName.text = name
                tvNameTop.text = name
                val artistLog = RecentPlayTracker.artistLog
                // The time field is always 0L, and the second field falls back to an empty string
                // when artistName is null.
                val log = ArtistDataLogging(
                    name, activity.artistName ?: "",
                    0L, it.artist.id
                )
                if (!artistLog.contains(log)) {
                    // Keep at most 10 entries, dropping the oldest
                    if (artistLog.isNotEmpty() && artistLog.size >= 10) {
                        artistLog.removeAt(0)
                    }
                    artistLog.add(log)
                    // The whole list is serialized after each add, so the stored JSON matches the
                    // in-memory list.
                    ConfigPreferences.dataLoggingArtists = GsonUtils.toJson(artistLog)
                }

                it.summaries?.let {
                    if (it.isNotEmpty()) {
                        DiscoveryListLayout.setDiscoveryList(discoveryListLayout, it, 5, false)
                    }
                }
                // Sections are matched by exact title text, so an absent title leaves items or
                // songs null rather than empty; only the first three related items are kept.
                activity.items =
                    it.sections.firstOrNull { it.title == "Fans might also like" }?.items?.take(3)
                // Items that are not SongItem fail the safe cast and are dropped by mapNotNull.
                activity.songs =
                    it.sections.firstOrNull { it.title == "Songs" }?.items?.mapNotNull {
                        (it as? SongItem)?.toSongEntity()
                    }
                // Without a more endpoint on the Songs section, artistAlbumsTag and artistTag keep
                // whatever values they held before.
                it.sections.firstOrNull { it.title == "Songs" }?.moreEndpoint?.let {
                    activity.artistAlbumsTag = it.browseId
                    activity.artistTag = it.params
                }
            }
            // On failure the retry view replaces the loading view. The error is then reported to
            // analytics, printed, shown as a toast and logged.
            result.onFailure {
                loadingLayout.hide()
                retryLayout.show()
                val eventName =
                    if (MusicGlobalData.isMusicPlaying) "yvyoutude_artist_fail" else "youtude_artist_fail"
                val firebaseAnalytics: FirebaseAnalytics =
                    FirebaseAnalytics.getInstance(activity)
                val bundle = BundleBuilder()
                bundle.put("source", activity.sourceTag.value)
                firebaseAnalytics.a(
                    bundle.bundle,
                    eventName
                )
                //记录日志
                if ("".isNotEmpty()) {
                    val event = AdjustEvent("")
                    val bundle = BundleBuilder()
                    bundle.put("source", activity.sourceTag.value)
                    for (it1 in bundle.bundle.keySet()) {
                        event.addCallbackParameter("$it1", bundle.bundle.getString(it1))
                    }

                    Adjust.trackEvent(event)
                }
                it.printStackTrace()
                showToast(
                    activity,
                    activity.getString(R.string.no_singer_information_found)
                )
                logError("搜索歌手信息失败 ${it.message}")
            }
        }
    }
}
