/*
 * Configures the discovery tab's new-artist adapter. ApiNewArtist models map to
 * NewArtistItemFactory's layout, and NewArtistItemBinder fills each row using the fragment's
 * binding. A tap on the item view goes to DiscoveryArtistClickHandler with the fragment.
 */
package app.ui.handlers

import androidx.recyclerview.widget.RecyclerView
import app.callbacks.BaseRecyclerAdapter
import com.music.player.databinding.FragmentDiscoveryBinding
import com.music.player.datum.bean.api.ApiNewArtist
import com.music.player.ui.frag.DiscoveryFragment
import kotlin.reflect.typeOf

/** Sets up the discovery tab's row of new artists: item_new_artist rows that open the artist. */
class NewArtistSetupHandler(
    private val binding: FragmentDiscoveryBinding,
    private val fragment: DiscoveryFragment
) : (BaseRecyclerAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BaseRecyclerAdapter, recyclerView: RecyclerView) {
        adapter.typePool[typeOf<ApiNewArtist>()] = NewArtistItemFactory()
        adapter.onBind(NewArtistItemBinder(binding))
        adapter.onClick(com.mbridge.msdk.R.id.item, DiscoveryArtistClickHandler(fragment))
    }
}
