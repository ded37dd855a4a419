/*
 * Configures an adapter for the recommended song list. It registers ArtistSongItemFactory or
 * ArtistSongItemInflater for SongEntity, installs ArtistSongMarginBinder to set margins by
 * position, and sends taps on the item view to ArtistSongClickHandler.
 */
package com.music.player.ui.widget

import androidx.recyclerview.widget.RecyclerView
import com.mbridge.msdk.R.id as MbridgeViewIds
import com.music.player.datum.bean.SongEntity
import functions.BinaryLambda
import app.media.ArtistSongItemFactory
import app.media.ArtistSongItemInflater
import kotlin.jvm.internal.Lambda
import app.callbacks.BaseRecyclerAdapter

class MoreRecommendListSetup(
    private val recyclerView: RecyclerView,
    private val categories: String
) : Lambda<Any>(2), BinaryLambda {
    override fun invoke(p1: Any, p2: Any): Any {
        p1 as BaseRecyclerAdapter
        p2 as RecyclerView
        // Interface item types are registered in a separate pool from concrete ones
        if (SongEntity::class.java.isInterface) {
            p1.creators.put(SongEntity::class, ArtistSongItemFactory)
        } else {
            p1.factories.put(SongEntity::class, ArtistSongItemInflater)
        }
        p1.itemBinder = ArtistSongMarginBinder(recyclerView)
        // Only categories reaches the click handler. recyclerView is used only by the margin
        // binder, to read the model count.
        p1.setItemClick(
            MbridgeViewIds.item,
            ArtistSongClickHandler(
                categories
            )
        )
        return Unit
    }
}
