/*
 * Opens a new SongMoreDialog for the tapped recommended song; the position argument is not used.
 */
package app.ui.callbacks

import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.RecommendSongsActivity
import com.music.player.ui.widget.SongMoreDialog

class RecommendSongMoreHandler(val activity: RecommendSongsActivity) :
    (i7.d_2.a_2, Int) -> Unit {

    override fun invoke(holder: i7.d_2.a_2, position: Int) {
        val item = holder.d() as SongEntity
        val dialog = SongMoreDialog(activity, item)
        dialog.showPopupWindow()
    }
}
