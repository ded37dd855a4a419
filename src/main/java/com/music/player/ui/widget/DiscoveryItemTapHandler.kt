/*
 * Forwards a tap on a discovery row to DiscoveryListLayout.handleClick with the row's SongEntity
 * and the flags, label and recycler view given at construction; the index argument is not used.
 */
package com.music.player.ui.widget

import androidx.recyclerview.widget.RecyclerView
import com.music.player.datum.bean.SongEntity
import app.callbacks.BaseRecyclerAdapter

class DiscoveryItemTapHandler(
    private val recyclerView: RecyclerView,
    private val sourceLabel: String,
    private val isSearch: Boolean,
    private val isCompact: Boolean,
    private val showNumber: Boolean
) : Function2<BaseRecyclerAdapter.AdapterItem, Int, Unit> {

    override fun invoke(holder: BaseRecyclerAdapter.AdapterItem, index: Int) {
        val entity: SongEntity = holder.data()
        DiscoveryListLayout.handleClick(
            holder,
            entity,
            isSearch,
            isCompact,
            sourceLabel,
            showNumber,
            recyclerView
        )
    }
}
