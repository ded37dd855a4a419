/*
 * Configures a BindingAdapter for album rows whose models are Pair<String,
 * MutableList<SongEntity>>. It registers a row inflater for that exact generic type, passes
 * AlbumItemBinder to j, and sends clicks on the item view to a handler that holds the fragment.
 */
package app.ui.handlers

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.mbridge.msdk.R
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.frag.AlbumsFragment
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class AlbumsSetup(private val albumsFragment: AlbumsFragment) : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(setup: BindingAdapter, it: RecyclerView) {
        // Interface model types go to their own pool
        if (Modifier.isInterface(Pair::class.java.modifiers)) {
            setup.interfacePool.put(typeOf<Pair<String, MutableList<SongEntity>>>(), AlbumRowInflater())
        } else {
            setup.typePool.put(typeOf<Pair<String, MutableList<SongEntity>>>(), AlbumViewInflater())
        }
        setup.j(AlbumItemBinder)
        setup.onClick(R.id.item, AlbumClickHandler(albumsFragment))
    }
}
