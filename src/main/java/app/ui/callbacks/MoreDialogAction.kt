/*
 * Zero-argument callback that closes the given MoreDialog first and then starts playback of one
 * song in the TagGenreActivity.
 */
package app.ui.callbacks

import com.music.player.datum.bean.SongEntity
import com.music.player.power.playSong
import com.music.player.ui.act.TagGenreActivity
import com.music.player.ui.widget.MoreDialog

/**
 * MoreDialog 中的操作：关闭弹窗并播放歌曲。
 */
class MoreDialogAction(val entity: SongEntity, val activity: TagGenreActivity, val dialog: MoreDialog) : () -> Unit {
    override fun invoke() {
        // 先关闭弹窗，再播放歌曲
        dialog.dismiss()
        playSong(entity, true, activity)
    }
}
