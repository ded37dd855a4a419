/*
 * Binds a row in the artist selection list. The view binding is created once per holder by calling
 * the generated static bind method through reflection, then cached on the holder for later binds.
 * An artist with an empty id gets its item view hidden and made unclickable. The entity's check
 * state is then pushed back into the adapter for that position.
 */
package com.music.player.ui.act

import android.view.View
import com.music.player.databinding.ItemSelectArtistBinding
import com.music.player.datum.bean.ArtistEntity
import com.music.player.power.hideView
import com.music.player.power.showView
import app.callbacks.BaseRecyclerAdapter

class SelectArtistBinder(private val adapter: BaseRecyclerAdapter) :
    (BaseRecyclerAdapter.AdapterItem) -> Unit {

    override fun invoke(holder: BaseRecyclerAdapter.AdapterItem) {
        val binding = holder.binding as ItemSelectArtistBinding?
            ?: (ItemSelectArtistBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, holder.itemView) as ItemSelectArtistBinding)
                .also { holder.binding = it }
        val item = adapter.item(holder.position()) as ArtistEntity
        binding.item.apply {
            if (item.id.isEmpty()) {
                hideView()
                binding.item.isClickable = false
            } else {
                showView()
                binding.item.isClickable = true
            }
        }
        adapter.updateCheck(holder.position(), item.check)
    }
}
