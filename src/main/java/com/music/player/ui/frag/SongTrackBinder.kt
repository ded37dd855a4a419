/*
 * Binds a hit-track row by caching its ItemHitTrackBinding on the holder and setting the download
 * button from the fragment's isLike and the song's isLocal.
 */
package com.music.player.ui.frag

import android.view.View
import com.music.player.databinding.ItemHitTrackBinding
import com.music.player.datum.bean.SongEntity
import app.callbacks.d_2

class SongTrackBinder(
    private val fragment: PlayListTracksFragment
) : (d_2.a_2) -> Unit {

    override fun invoke(holder: d_2.a_2) {
        // bind() runs only when holder.e is empty; later binds of the recycled view reuse the
        // stored binding.
        val vb = holder.e as ItemHitTrackBinding?
            ?: ItemHitTrackBinding.bind(holder.itemView).also { holder.e = it }

        val viewLike = fragment.isLike
        vb.downloadButton.visibility = if (viewLike) View.VISIBLE else View.GONE
        val item = holder.d() as SongEntity
        // Local songs, and every song outside like mode, hide the download button.
        vb.downloadButton.visibility = if (item.isLocal || !viewLike) View.GONE else View.VISIBLE
    }
}
