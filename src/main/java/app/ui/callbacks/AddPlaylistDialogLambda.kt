/*
 * Opens an AddPlaylistDialog for one song from the tag/genre screen and hands its onSelected hook
 * a MoreDialogRunner built on the MoreDialog that launched it.
 */
package app.ui.callbacks

import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.TagGenreActivity
import com.music.player.ui.widget.AddPlaylistDialog
import com.music.player.ui.widget.MoreDialog

class AddPlaylistDialogLambda(private val entity: SongEntity, private val activity: TagGenreActivity, private val dialog: MoreDialog) : Function0<Unit> {
    override fun invoke() {
        val dialog2 = AddPlaylistDialog(activity, activity, entity)
        dialog2.onSelected = MoreDialogRunner(dialog)
        dialog2.show()
    }
}
