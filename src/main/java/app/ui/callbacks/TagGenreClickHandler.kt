/*
 * Click handler for song rows on the tag/genre page. The first click passes the adapter's whole
 * list to playSongs, starting at the tapped song, and marks the activity as loaded. Later clicks
 * open PlayingActivity and have the repository, cast to AudioPlayer, play only that song.
 */
package app.ui.callbacks

import android.content.Intent
import androidx.core.os.bundleOf
import app.callbacks.BaseRecyclerAdapter
import app.player.AudioPlayer
import com.music.player.datum.bean.SongEntity
import com.music.player.power.playSongs
import com.music.player.ui.act.PlayingActivity
import com.music.player.ui.act.TagGenreActivity

class TagGenreClickHandler(
    private val activity: TagGenreActivity
) : Function2<Any, Int, Unit> {
    override fun invoke(holder: Any, position: Int) {
        val data = holder as BaseRecyclerAdapter.AdapterItem
        val song = data.getModel() as SongEntity
        if (activity.loaded) {
            // An empty bundle is attached, so no extras are passed.
            activity.startActivity(Intent(activity, PlayingActivity::class.java).putExtras(bundleOf()))
            (activity.repository.value as AudioPlayer).playSong(song)
        } else {
            activity.loaded= true
            // The safe cast passes null when models is not a List.
            playSongs(activity, data.adapter.models as? List<SongEntity>, data.getModel() as SongEntity)
        }
    }
}
