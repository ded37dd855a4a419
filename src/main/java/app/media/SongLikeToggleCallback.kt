package app.media

import com.music.player.datum.bean.SongEntity
import com.music.player.power.downloadSong as toggleLike
import com.music.player.ui.widget.MoreVerticalDialog
import com.music.player.ui.widget.QuickSearchDialog

/**
 * 歌曲喜欢回调
 */
class SongLikeToggleCallback(
    private val entity: SongEntity,
    private val moreDialog: MoreVerticalDialog,
    private val searchDialog: QuickSearchDialog
) :
    Function1<Boolean, Unit> {

    override fun invoke(mp3Selected: Boolean) {
        // The menu dialog closes first. The MP3 downloads only when selected; the MV always does.
        moreDialog.dismiss()
        if (mp3Selected) {
            toggleLike(entity, true, searchDialog.context)
        }
        toggleLike(entity, false, searchDialog.context)
    }
}
