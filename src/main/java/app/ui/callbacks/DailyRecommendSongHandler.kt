/*
 * Forwards a SongEntity and the activity's songs list to updatePlayingState; the list is read at
 * each call, not captured at construction.
 */
package app.ui.callbacks

import com.music.player.datum.bean.SongEntity
import com.music.player.power.updatePlayingState
import com.music.player.ui.act.DailyRecommendTracksActivity
import kotlin.jvm.internal.Lambda

class DailyRecommendSongHandler(private val activity: DailyRecommendTracksActivity) :
    Lambda<Unit>(1), Function1<SongEntity, Unit> {
    override fun invoke(p1: SongEntity) {
        updatePlayingState(p1, activity.songs)
    }
}
