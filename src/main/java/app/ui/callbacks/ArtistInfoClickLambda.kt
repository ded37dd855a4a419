/*
 * Plays the tapped song within the artist's full song list held by the activity.
 */
package app.ui.callbacks

import app.callbacks.BaseRecyclerAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.power.playSongs
import com.music.player.ui.act.ArtistInfoActivity

class ArtistInfoClickLambda(
    private val activity: ArtistInfoActivity,
) : (BaseRecyclerAdapter.AdapterItem, Number) -> Unit {
    override fun invoke(
        adapterItem: BaseRecyclerAdapter.AdapterItem,
        number: Number,
    ) {
        number.toInt()
        val songs = activity.songs
        // activity.songs must already be loaded; if it is null, the !! throws before playback
        // starts.
        playSongs(activity, songs!!, adapterItem.getItemData<SongEntity>())
    }
}
