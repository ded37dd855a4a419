package app.ui.callbacks

import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.power.playSongs
import com.music.player.ui.act.DailyRecommendTracksActivity

/** A tapped daily song plays the daily list from that song. */
class DailyTrackClickHandler(private val activity: DailyRecommendTracksActivity) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        playSongs(activity, activity.songs, holder.getModel<SongEntity>())
    }
}
