/*
 * Binds an artist item by caching its view binding on the holder and then sizing it from the
 * item's position among the recycler view's models. Items near the end get an end margin, and the
 * final item gets a different width from the rest.
 */
package com.music.player.ui.widget

import android.view.ViewGroup.MarginLayoutParams
import androidx.activity.ContextHolder
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMarginsRelative
import androidx.fragment.app.DisplayUnits
import androidx.recyclerview.widget.RecyclerView
import com.music.player.databinding.ItemDiscoveryArtistBinding
import extensions.models
import app.callbacks.BaseRecyclerAdapter

class ArtistItemBinder(
    private val recyclerView: RecyclerView,
    private val spanCount: Int
) : (BaseRecyclerAdapter.AdapterItem) -> Unit {
    override fun invoke(holder: BaseRecyclerAdapter.AdapterItem) {
        // The binding is created once per holder and reused on later binds.
        val binding = (holder.viewBinding as ItemDiscoveryArtistBinding?) ?: ItemDiscoveryArtistBinding.bind(holder.itemView).also { holder.viewBinding = it }

        val range = 0..(recyclerView.models.size - 1)
        // Items of the trailing block get an end margin.
        val range3 = (range.last - spanCount - 1)..range.last
        if (holder.position() in range3) {
            binding.item.updateLayoutParams<MarginLayoutParams> {
                updateMarginsRelative(0, 0, DisplayUnits.toPx(1, 20).toInt(), 0)
            }
        } else {
            // Margins are reset because a recycled holder would otherwise keep the end margin from
            // an earlier trailing position.
            binding.item.updateLayoutParams<MarginLayoutParams> {
                updateMarginsRelative(0, 0, 0, 0)
            }
        }

        // Only the final position uses the smaller subtraction from the screen width, so it is
        // wider than every other item.
        if (holder.position() >= range.last) {
            binding.item.updateLayoutParams<MarginLayoutParams> {
                width = ContextHolder.appContext().resources.displayMetrics.widthPixels - DisplayUnits.toPx(1, 22).toInt()
            }
        } else {
            binding.item.updateLayoutParams<MarginLayoutParams> {
                width = ContextHolder.appContext().resources.displayMetrics.widthPixels - DisplayUnits.toPx(1, 140).toInt()
            }
        }
    }

}
