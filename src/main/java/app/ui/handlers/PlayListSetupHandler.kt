package app.ui.handlers

import androidx.recyclerview.widget.RecyclerView
import app.callbacks.d_2
import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.CustomPlaylist
import com.music.player.ui.frag.PlayListFragment
import com.tunecho.music.R
import kotlin.reflect.typeOf

/**
 * Builds one of the Library tab's playlist lists: item_playlist rows, bound by PlaylistItemBinder
 * (the last row gets the bottom space above the tab bar), opened on a tap, the more menu on ivMore.
 */
class PlayListSetupHandler(
    private val fragment: PlayListFragment
) : (d_2, RecyclerView) -> Unit {

    override fun invoke(setup: d_2, it: RecyclerView) {
        setup.p[typeOf<CustomPlaylist>()] = PlaylistItemFactory()
        setup.m = PlaylistItemBinder(setup as BindingAdapter, androidx.fragment.app.DisplayUnits.toPx(1, 80).toInt())
        setup.k(R.id.item, PlaylistClickAction(fragment))
        setup.k(R.id.ivMore, PlaylistMoreClickHandler(fragment))
    }
}
