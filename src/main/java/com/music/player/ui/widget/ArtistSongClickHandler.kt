/*
 * Handles a tap on a song row in the recommendation list by reading the tapped SongEntity, passing
 * a bundle that holds the categories value to the analytics object, and opening
 * DiscoveryArtistInfoActivity for that song's artist. A song with no ytMediaId is opened through
 * its artistId under the artistId key. Any other song is first recorded with recordArtistClick and
 * then opened through its ytMediaId under the artistIdString key.
 */
package com.music.player.ui.widget

import android.content.Intent
import androidx.fragment.app.a_2
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.music.player.datum.bean.SongEntity
import com.music.player.power.currentSource
import com.music.player.power.recordArtistClick
import com.music.player.ui.act.DiscoveryArtistInfoActivity
import eventparams.BundleBuilder
import functions.BinaryLambda
import kotlin.jvm.internal.Lambda
import app.callbacks.BaseRecyclerAdapter

class ArtistSongClickHandler(
    private val categories: String
) : Lambda<Any>(2), BinaryLambda {

    override fun invoke(p1: Any, p2: Any): Any {
        p1 as BaseRecyclerAdapter.AdapterItem
        p2 as Int
        val item = p1.getModel<SongEntity>()
        val analytics: FirebaseAnalytics = a_2.f("getInstance(...)")
        val params = BundleBuilder()
        params.param("categories", categories)
        analytics.a(params.bundle, "more_recom_click")
        // isNullOrEmpty treats both null and an empty string as missing, so either one sends the
        // artistId extra instead.
        if (item.ytMediaId.isNullOrEmpty()) {
            DiscoveryListLayout.asBaseActivity(p1.context)?.let { activity ->
                val intent = Intent(activity, DiscoveryArtistInfoActivity::class.java)
                    .putExtras(bundleOf("artistId" to item.artistId))
                activity.startActivity(intent)
            }
        } else {
            recordArtistClick(item.artist, currentSource())
            DiscoveryListLayout.asBaseActivity(p1.context)?.let { activity ->
                val intent = Intent(activity, DiscoveryArtistInfoActivity::class.java)
                    .putExtras(bundleOf("artistIdString" to item.ytMediaId))
                activity.startActivity(intent)
            }
        }
        // This runs after either branch. When asBaseActivity returns null, no activity starts and
        // this call is skipped as well.
        DiscoveryListLayout.asBaseActivity(p1.context)?.checkFirstIntAd("singerint")
        return Unit
    }
}
