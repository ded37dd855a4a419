/*
 * Plays a tapped recommended song in one of two ways, chosen by the activity's isHandled flag.
 * While the flag is false, the tap sets it and passes the full list and the song to playFromList.
 * Once it is set, taps open PlayingActivity and play just that song through the song repository.
 */
package app.ui.callbacks

import android.content.Intent
import androidx.core.os.bundleOf
import app.callbacks.BaseRecyclerAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.power.playFromList
import com.music.player.ui.act.PlayingActivity
import com.music.player.ui.act.RecommendSongsActivity

class RecommendSongClickHandler(
    private val activity: RecommendSongsActivity,
    private val songs: List<SongEntity>
) : (BaseRecyclerAdapter.AdapterItem, Number) -> Unit {

    override fun invoke(item: BaseRecyclerAdapter.AdapterItem, position: Number) {

        val song = item.getModel<SongEntity>()

        if (activity.isHandled) {
            val bundle = bundleOf()
            activity.startActivity(Intent(activity, PlayingActivity::class.java).putExtras(bundle))

            activity.songRepository.value.play(song)
        } else {
            activity.isHandled = true
            playFromList(activity, songs, song)
        }
    }
}
