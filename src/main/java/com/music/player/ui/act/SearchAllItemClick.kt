/*
 * Dispatches a tap on a search result by the runtime type of the selected item. Songs play in a
 * coroutine, albums and playlists open AlbumInfoActivity with an "albumId" or "playlistId" extra,
 * and artists open DiscoveryArtistInfoActivity. Each navigation is followed by checkFirstIntAd
 * with a placement key, and items of any other type are ignored.
 */
package com.music.player.ui.act

import android.content.Intent
import androidx.activity.ContextHolder
import androidx.core.os.bundleOf
import app.ads.AdBaseActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.power.MusicGlobalData
import com.music.player.power.getSearchSource
import com.music.player.power.trackArtist
import com.tunecho.music.R
import com.torsanix.innertube.models.AlbumItem
import com.torsanix.innertube.models.ArtistItem
import com.torsanix.innertube.models.PlaylistItem
import com.torsanix.innertube.models.SongItem
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import app.callbacks.BaseRecyclerAdapter
import util.showToast

class SearchAllItemClick(private val activity: AdBaseActivity) :
    (BaseRecyclerAdapter.AdapterItem, Int) -> Unit {

    override fun invoke(adapterItem: BaseRecyclerAdapter.AdapterItem, position: Int) {
        when (val item = adapterItem.selected()) {
            is SongItem -> {
                // The coroutine runs on the activity's lifecycleScope, so it is cancelled if the
                // activity is destroyed before it runs.
                activity.lifecycleScope.launch {
                    SearchAllSongPlayer(activity, item).play()
                }
            }

            is AlbumItem -> {
                activity.apply {
                    // An album without an id cannot be opened. The user gets a toast, and the
                    // return leaves invoke before the flag, the analytics event or the navigation
                    // happens.
                    if (item.id.isEmpty()) {
                        showToast(activity, activity.getString(R.string.no_album_information))
                        return
                    }
                    MusicGlobalData.adsEnabled = true
                    FirebaseAnalytics.getInstance(ContextHolder.appContext())
                        .a(bundleOf(
                            "categories" to item.title,
                            "source" to "search",
                        ), "youtude_album_click")
                    startActivity(
                        Intent(
                            activity,
                            AlbumInfoActivity::class.java
                        ).putExtras(
                            bundleOf(
                                "albumId" to item.id
                            )
                        )
                    )
                    // Albums and playlists share the "albumint" ad key, while artists use
                    // "singerint".
                    checkFirstIntAd("albumint")
                }
            }

            is ArtistItem -> {
                activity.apply {
                    // Artist taps have no empty-id check, so the id is passed as "artistIdString"
                    // even when it is empty.
                    MusicGlobalData.guideShown = true
                    trackArtist(item.title, getSearchSource())
                    startActivity(
                        Intent(
                            activity,
                            DiscoveryArtistInfoActivity::class.java
                        ).putExtras(
                            bundleOf(
                                "artistIdString" to item.id
                            )
                        )
                    )
                    checkFirstIntAd("singerint")
                }
            }

            is PlaylistItem -> {
                activity.apply {
                    // As with albums, an empty playlist id shows a toast and returns without
                    // navigating or checking for an ad.
                    if (item.id.isEmpty()) {
                        showToast(activity, activity.getString(R.string.no_playlist_information))
                        return
                    }
                    startActivity(
                        Intent(
                            activity,
                            AlbumInfoActivity::class.java
                        ).putExtras(
                            bundleOf(
                                "playlistId" to item.id
                            )
                        )
                    )
                    checkFirstIntAd("albumint")
                }
            }
        }
    }
}
