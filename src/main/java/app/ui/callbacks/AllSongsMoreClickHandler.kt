package app.ui.callbacks

import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.AllSongsActivity
import com.music.player.ui.widget.SongMoreDialog

/** The more button of a row in all songs: the song's more menu. */
class AllSongsMoreClickHandler(private val activity: AllSongsActivity) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(item: BindingAdapter.BindingViewHolder, viewId: Int) {
        SongMoreDialog(activity, item.getModel<SongEntity>()).show()
    }
}
