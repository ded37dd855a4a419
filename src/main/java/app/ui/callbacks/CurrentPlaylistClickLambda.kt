/*
 * Handles a tap on a song in the current playlist.
 */
package app.ui.callbacks

import app.callbacks.BaseRecyclerAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.power.playFromList
import com.music.player.ui.act.CurrentPlaylistActivity

class CurrentPlaylistClickLambda(
    private val activity: CurrentPlaylistActivity,
) : (BaseRecyclerAdapter.AdapterItem, Number) -> Unit {
    override fun invoke(
        adapterItem: BaseRecyclerAdapter.AdapterItem,
        number: Number,
    ) {
        number.toInt()
        val itemData = adapterItem.getItemData<SongEntity>()
        // Tapping the song that is already playing does nothing. Any other song is passed to the
        // activity's audio player, and the activity's song list becomes the list it plays from.
        if (!itemData.isPlaying) {
            val mediaController = activity.audioPlayer
            mediaController.play(itemData)
            itemData.playFromList(activity.songs)
        }
    }
}
