/*
 * Fills the all-songs screen from a list of songs: the count label is set first, then an empty
 * list only touches the state view, while a non-empty one also wires the play button and fills the
 * list.
 */
package app.ui.callbacks

import com.drake.brv.utils.setup
import com.music.player.databinding.ActivityAllSongsBinding
import com.music.player.ui.act.AllSongsActivity
import com.tunecho.music.R
import kotlin.jvm.internal.Lambda
import com.drake.brv.utils.linear
import com.music.player.datum.bean.SongEntity

class AllSongsListUpdater(private val binding: ActivityAllSongsBinding, private val activity: AllSongsActivity) : Lambda<Unit>(1), (List<Any?>) -> Unit {

    override fun invoke(songs: List<Any?>) {
        binding.tvSongs.text = activity.getString(R.string.d_songs, songs.size)
        if (songs.isEmpty()) {
            binding.state.h(null)
        } else {
            binding.ivPlay.setOnClickListener(MultiClickListener(0, activity, songs))
            binding.rv.linear()
            // The cast requires every entry to be a SongEntity.
            binding.rv.setup(AllSongsSetup(songs as List<SongEntity>, activity)).models = songs
            binding.state.g(null)
        }
    }
}
