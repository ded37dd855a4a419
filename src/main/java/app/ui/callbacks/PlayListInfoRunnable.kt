/*
 * When invoked, removes one song from the playlist screen, passing the binding, the song and the
 * row's current position.
 */
package app.ui.callbacks

import com.music.player.databinding.ActivityPlayListInfoBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.PlayListInfoActivity
import app.callbacks.BaseRecyclerAdapter
import kotlin.jvm.internal.Lambda

class PlayListInfoRunnable(
    private val playListInfoActivity: PlayListInfoActivity,
    private val binding: ActivityPlayListInfoBinding,
    private val entity: SongEntity,
    private val holder: BaseRecyclerAdapter.AdapterItem
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The position is read from the holder at invocation, not construction, so it matches
        // where the row sits when this runs.
        val modelPosition = holder.modelPosition
        playListInfoActivity.removeSong(binding, entity, modelPosition)
    }
}
