/*
 * Toggles a playlist-type tab on tap by passing its position and the inverse of its select flag to
 * adapter.m; for example, select=false gives m(position, true).
 */
package com.music.player.ui.frag

import com.music.player.datum.bean.PlaylistType
import app.callbacks.d_2

class PlaylistTypeClick(
    private val adapter: d_2
) : (d_2.a_2, Int) -> Unit {

    override fun invoke(holder: d_2.a_2, whichView: Int) {
        val model = holder.d() as PlaylistType
        val position = holder.c()
        val newSelected = !model.select
        adapter.m(position, newSelected)
    }
}
