package app.ui.callbacks

import app.callbacks.BaseRecyclerAdapter
import com.music.player.datum.bean.SongEntity

class SongListObserver(
    private val adapter: BaseRecyclerAdapter
) : Function1<List<SongEntity>, Unit> {
    /**
     * Replaces the adapter contents with each song list that arrives.
     */
    override fun invoke(songs: List<SongEntity>) {
        adapter.setItems(songs)
    }
}
