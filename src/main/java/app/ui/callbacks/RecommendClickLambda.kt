/*
 * Handles a tap on a recommended song by casting the row's model to SongEntity and passing true
 * and the activity to playSong.
 */
package app.ui.callbacks

import app.callbacks.BaseRecyclerAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.power.playSong
import com.music.player.ui.act.RecommendSongsActivity

class RecommendClickLambda(private val activity: RecommendSongsActivity) : Function2<BaseRecyclerAdapter.AdapterItem, Int, Unit> {
    override fun invoke(it: BaseRecyclerAdapter.AdapterItem, position: Int) {
        val song = it.model as SongEntity
        song.playSong(true, activity)
    }
}
