/*
 * Click handler for SearchAllActivity's results. Only SongItem results are converted to a
 * SongEntity and passed to downloadSong with true; all other YTItem kinds are ignored.
 */
package com.music.player.ui.act

import app.callbacks.BaseRecyclerAdapter
import com.music.player.power.downloadSong
import com.music.player.power.toSongEntity
import com.torsanix.innertube.models.SongItem
import com.torsanix.innertube.models.YTItem

class SearchAllPlayClickHandler(private val activity: SearchAllActivity) : (BaseRecyclerAdapter.AdapterItem, Int) -> Unit {
    override fun invoke(adapterItem: BaseRecyclerAdapter.AdapterItem, itemId: Int) {
        val item = adapterItem.getModel<YTItem>()
        if (item is SongItem) {
            item.toSongEntity().downloadSong(true, activity)
        }
    }
}
