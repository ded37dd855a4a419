/*
 * Action for a daily recommended track: it closes the dialog first, then passes the song to
 * downloadFile with the flag set to true.
 */
package app.ui.callbacks

import com.music.player.datum.bean.SongEntity
import com.music.player.power.downloadFile
import com.music.player.ui.act.DailyRecommendTracksActivity
import com.music.player.ui.widget.MoreDialog

class DailyTrackMoreAction(
    private val dialog: MoreDialog,
    private val song: SongEntity,
    private val activity: DailyRecommendTracksActivity
) : Function0<Unit> {
    override fun invoke() {
        dialog.dismiss()
        downloadFile(song, true, activity)
    }
}
