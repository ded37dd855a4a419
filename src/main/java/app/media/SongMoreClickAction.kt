/*
 * Click handler that opens the song options dialog for the holder's song; the dialog's context
 * must be an AdBaseActivity, or the cast throws ClassCastException.
 */
package app.media

import com.music.player.datum.bean.SongEntity
import com.music.player.ui.widget.QuickSearchDialog
import com.music.player.ui.widget.SongMoreDialog
import app.callbacks.d_2

internal class SongMoreClickAction(
    private val dialog: QuickSearchDialog,
) : (d_2.a_2, Int) -> Unit {
    override fun invoke(holder: d_2.a_2, position: Int) {
        val model = holder.d<SongEntity>()
        SongMoreDialog(dialog.context as app.ads.AdBaseActivity, model).show()
    }
}
