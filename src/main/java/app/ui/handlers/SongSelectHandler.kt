/*
 * Plays the tapped song, handing playSong the full song list given at construction along with it.
 */
package app.ui.handlers

import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.power.playSong

class SongSelectHandler(private val songs: List<SongEntity>) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(adaptItem: BindingAdapter.BindingViewHolder, index: Int) {
        val songEntity = adaptItem.getModel<SongEntity>()
        adaptItem.context.playSong(songs, songEntity)
    }
}
