/*
 * Binds an artist row in the select-artist list, hiding and disabling it when the artist id is
 * empty and showing and enabling it otherwise.
 */
package com.music.player.ui.act

import com.music.player.databinding.ItemSelectArtistBinding
import com.music.player.datum.bean.ArtistEntity
import com.music.player.power.hideView
import com.music.player.power.showView

class ArtistItemBinder(
    private val adapter: i7.d_2,
) : (i7.d_2.a_2) -> Unit {
    override fun invoke(
        holder: i7.d_2.a_2,
    ) {
        // The binding is made on the first bind, stored in holder.e and cast back on later binds.
        val binding = (holder.e ?: ItemSelectArtistBinding.bind(holder.itemView).also { holder.e = it }) as ItemSelectArtistBinding
        val artist = adapter.e(holder.c()) as ArtistEntity
        if (artist.id.isEmpty()) {
            binding.item.hideView()
            binding.item.isClickable = false
        } else {
            binding.item.showView()
            binding.item.isClickable = true
        }
    }

}
