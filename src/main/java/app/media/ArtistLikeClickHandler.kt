package app.media

import app.callbacks.BaseRecyclerAdapter.AdapterItem
import app.track.AppScopes
import com.music.player.datum.bean.ArtistEntity
import com.music.player.datum.db.MusicDatabase
import com.music.player.ui.widget.QuickSearchDialog
import kotlinx.coroutines.launch

/**
 * The like button of a liked artist in QuickSearchDialog: the artist is no longer liked, so it
 * leaves the stored artists and the dialog's results.
 */
internal class ArtistLikeClickHandler(private val dialog: QuickSearchDialog) : (AdapterItem, Int) -> Unit {
    override fun invoke(item: AdapterItem, viewId: Int) {
        val artist = item.data as ArtistEntity
        AppScopes.ioScope.launch { MusicDatabase.CacheDao.delete(artist) }
        QuickSearchDialog.searchResults.value = QuickSearchDialog.searchResults.value.orEmpty().filter { it != artist }
    }
}
