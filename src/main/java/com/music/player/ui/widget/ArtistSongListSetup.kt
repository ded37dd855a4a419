/*
 * Configures the adapter for an artist song list when it is invoked with the adapter and its
 * RecyclerView. It registers an item builder for SongEntity, installs ArtistItemBinder for each
 * row and routes taps on the item view to DiscoveryItemTapHandler. The constructor values are only
 * forwarded to those two objects.
 */
package com.music.player.ui.widget

import androidx.recyclerview.widget.RecyclerView
import com.mbridge.msdk.R.id as MbridgeViewIds
import com.music.player.datum.bean.SongEntity
import functions.BinaryLambda
import app.media.DiscoveryArtistItemCreator
import app.media.DiscoveryArtistItemFactory
import kotlin.jvm.internal.Lambda
import app.callbacks.BaseRecyclerAdapter

class ArtistSongListSetup(
    private val recyclerView: RecyclerView,
    private val spanCount: Int,
    private val showArtist: Boolean,
    private val showTitle: Boolean,
    private val artistId: String,
    private val showIndex: Boolean,
) : Lambda<Any>(2), BinaryLambda {

    override fun invoke(p1: Any, p2: Any): Any {
        p1 as BaseRecyclerAdapter
        p2 as RecyclerView
        // Interface item types are registered in a separate pool from concrete ones
        if (SongEntity::class.java.isInterface) {
            p1.creators.put(SongEntity::class, DiscoveryArtistItemCreator())
        } else {
            p1.factories.put(SongEntity::class, DiscoveryArtistItemFactory())
        }
        p1.itemBinder = ArtistItemBinder(recyclerView, spanCount)
        // showArtist, showTitle and showIndex share one type, so reordering them here still
        // compiles but changes which flag the tap handler receives.
        p1.setItemClick(
            MbridgeViewIds.item,
            DiscoveryItemTapHandler(
                recyclerView,
                artistId,
                showArtist,
                showTitle,
                showIndex
            )
        )
        return Unit
    }

}
