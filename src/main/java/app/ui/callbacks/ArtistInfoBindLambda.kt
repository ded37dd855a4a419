package app.ui.callbacks

import android.view.View
import app.callbacks.BaseRecyclerAdapter
import com.music.player.databinding.ItemSingleInfoBinding
import com.music.player.power.concealView
import com.music.player.ui.act.ArtistInfoActivity

/**
 * Binds one row of the artist song list. The view binding is created on a holder's first bind and
 * reused on every later bind.
 */
class ArtistInfoBindLambda(
    private val activity: ArtistInfoActivity,
) : (BaseRecyclerAdapter.AdapterItem) -> Unit {
    override fun invoke(adapterItem: BaseRecyclerAdapter.AdapterItem) {
        // Bind the item view on first use and cache the binding on the holder
        val cached = adapterItem.viewBinding
        val binding = if (cached == null) {
            // bind(View) is a static method, so it is invoked with a null receiver.
            val bound = ItemSingleInfoBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, adapterItem.itemView) as ItemSingleInfoBinding
            adapterItem.viewBinding = bound
            bound
        } else {
            cached as ItemSingleInfoBinding
        }
        // The last song has no divider below it
        if (adapterItem.itemPosition == (activity.songs?.let { it.size - 1 } ?: 0)) {
            // With no song list the compared index is 0, so only the first row hides its divider.
            binding.viewDivider.concealView()
        }
    }
}
