/*
 * Sets the album's saved flag to false, then calls notifyChange on it.
 */
package com.music.player.ui.act

import com.music.player.datum.bean.RecommendAlbum

class RecommendAlbumUnsaveAction(
    private val album: RecommendAlbum,
) : () -> Unit {
    override fun invoke() {
        album.saved = false
        album.notifyChange()
    }

}
