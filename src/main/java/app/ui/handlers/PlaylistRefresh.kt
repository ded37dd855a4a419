/*
 * Ignores the received list and, on every call, recomputes import visibility from the play-list
 * binding through PlayListFragment.updateImportVisibility.
 */
package app.ui.handlers

import com.music.player.databinding.FragmentPlayListBinding
import com.music.player.ui.frag.PlayListFragment

class PlaylistRefresh(
    private val playListFragment: PlayListFragment,
    private val playListBinding: FragmentPlayListBinding
) : Function1<List<*>, kotlin.Unit> {

    override fun invoke(it: List<*>) {
        PlayListFragment.updateImportVisibility(playListBinding)
    }
}
