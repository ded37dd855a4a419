/*
 * Configures the song list adapter for the TagGenreActivity screen. It registers a layout provider
 * for SongEntity items in one of two pools, chosen by a check on the adapter and recycler view. It
 * then attaches separate click handlers, both bound to the activity, for the whole item and for
 * its more button.
 */
package app.ui.callbacks

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.a_2
import app.callbacks.BaseRecyclerAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.TagGenreActivity
import com.tunecho.music.R

internal class TagGenreAdapterSetup(
    private val activity: TagGenreActivity,
) : (BaseRecyclerAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BaseRecyclerAdapter, recyclerView: RecyclerView) {
        adapter.apply {
            // The check decides where SongEntity is registered: interfacePool, otherwise typePool,
            // both with SingleInfoLayoutProvider.
            if (a_2.h(this, "\$this\$setup", recyclerView, "it", SongEntity::class.java)) {
                interfacePool[SongEntity::class] = SingleInfoLayoutProvider()
            } else {
                typePool[SongEntity::class] = SingleInfoLayoutProvider()
            }
            onClick(com.mbridge.msdk.R.id.item, TagGenreClickHandler(activity))
            onClick(R.id.ivMore, TagGenreSongClickHandler(activity))
        }
    }
}
