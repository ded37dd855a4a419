/*
 * Passes launchOn a block that loads the tracks page using only the ArtistEntity elements of the
 * observed list.
 */
package app.ui.handlers

import com.music.player.databinding.FragmentPlayListTracksBinding
import com.music.player.datum.bean.ArtistEntity
import com.music.player.power.launchOn
import com.music.player.ui.frag.PlayListTracksFragment

class TrackListObserver(
    val fragment: PlayListTracksFragment,
    val binding: FragmentPlayListTracksBinding
) : (List<Any?>) -> Unit
{
    override fun invoke(tracks: List<Any?>)
    {
        launchOn(
            fragment,
            null,
            { PlayListTracksLoadCoroutine.load(this, fragment, binding, tracks.filterIsInstance<ArtistEntity>()) },
            3
        )
    }
}
