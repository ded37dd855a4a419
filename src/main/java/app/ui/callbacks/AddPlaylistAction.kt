/*
 * Opens an AddPlaylistDialog for one song from the daily recommendations screen. The dialog's
 * onSelected callback dismisses the MoreDialog given here.
 */
package app.ui.callbacks

import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.DailyRecommendTracksActivity
import com.music.player.ui.widget.AddPlaylistDialog
import com.music.player.ui.widget.MoreDialog

class AddPlaylistAction(
    private val entity: SongEntity,
    private val activity: DailyRecommendTracksActivity,
    private val dialog: MoreDialog,
) : Function0<Unit> {

    override fun invoke() {
        AddPlaylistDialog(activity, activity, entity).also {
            it.onSelected = MoreDialogDismissAction(dialog)
        }.show()
    }
}
