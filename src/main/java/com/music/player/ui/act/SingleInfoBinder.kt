/*
 * Binds a single-song info row. It reuses the row's cached ItemSingleInfoBinding or creates it by
 * reflection on the first bind. It shows the download button only for songs not marked isLocal,
 * sets both text views selected, shows tvContent and calls gone on tvNo, the same way for every
 * song.
 */
package com.music.player.ui.act

import android.view.View
import app.callbacks.BaseRecyclerAdapter
import com.music.player.databinding.ItemSingleInfoBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.power.gone
import com.music.player.power.show

/*** 单曲信息绑定
 */
object SingleInfoBinder : (BaseRecyclerAdapter.AdapterItem) -> Unit {
    override fun invoke(adapterItem: BaseRecyclerAdapter.AdapterItem) {
        val songEntity = adapterItem.getModel<SongEntity>()
        val viewBinding = adapterItem.viewBinding
        // Bind the view once through the generated static bind(View) and cache it on the holder
        val binding = if (viewBinding == null) {
            (ItemSingleInfoBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, adapterItem.itemView) as ItemSingleInfoBinding).also { adapterItem.viewBinding = it }
        } else {
            viewBinding as ItemSingleInfoBinding
        }
        // For local songs the button's visibility is not touched on this bind.
        if (!songEntity.isLocal) {
            binding.downloadButton.show()
        }
        binding.tvTitle.isSelected = true
        binding.tvContent.isSelected = true
        binding.tvContent.show()
        binding.tvNo.gone()
    }
}
