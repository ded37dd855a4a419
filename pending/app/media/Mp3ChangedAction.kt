package app.media

import com.music.player.datum.bean.SongEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.power.launchTask
import com.music.player.ui.widget.MoreVerticalDialog
import com.music.player.ui.widget.QuickSearchDialog
import kotlinx.coroutines.Dispatchers

/**
 * The like choice of the more menu of a liked video in QuickSearchDialog: the menu closes and the
 * video's like state is stored as chosen.
 */
class Mp3ChangedAction(
    private val song: SongEntity,
    private val moreDialog: MoreVerticalDialog,
    private val searchDialog: QuickSearchDialog,
) : (Boolean) -> Unit {
    override fun invoke(liked: Boolean) {
        moreDialog.dismiss()
        searchDialog.context.launchTask(Dispatchers.IO) {
            song.isLikeMv = liked
            MusicDatabase.DownLoadDao.update(song)
        }
    }
}
