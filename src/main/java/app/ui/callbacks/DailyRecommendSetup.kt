/*
 * Configures the daily recommendation adapter by registering a layout source for SongEntity
 * models, then binding click handlers for the item view and its more button to this activity.
 */
package app.ui.callbacks

import androidx.recyclerview.widget.RecyclerView
import app.callbacks.BaseRecyclerAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.DailyRecommendTracksActivity
import com.mbridge.msdk.R.id as MbridgeViewIds
import com.tunecho.music.R.id as ViewIds
import java.lang.reflect.Modifier
import kotlin.jvm.internal.Lambda
import kotlin.reflect.typeOf

class DailyRecommendSetup(private val activity: DailyRecommendTracksActivity) :
    Lambda<Unit>(2), Function2<BaseRecyclerAdapter, androidx.recyclerview.widget.RecyclerView, Unit> {
    override fun invoke(p1: BaseRecyclerAdapter, p2: androidx.recyclerview.widget.RecyclerView) {
        // Interface types are registered in the interface pool, classes in the type pool
        if (Modifier.isInterface(SongEntity::class.java.modifiers)) {
            // The branch taken depends on a reflection check at run time. The interface pool gets
            // CurrentPlaylistLayoutProvider and the type pool gets CurrentPlaylistLayoutFactory,
            // so the registered object differs by branch.
            p1.interfacePool.put(typeOf<SongEntity>(), CurrentPlaylistLayoutProvider())
        } else {
            p1.typePool.put(typeOf<SongEntity>(), CurrentPlaylistLayoutFactory())
        }

        // Clicks on the item id go to DailyTrackClickHandler and clicks on ivMore go to
        // DailyRecommendClickHandler, both holding the same activity.
        p1.onClick(MbridgeViewIds.item, DailyTrackClickHandler(activity))
        p1.onClick(ViewIds.ivMore, DailyRecommendClickHandler(activity))
    }
}
