/*
 * Takes each new song list for the artist info screen and passes it on in a fixed order: first to
 * the activity's songs field, then to the adapter's items, then to updateView. All three therefore
 * see the same list.
 */
package app.ui.callbacks

import app.callbacks.BaseRecyclerAdapter
import com.music.player.databinding.ActivityArtistInfoBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.ArtistInfoActivity

class ArtistListObserver(
    private val activity: ArtistInfoActivity,
    private val adapter: BaseRecyclerAdapter,
    private val binding: ActivityArtistInfoBinding
) : Function1<List<SongEntity>, Unit> {
    override fun invoke(list: List<SongEntity>) {
        activity.songs = list
        adapter.setItems(list)
        activity.updateView(binding, list)
    }
}
