/*
 * Handles a tap on an MV row by opening MvActivity. The activity is resolved by class name, and
 * the tapped SongEntity goes into the extras under song_entity.
 */
package com.music.player.ui.frag

import android.content.Intent
import androidx.core.os.bundleOf
import com.music.player.datum.bean.SongEntity
import app.callbacks.d_2

class PlaylistMvClick(
    private val fragment: PlayListMvsFragment
) : (d_2.a_2, Int) -> Unit {

    override fun invoke(holder: d_2.a_2, whichView: Int) {
        val song = holder.d() as SongEntity

        // Fragment.activity is null while the fragment is detached, so a tap in that state does
        // nothing.
        fragment.activity?.let { nonNullActivity ->
            val args = bundleOf("song_entity" to song)
            val intent = Intent().setClassName(nonNullActivity, "com.music.player.ui.act.MvActivity")
                .putExtras(args)
            nonNullActivity.startActivity(intent)
        }
    }
}
