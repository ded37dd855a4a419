/*
 * Handles a click on a song row in an artist's list by opening a SongMoreDialog for that song on
 * the artist activity.
 */
package app.ui.callbacks

import app.callbacks.BaseRecyclerAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.ArtistInfoActivity
import com.music.player.ui.widget.SongMoreDialog

class ArtistSongMoreClick(private val activity: ArtistInfoActivity) : (BaseRecyclerAdapter.AdapterItem, Int) -> Unit {

    override fun invoke(
        item: BaseRecyclerAdapter.AdapterItem,
        index: Int
    ) {

        // The looked-up model is cast to SongEntity, so a row holding any other type throws a
        // ClassCastException.
        val entity = android.support.v4.media.session.g_2.j(index, item, "\$this\$onClick") as SongEntity

        SongMoreDialog(
            activity = activity,
            song = entity
        ).show()
    }
}
