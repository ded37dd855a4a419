package app.ui.callbacks

import app.callbacks.BaseRecyclerAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.ArtistSongsActivity
import com.music.player.ui.widget.SongMoreDialog

/** The more button of an artist's song row: the song's menu, as on the other song lists. */
class ArtistSongsMoreClickHandler(private val activity: ArtistSongsActivity) :
    (BaseRecyclerAdapter.AdapterItem, Int) -> Unit {
    override fun invoke(item: BaseRecyclerAdapter.AdapterItem, viewId: Int) {
        SongMoreDialog(activity, item.getModel<SongEntity>()).showPopupWindow()
    }
}
