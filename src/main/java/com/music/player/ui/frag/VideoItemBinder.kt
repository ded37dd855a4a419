/*
 * Caches the row's ItemVideoBinding on the holder on first bind and hides its ivMore view on every
 * bind.
 */
package com.music.player.ui.frag

import com.music.player.databinding.ItemVideoBinding
import com.music.player.power.hide
import app.callbacks.d_2

/**
 * Binder for video item (hides more button).
 */
object VideoItemBinder : (d_2.a_2) -> Unit {

    override fun invoke(holder: d_2.a_2) {
        val vb = holder.e as ItemVideoBinding?
            ?: ItemVideoBinding.bind(holder.itemView).also { holder.e = it }
        vb.ivMore.hide()
    }
}
