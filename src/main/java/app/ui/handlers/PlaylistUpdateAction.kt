/*
 * Keeps only the CustomPlaylist elements of the received list, dropping nulls and other types. It
 * then launches a PlaylistLoadCoroutine with them through launchOnScope on the fragment.
 */
package app.ui.handlers

import com.music.player.databinding.FragmentPlayListBinding
import com.music.player.datum.bean.CustomPlaylist
import com.music.player.power.launchOnScope
import com.music.player.ui.frag.PlayListFragment

class PlaylistUpdateAction(
    private val playListFragment: PlayListFragment,
    private val playListBinding: FragmentPlayListBinding
) : Function1<List<*>, kotlin.Unit> {

    override fun invoke(it: List<*>) {
        launchOnScope(playListFragment, block = PlaylistLoadCoroutine(playListFragment, it.filterIsInstance<CustomPlaylist>(), playListBinding))
    }
}
