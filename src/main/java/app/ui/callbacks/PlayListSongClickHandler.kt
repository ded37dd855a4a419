/*
 * Handles taps on a playlist song row, with behaviour switched by the activity's hasPendingSearch
 * flag.
 */
package app.ui.callbacks

import android.content.Intent
import androidx.core.os.bundleOf
import com.music.player.datum.bean.SongEntity
import com.music.player.power.*
import com.music.player.ui.act.PlayListInfoActivity

class PlayListSongClickHandler(val activity: PlayListInfoActivity) :
    (i7.d_2.a_2, Int) -> Unit {

    override fun invoke(viewHolder: i7.d_2.a_2, position: Int) {
        val songEntity = viewHolder.d() as SongEntity
        // After the first tap, later taps open PlayingActivity by class name with an empty bundle
        // and play just the tapped song.
        if (activity.hasPendingSearch) {
            val intent = Intent().setClassName(activity, "com.music.player.ui.act.PlayingActivity").putExtras(
                bundleOf()
            )
            activity.startActivity(intent)
            activity.playerViewModel.playSong(songEntity)
        } else {
            // The first tap sets the flag and queues the whole playlist, starting from the tapped
            // song; this code only ever sets the flag to true.
            activity.hasPendingSearch = true
            playSongs(activity, activity.songs, viewHolder.d() as SongEntity)
        }
    }
}
