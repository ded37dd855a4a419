/*
 * Binds a single-info song row for the private radio list, creating its view binding through
 * reflection on the first bind and caching it on the holder.
 */
package com.music.player.ui.act

import android.view.View
import com.music.player.databinding.ItemSingleInfoBinding
import com.music.player.power.hideView
import com.music.player.power.showView
import app.callbacks.BaseRecyclerAdapter

object SingleInfoBinder2 : (BaseRecyclerAdapter.AdapterItem) -> Unit {

    override fun invoke(holder: BaseRecyclerAdapter.AdapterItem) {
        val binding = holder.binding as ItemSingleInfoBinding?
            ?: (ItemSingleInfoBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, holder.itemView) as ItemSingleInfoBinding)
                .also { holder.binding = it }
        binding.downloadButton.showView()
        // Both text lines are marked selected, which a TextView needs before it will scroll a
        // marquee when its layout uses that ellipsize mode.
        binding.tvTitle.isSelected = true
        binding.tvContent.isSelected = true
        binding.tvContent.showView()
        binding.tvNo.hideView()
    }
}
