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

    override fun invoke(isLiked: Boolean) {
        // The menu dialog closes before any like change, whatever the value of isLiked.
        moreDialog.dismiss()
        if (isLiked) {
            toggleLike(entity, true, searchDialog.context)
        }
        toggleLike(entity, false, searchDialog.context)
    }
}
