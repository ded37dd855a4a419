/*
 * Configures an adapter for the hit track list. It registers a SongEntity item builder and
 * installs HitTrackWidthBinder to size each item. It also attaches three tap handlers: the item
 * view goes to DiscoveryRowClickHandler, downloadButton goes to DownloadClickHandler, and ivMore
 * goes to MoreMenuClickHandler. The last two use the Context given here rather than the tapped
 * view's context.
 */
package com.music.player.ui.widget

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.mbridge.msdk.R.id as MbridgeViewIds
import com.music.player.datum.bean.SongEntity
import com.tunecho.music.R.id as ViewIds
import functions.BinaryLambda
import app.media.HitTrackItemFactory2
import app.media.HitTrackItemInflater
import kotlin.jvm.internal.Lambda
import app.callbacks.BaseRecyclerAdapter

class DiscoveryListSetup(
    private val recyclerView: RecyclerView,
    private val spanCount: Int,
    private val showArtist: Boolean,
    private val showAlbum: Boolean,
    private val categories: String,
    private val showDuration: Boolean,
    private val context: Context
) :
    Lambda<Any>(2), BinaryLambda {
    override fun invoke(p1: Any, p2: Any): Any {
        p1 as BaseRecyclerAdapter
        p2 as RecyclerView
        // Interface item types are registered in a separate pool from concrete ones
        if (SongEntity::class.java.isInterface) {
            p1.creators.put(SongEntity::class, HitTrackItemFactory2)
        } else {
            p1.factories.put(SongEntity::class, HitTrackItemInflater)
        }
        p1.itemBinder = HitTrackWidthBinder(recyclerView, spanCount)
        // These values match DiscoveryRowClickHandler's sourceTag, showDownload, showMore and
        // isDiscovery by position. So categories becomes the source tag, and showArtist, showAlbum
        // and showDuration feed those three flags.
        p1.setItemClick(
            MbridgeViewIds.item,
            DiscoveryRowClickHandler(
                recyclerView,
                categories,
                showArtist,
                showAlbum,
                showDuration
            )
        )
        p1.setItemClick(
            ViewIds.downloadButton,
            DownloadClickHandler(context)
        )
        p1.setItemClick(
            ViewIds.ivMore,
            MoreMenuClickHandler(context)
        )
        return Unit
    }
}
