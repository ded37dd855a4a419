/*
 * Binds a search artist row, building its view binding once and then hiding the like icon.
 */
package app.media

import android.view.View
import app.callbacks.BaseRecyclerAdapter.AdapterItem
import com.music.player.databinding.ItemSearchArtistBinding
import com.music.player.power.hide

internal object SearchArtistViewBinder : (AdapterItem) -> Unit {
    override fun invoke(item: AdapterItem) {
        // A cached binding is reused; otherwise the static bind(View) is called by reflection,
        // with a null receiver, and stored on the item for later binds.
        val binding = (item.viewBinding
                ?: (ItemSearchArtistBinding::class.java.getMethod("bind", View::class.java)
                    .invoke(null, item.itemView) as ItemSearchArtistBinding)
                    .also { item.viewBinding = it }) as ItemSearchArtistBinding

        binding.ivLike.hide()
    }
}
