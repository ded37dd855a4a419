/*
 * Stores each emitted song list on the playing fragment, then refreshes its like state from the
 * binding. The list is assigned first, so updateLikeState runs with songs already replaced.
 */
package app.ui.handlers

import com.music.player.databinding.FragmentPlayingBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.frag.PlayingFragment

internal class PlayingListObserver(
    private val fragment: PlayingFragment,
    private val binding: FragmentPlayingBinding,
) : (List<SongEntity>) -> Unit {

    override fun invoke(songs: List<SongEntity>) {
        fragment.songs = songs
        fragment.updateLikeState(binding)
    }
}
