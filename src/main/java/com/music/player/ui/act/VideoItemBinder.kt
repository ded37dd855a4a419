/*
 * Sets textView6 to the song's spannable, and leaves rows without one untouched. The binding
 * already stored on the holder is reused, and one is bound and stored the first time.
 */
package com.music.player.ui.act

import com.music.player.databinding.ItemVideoBinding
import com.music.player.datum.bean.SongEntity

object VideoItemBinder : Function1<i7.d_2.a_2, Unit> {
    override fun invoke(holder: i7.d_2.a_2): Unit {
        val item = holder.d() as SongEntity
        val generatedSpannable = item.spannable
        if (generatedSpannable != null) {
            val binding = holder.e?.let { it as ItemVideoBinding }
                ?: ItemVideoBinding.bind(holder.itemView).also { holder.e = it }
            binding.textView6.text = generatedSpannable
        }
        return Unit
    }
}
