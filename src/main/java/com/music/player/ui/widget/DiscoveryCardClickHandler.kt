/*
 * Passes a tap on a card item to DiscoveryListLayout.handleClick, together with the holder, its
 * SongEntity, and the flags and source tag fixed at construction. The position argument is cast to
 * Int but is not otherwise used.
 */
package com.music.player.ui.widget

import androidx.recyclerview.widget.RecyclerView
import com.music.player.datum.bean.SongEntity
import functions.BinaryLambda
import kotlin.jvm.internal.Lambda
import app.callbacks.BaseRecyclerAdapter

class DiscoveryCardClickHandler(
    private val recyclerView: RecyclerView,
    private val sourceTag: String,
    private val showDownload: Boolean,
    private val showMore: Boolean,
    private val isDiscovery: Boolean
) : Lambda<Any>(2), BinaryLambda {
    override fun invoke(p1: Any, p2: Any): Any {
        p1 as BaseRecyclerAdapter.AdapterItem
        p2 as Int
        DiscoveryListLayout.handleClick(
            p1, p1.getModel<SongEntity>(), showDownload, showMore, sourceTag, isDiscovery, recyclerView
        )
        return Unit
    }
}
