package app.ui.callbacks

import androidx.recyclerview.widget.RecyclerView
import app.callbacks.BaseRecyclerAdapter
import com.music.player.datum.bean.api.ApiDailyAlbum
import com.music.player.ui.act.DailyRecommendAlbumsActivity
import kotlin.reflect.typeOf

/** The daily albums grid: item_album rows bound by AlbumItemBinder2, a tap opens the album. */
class DailyAlbumsAdapterSetup(private val activity: DailyRecommendAlbumsActivity) :
    (BaseRecyclerAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BaseRecyclerAdapter, rv: RecyclerView) {
        adapter.typePool[typeOf<ApiDailyAlbum>()] = AlbumLayoutBinder()
        adapter.onBind = AlbumItemBinder2
        adapter.onClick(com.mbridge.msdk.R.id.item, DailyAlbumClickHandler(activity))
    }
}
