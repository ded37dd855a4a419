/*
 * Configures a song list setup: it maps the song type to the hit track layout, then attaches click
 * handlers for the row, its more button and its download button. The mapping goes into one of two
 * pools, chosen by whether the song type is an interface, and both branches give the same layout.
 */
package app.media

import androidx.recyclerview.widget.RecyclerView
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.widget.QuickSearchDialog
import com.tunecho.music.R
import app.callbacks.d_2
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

internal class SongListSetupAction(private val songs: List<SongEntity>, private val dialog: QuickSearchDialog) : (d_2, RecyclerView) -> Unit {
    override fun invoke(setup: d_2, it: RecyclerView) {
        // Interface types and class types are registered in separate pools.
        if (Modifier.isInterface(SongEntity::class.java.modifiers)) {
            setup.q.put(typeOf<SongEntity>(), HitTrackItemCreator())
        } else {
            setup.p.put(typeOf<SongEntity>(), HitTrackItemFactory())
        }
        // The row id comes from a library's R class, not from the app's own resources.
        setup.k(com.mbridge.msdk.R.id.item, PlaySongClickAction(songs))
        val searchDialog = dialog
        setup.k(R.id.ivMore, SongMoreClickAction(searchDialog))
        setup.k(R.id.downloadButton, DownloadClickAction(searchDialog))
    }
}
