package app.ui.callbacks

import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.MyDownLocalActivity

/** The scanned MVs become the page's local MV list (kept in scan order). */
class MyDownLocalListUpdater(private val activity: MyDownLocalActivity) : (List<SongEntity>?) -> Unit {
    override fun invoke(mvs: List<SongEntity>?) {
        activity.localMvs = mvs
    }
}
