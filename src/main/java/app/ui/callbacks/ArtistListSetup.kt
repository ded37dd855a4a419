/*
 * Configures the artist search list adapter. ArtistEntity is registered with either
 * ArtistSearchLayoutFactory or SearchArtistItemSetup, depending on the check's result. An
 * ArtistItemClickHandler built from the activity is then attached for the item view id.
 */
package app.ui.callbacks

import androidx.recyclerview.widget.RecyclerView
import com.music.player.datum.bean.ArtistEntity
import com.music.player.ui.act.SearchArtistActivity

class ArtistListSetup(private val activity: SearchArtistActivity) : (i7.d_2, RecyclerView) -> Unit {
    override fun invoke(adapter: i7.d_2, it: RecyclerView) {
        // Interface model types are registered in a separate pool
        if (androidx.recyclerview.widget.a_2.h(adapter, "\$this\$setup", it, "it", ArtistEntity::class.java)) {
            adapter.q.put(
                ArtistEntity::class, ArtistSearchLayoutFactory()
            )
        } else {
            adapter.p.put(
                ArtistEntity::class, SearchArtistItemSetup()
            )
        }
        adapter.k(com.mbridge.msdk.R.id.item, ArtistItemClickHandler(activity))
    }
}
