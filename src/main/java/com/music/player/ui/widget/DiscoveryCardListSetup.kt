/*
 * Configures an adapter for a list of song cards. It registers PopularMvItemFactory or
 * PopularMvItemInflater as the SongEntity builder, installs PopularMvMarginBinder to set margins
 * by position, and sends taps on the item view to DiscoveryCardClickHandler. The constructor
 * values pass straight through to those two objects.
 */
package com.music.player.ui.widget

import androidx.recyclerview.widget.RecyclerView
import com.mbridge.msdk.R.id as MbridgeViewIds
import com.music.player.datum.bean.SongEntity
import functions.BinaryLambda
import app.media.PopularMvItemFactory
import app.media.PopularMvItemInflater
import kotlin.jvm.internal.Lambda
import app.callbacks.BaseRecyclerAdapter

class DiscoveryCardListSetup(
    private val recyclerView: RecyclerView,
    private val sourceTag: String,
    private val showDownload: Boolean,
    private val showMore: Boolean,
    private val isDiscovery: Boolean
) : Lambda<Any>(2), BinaryLambda {
    override fun invoke(p1: Any, p2: Any): Any {
        p1 as BaseRecyclerAdapter
        p2 as RecyclerView
        // Interface item types are registered in a separate pool from concrete ones
        if (SongEntity::class.java.isInterface) {
            p1.creators.put(SongEntity::class, PopularMvItemFactory)
        } else {
            p1.factories.put(SongEntity::class, PopularMvItemInflater)
        }
        // The binder takes the same recyclerView so that it can read the current model count each
        // time it binds an item.
        p1.itemBinder = PopularMvMarginBinder(recyclerView)
        p1.setItemClick(
            MbridgeViewIds.item,
            DiscoveryCardClickHandler(
                recyclerView,
                sourceTag,
                showDownload,
                showMore,
                isDiscovery
            )
        )
        return Unit
    }
}
