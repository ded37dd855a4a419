/*
 * On tap, calls adapter.m with the holder's c() value and the opposite of the song's isPlaying
 * flag.
 */
package com.music.player.ui.act

import com.music.player.datum.bean.SongEntity

class SongPlayToggleAction(
    private val adapter: i7.d_2,
) : (i7.d_2.a_2, Int) -> Unit {
    override fun invoke(holder: i7.d_2.a_2, viewId: Int) {
        val song = holder.d<SongEntity>()
        val position = holder.c()
        adapter.m(position, !song.isPlaying)
    }

}
