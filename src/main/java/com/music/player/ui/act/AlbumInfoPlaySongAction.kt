/*
 * Plays the SongEntity from the tapped row through playSong, passing true and the
 * AlbumInfoActivity; the view id is not used.
 */
package com.music.player.ui.act

import com.music.player.datum.bean.SongEntity
import com.music.player.power.playSong

class AlbumInfoPlaySongAction(
    private val activity: AlbumInfoActivity,
) : (i7.d_2.a_2, Int) -> Unit {
    override fun invoke(holder: i7.d_2.a_2, viewId: Int) {
        val model = holder.d<SongEntity>()
        playSong(model, true, activity)
    }

}
