/*
 * Opens the song options dialog when a search result's more button is tapped, converting the
 * SongItem to a SongEntity first. Albums, artists and playlists fall through the when and nothing
 * happens.
 */
package com.music.player.ui.act

import com.music.player.power.toSongEntity
import com.music.player.ui.widget.SongMoreDialog
import com.torsanix.innertube.models.SongItem
import app.callbacks.BaseRecyclerAdapter

class SearchAllMoreClick(private val activity: SearchAllActivity) :
    (BaseRecyclerAdapter.AdapterItem, Int) -> Unit {

    override fun invoke(adapterItem: BaseRecyclerAdapter.AdapterItem, position: Int) {
        when (val item = adapterItem.selected()) {
            is SongItem -> {
                SongMoreDialog(
                    activity, item.toSongEntity(),
                ).show()
            }
        }
    }
}
