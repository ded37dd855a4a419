/*
 * Click handler that obtains a song from the row holder and starts its download with the search
 * dialog's context.
 */
package app.media

import com.music.player.datum.bean.SongEntity
import com.music.player.power.downloadSong
import com.music.player.ui.widget.QuickSearchDialog
import app.callbacks.d_2

internal class DownloadClickAction(
    private val dialog: QuickSearchDialog,
) : (d_2.a_2, Int) -> Unit {
    override fun invoke(holder: d_2.a_2, position: Int) {
        downloadSong(holder.d<SongEntity>(), true, dialog.context)
    }
}
