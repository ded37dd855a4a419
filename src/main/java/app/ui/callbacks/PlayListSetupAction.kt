/*
 * Configures the song-list adapter of the playlist info screen. It registers a layout for
 * SongEntity and sets a shared bind function. It then attaches three click handlers, one each for
 * the row, the download button and the more button, and each handler receives the activity.
 */
package app.ui.callbacks

import androidx.recyclerview.widget.RecyclerView
import app.callbacks.BaseRecyclerAdapter
import com.music.player.databinding.ActivityPlayListInfoBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.PlayListInfoActivity
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf
import com.mbridge.msdk.R.id as MbridgeViewIds
import com.tunecho.music.R.id as ViewIds

class PlayListSetupAction(
    private val activity: PlayListInfoActivity,
    private val binding: ActivityPlayListInfoBinding
) : Function2<BaseRecyclerAdapter, RecyclerView, Unit> {
    override fun invoke(setup: BaseRecyclerAdapter, it: RecyclerView) {
        // Interface models go to a separate layout pool
        if (Modifier.isInterface(SongEntity::class.java.modifiers)) {
            setup.interfaceLayouts[typeOf<SongEntity>()] = HitTrackItemSetup()
        } else {
            setup.typeLayouts[typeOf<SongEntity>()] = HitTrackItemCreator()
        }
        setup.onBind(HitTrackBindLambda)
        val infoActivity = activity
        // The row id comes from a different imported R class than the two button ids below.
        setup.onClick(MbridgeViewIds.item, PlayListSongClickHandler(infoActivity))
        setup.onClick(ViewIds.downloadButton, PlayListInfoClickHandler(infoActivity))
        // Of the three handlers, only the more-button handler also receives the screen binding.
        setup.onClick(ViewIds.ivMore, PlayListSongMoreHandler(infoActivity, binding))
    }
}
