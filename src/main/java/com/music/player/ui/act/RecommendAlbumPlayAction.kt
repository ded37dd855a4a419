/*
 * Plays all songs of the tapped recommended album through playSongList, starting from the first;
 * an empty songs list passes null as the start song.
 */
package com.music.player.ui.act

import com.music.player.datum.bean.RecommendAlbum
import com.music.player.power.playSongList

class RecommendAlbumPlayAction(
    private val activity: RecommendAlbumsActivity,
) : (i7.d_2.a_2, Int) -> Unit {
    override fun invoke(holder: i7.d_2.a_2, viewId: Int) {
        val model = holder.d<RecommendAlbum>()
        with(activity) {
            val songs = model.songs
            playSongList(songs, songs.getOrNull(0))
        }
    }

}
