/*
 * Plays the clicked song within the list this handler was built with. It passes the item's
 * context, that list and the clicked song to playSongFromList. The list is captured at
 * construction, not read from the adapter.
 */
package app.ui.handlers

import app.callbacks.BaseRecyclerAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.power.playSongFromList

internal class SongClickHandler(
    private val songs: List<SongEntity>,
) : (BaseRecyclerAdapter.AdapterItem, Any?) -> Unit {

    override fun invoke(
        adapterItem: BaseRecyclerAdapter.AdapterItem,
        viewId: Any?,
    ) {
        val song = android.support.v4.media.session.g_2.j(viewId as Number, adapterItem, "\$this\$onClick") as SongEntity
        playSongFromList(adapterItem.context, songs, song)
    }
}
