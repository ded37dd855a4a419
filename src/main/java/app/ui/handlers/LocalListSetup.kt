/*
 * Configures the local list's BindingAdapter. It registers an inflater for Pair<String,
 * MutableList<SongEntity>> models, then attaches a bind handler and an item click handler that
 * both hold the same LocalFragment.
 */
package app.ui.handlers

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.frag.LocalFragment
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class LocalListSetup(private val localFragment: LocalFragment) :
    Function2<BindingAdapter, RecyclerView, kotlin.Unit> {

    override fun invoke(
        setup: BindingAdapter,
        it: RecyclerView
    ) {
        // Interface model types go to their own pool
        if (Modifier.isInterface(Pair::class.java.modifiers)) {
            setup.interfacePool.put(typeOf<Pair<String, MutableList<SongEntity>>>(), AlbumLayoutInflater()
            )
        } else {
            setup.typePool.put(typeOf<Pair<String, MutableList<SongEntity>>>(), AlbumCellInflater()
            )
        }
        setup.onBind(LocalAlbumBindHandler(localFragment))
        // Clicks are matched by this id, which comes from com.mbridge.msdk.R rather than the app's
        // own R class.
        setup.onClick(com.mbridge.msdk.R.id.item, LocalAlbumClickHandler(localFragment))
    }
}
