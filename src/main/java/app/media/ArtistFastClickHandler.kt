/*
 * Handles a quick click on an artist row in the quick-search dialog by launching SaveArtistJob for
 * that artist through the dialog context's safeLaunchIO; the index is ignored.
 */
package app.media

import app.callbacks.BaseRecyclerAdapter.AdapterItem
import com.music.player.datum.bean.ArtistEntity
import com.music.player.power.safeLaunchIO
import com.music.player.ui.widget.QuickSearchDialog
import kotlinx.coroutines.CoroutineScope

internal class ArtistFastClickHandler(
    private val dialog: QuickSearchDialog
) : (AdapterItem, Number) -> Unit {
    override fun invoke(item: AdapterItem, index: Number) {
        val data = item.data as ArtistEntity
        dialog.context.safeLaunchIO(SaveArtistJob(data, null) as suspend CoroutineScope.() -> Unit)
    }
}
