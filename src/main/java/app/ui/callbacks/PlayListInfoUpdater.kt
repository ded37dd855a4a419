/*
 * When invoked, asks the playlist screen to remove the captured song, using the binding and the
 * row's position.
 */
package app.ui.callbacks

import com.music.player.databinding.ActivityPlayListInfoBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.PlayListInfoActivity
import app.callbacks.BaseRecyclerAdapter
import kotlin.jvm.internal.Lambda

class PlayListInfoUpdater(
    private val playListInfoActivity: PlayListInfoActivity,
    private val binding: ActivityPlayListInfoBinding,
    private val entity: SongEntity,
    private val holder: BaseRecyclerAdapter.AdapterItem
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // modelPosition is taken from the holder only now, so rows that moved since construction
        // still resolve to their current index.
        val modelPosition = holder.modelPosition
        playListInfoActivity.removeSong(binding, entity, modelPosition)

    }
}
