/*
 * Configures the recommended songs adapter by registering a layout source for SongEntity models.
 * It then binds three click handlers, for the item, the download button and the more button, each
 * tied to the activity.
 */
package app.ui.callbacks

import androidx.recyclerview.widget.RecyclerView
import app.callbacks.BaseRecyclerAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.RecommendSongsActivity
import com.mbridge.msdk.R.id as MbridgeViewIds
import com.tunecho.music.R.id as ViewIds
import java.lang.reflect.Modifier
import kotlin.jvm.internal.Lambda
import kotlin.reflect.typeOf

class RecommendSongsSetup(
    private val recommendSongsActivity: RecommendSongsActivity,
    private val currentPlaylist: MutableList<SongEntity>
) : Lambda<Unit>(2), Function2<BaseRecyclerAdapter, RecyclerView, Unit> {
    override fun invoke(p1: BaseRecyclerAdapter, p2: RecyclerView) {
        // Interface types are registered in the interface pool, classes in the type pool
        if (Modifier.isInterface(SongEntity::class.java.modifiers)) {
            // The reflection check picks the pool: HitTrackLayoutFactory goes into the interface
            // pool, and HitTrackLayoutProvider, which always returns item_hit_track, goes into the
            // type pool.
            p1.interfacePool.put(typeOf<SongEntity>(), HitTrackLayoutFactory())
        } else {
            p1.typePool.put(typeOf<SongEntity>(), HitTrackLayoutProvider())
        }

        // The row handler receives the same mutable currentPlaylist given to this setup, not a
        // copy made here.
        p1.onClick(MbridgeViewIds.item, RecommendSongClickHandler(recommendSongsActivity, currentPlaylist))
        p1.onClick(ViewIds.downloadButton, RecommendClickLambda(recommendSongsActivity))
        p1.onClick(ViewIds.ivMore, RecommendSongMoreHandler(recommendSongsActivity))
    }
}
