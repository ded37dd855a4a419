/*
 * Binds one row of the discovery screen's new-artist list. It sets the row's margins depending on
 * whether it is first, last or in between, then loads the artist's cover into a circular image.
 * Each holder creates its row's view binding once and keeps it, so later binds reuse that binding.
 */
package app.ui.handlers

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMarginsRelative
import com.music.player.databinding.FragmentDiscoveryBinding
import com.music.player.databinding.ItemNewArtistBinding
import com.music.player.datum.bean.api.ApiNewArtist
import com.music.player.power.resolveImageUrl
import com.tunecho.music.R

class NewArtistItemBinder(
    private val binding: FragmentDiscoveryBinding
) : (i7.d_2.a_2) -> Unit {
    override fun invoke(holder: i7.d_2.a_2) {
        // Size minus one is the index compared below to pick the last row's margins; an empty
        // result gives -1.
        val lastPosition = s8.b_2.z(binding.rvNewArtist).size - 1
        val artistSmallSize = androidx.fragment.app.DisplayUnits.toPx(1, 20).toInt()
        val padding = androidx.fragment.app.DisplayUnits.toPx(1, 15).toInt()
        val itemView = bindingOf(holder).item
        
        // Set margins for first, last, and middle items
        val isFirst = 0 == holder.c()
        val isLast = lastPosition == holder.c()
        // The first-row check runs before the last-row check, so in a one-item list, where both
        // hold, the row gets only the first-row margins and no end margin.
        if (isFirst) {
            itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                updateMarginsRelative(start = artistSmallSize, end = 0, bottom = 0)
            }
        } else if (isLast) {
            itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                updateMarginsRelative(start = padding, end = artistSmallSize, bottom = 0)
            }
        } else {
            // Middle rows get only a start gap; every branch also resets the end and bottom
            // margins to zero.
            itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                updateMarginsRelative(start = padding, end = 0, bottom = 0)
            }
        }

        val artist = holder.d<ApiNewArtist>()
        val coverImg = artist.artistCoverImg
        // Null and empty id strings both count as no id, and that flag is passed to
        // resolveImageUrl with the cover value.
        val hasArtistId = artist.artistIdString.isNullOrEmpty().not()
        val finalUrl = coverImg.resolveImageUrl(hasArtistId)
        val imageView = bindingOf(holder).imageView
        // Glide shows the artist placeholder until the image loads and crops the result to a
        // circle.
        com.bumptech.glide.Glide.with(imageView).load(finalUrl).placeholder(R.mipmap.artist)
            .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()).into(imageView)
    }

    // Reuses the holder's cached binding, binding the item view on first use
    private fun bindingOf(holder: i7.d_2.a_2): ItemNewArtistBinding {
        val cached = holder.e
        if (cached != null) return cached as ItemNewArtistBinding
        // The generated static bind method is looked up by reflection and called with the holder's
        // item view.
        val bound = ItemNewArtistBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, holder.itemView) as ItemNewArtistBinding
        // Storing it here means the reflective bind runs at most once per holder.
        holder.e = bound
        return bound
    }
}
