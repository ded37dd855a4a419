/*
 * Binds a song row in one of two modes, numbered or with its image, chosen by the isNumbered flag
 * given at construction.
 */
package com.music.player.ui.act

import android.view.ViewGroup
import com.music.player.databinding.ItemSingleInfoBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.power.hideView
import com.music.player.power.showView
import java.util.Locale

class SongItemBinder(
    private val isNumbered: Boolean,
) : (i7.d_2.a_2) -> Unit {
    override fun invoke(
        holder: i7.d_2.a_2,
    ) {
        val model = holder.d<SongEntity>()
        val binding = (holder.e ?: ItemSingleInfoBinding.bind(holder.itemView).also { holder.e = it }) as ItemSingleInfoBinding
        // downloadButton is shown only for songs whose isLocal is false.
        if (!model.isLocal) binding.downloadButton.showView()
        if (isNumbered) {
            // In numbered mode the image width is set to 1 and the image hidden, and tvNo shows
            // c() plus one padded to two digits, so 0 gives "01. " and 11 gives "12. "; Locale.US
            // keeps the digits ASCII.
            val layoutParams = binding.imageView.layoutParams as ViewGroup.LayoutParams
            layoutParams.width = 1
            binding.imageView.layoutParams = layoutParams
            binding.imageView.hideView()
            binding.tvNo.text = "%02d".format(Locale.US, holder.c() + 1) + ". "
            binding.tvNo.showView()
        } else {
            // Without numbering, tvContent is shown and tvNo hidden.
            binding.tvContent.showView()
            binding.tvNo.hideView()
        }
    }

}
