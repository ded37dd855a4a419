/*
 * Hands the tapped album's songs and album to collectPlaylist with false, plus a
 * RecommendAlbumUnsaveAction bound to the same model as the last argument.
 */
package com.music.player.ui.act

import com.music.player.datum.bean.RecommendAlbum
import com.music.player.power.collectPlaylist

object RecommendAlbumPlayAllAction :
    (i7.d_2.a_2, Int) -> Unit {
    override fun invoke(holder: i7.d_2.a_2, viewId: Int) {
        val model = holder.d<RecommendAlbum>()
        model.apply {
            collectPlaylist(
                songs,
                album,
                false,
                RecommendAlbumUnsaveAction(
                    model
                )
            )
        }
    }
}
