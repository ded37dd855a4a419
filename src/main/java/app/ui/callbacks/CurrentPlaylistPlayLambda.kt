/*
 * When a song in the current playlist is tapped, starts playing that song, passing true and the
 * activity to startPlayback.
 */
package app.ui.callbacks

import app.callbacks.BaseRecyclerAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.power.startPlayback
import com.music.player.ui.act.CurrentPlaylistActivity

class CurrentPlaylistPlayLambda(
    private val activity: CurrentPlaylistActivity,
) : (BaseRecyclerAdapter.AdapterItem, Number) -> Unit {
    override fun invoke(
        adapterItem: BaseRecyclerAdapter.AdapterItem,
        number: Number,
    ) {
        number.toInt()
        adapterItem.getItemData<SongEntity>().startPlayback(true, activity)
    }
}
