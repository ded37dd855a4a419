package app.ui.callbacks

import androidx.recyclerview.widget.RecyclerView
import app.callbacks.BaseRecyclerAdapter
import app.ui.handlers.AlbumRowInflater
import com.music.player.datum.bean.api.ApiArtistAlbum
import com.music.player.ui.act.ArtistAlbumsActivity
import com.tunecho.music.R
import kotlin.reflect.typeOf

/** Sets up an artist's album grid: item_album rows bound by ArtistAlbumBinder that open the album. */
class ArtistAlbumsSetup(private val activity: ArtistAlbumsActivity) : (BaseRecyclerAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BaseRecyclerAdapter, recyclerView: RecyclerView) {
        adapter.typePool[typeOf<ApiArtistAlbum>()] = AlbumRowInflater()
        adapter.onBind(ArtistAlbumBinder(activity))
        adapter.onClick(R.id.item, AlbumOpenHandler(activity))
    }
}
