/*
 * Binds a song row by showing the download button for non-local songs, showing the content line,
 * hiding the number view and selecting both text views.
 */
package com.music.player.ui.act

import com.drake.brv.BindingAdapter
import com.music.player.databinding.ItemSingleInfoBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.power.hideView
import com.music.player.power.showView

object SongItemBinder2 : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(p1: BindingAdapter.BindingViewHolder) {
        val songModel = p1.getModel<SongEntity>()
        val binding = p1.getBinding<ItemSingleInfoBinding>()
        if (!songModel.isLocal) {
            binding.downloadButton.showView()
        }
        // A TextView runs a marquee only while it is selected, so this matters where the layout
        // ellipsizes with marquee.
        binding.tvTitle.isSelected = true
        binding.tvContent.isSelected = true
        binding.tvContent.showView()
        binding.tvNo.hideView()
    }
}
