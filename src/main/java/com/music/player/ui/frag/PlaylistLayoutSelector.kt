/*
 * Chooses a row layout for a CustomPlaylist: a negative type selects the import-entry layout,
 * while zero or above selects the album card, and the index is ignored.
 */
package com.music.player.ui.frag

import com.music.player.datum.bean.CustomPlaylist
import com.tunecho.music.R

object PlaylistLayoutSelector : (CustomPlaylist, Int) -> Int {
    override fun invoke(
        customPlaylist: CustomPlaylist,
        index: Int,
    ): Int {
        return if (customPlaylist.type < 0) R.layout.item_import_new else R.layout.item_album
    }
}
