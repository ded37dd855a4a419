/*
 * Opens the song options dialog for the SongEntity behind a row whose more button was clicked.
 */
package app.ui.handlers

import android.support.v4.media.session.g_2
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.frag.LocalFragment
import com.music.player.ui.widget.SongMoreDialog
import app.callbacks.d_2

class LocalSongMoreClickHandler(
    private val fragment: LocalFragment
) : (d_2.a_2, Int) -> Unit {
    override fun invoke(holder: d_2.a_2, position: Int) {
        // The cast throws ClassCastException if the returned value is not a SongEntity.
        val entity = g_2.j(position, holder, "\$this\$onClick") as SongEntity
        val activity = fragment.activityCallback
        // Without an activityCallback the click is silently ignored.
        if (activity != null) {
            SongMoreDialog(activity, entity).show()
        }
    }
}
