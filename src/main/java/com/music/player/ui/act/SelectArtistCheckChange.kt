/*
 * Runs when an artist row's check state changes. It stores the new state on the ArtistEntity,
 * calls notifyChange so bound views refresh, and passes adapter.count() to the activity's
 * selected-count update. The notify argument is never read.
 */
package com.music.player.ui.act

import com.music.player.datum.bean.ArtistEntity
import app.callbacks.BaseRecyclerAdapter

class SelectArtistCheckChange(
    private val adapter: BaseRecyclerAdapter,
    private val activity: SelectArtistActivity
) : (Int, Boolean, Boolean) -> Unit {

    override fun invoke(position: Int, checked: Boolean, notify: Boolean) {
        val item = adapter.item(position) as ArtistEntity
        item.check = checked
        item.notifyChange()
        val size = adapter.count()
        activity.updateSelectedCount(size)
    }
}
