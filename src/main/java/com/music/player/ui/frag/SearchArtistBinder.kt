/*
 * Binds a search artist row by obtaining its ItemSearchArtistBinding and hiding the like button.
 */
package com.music.player.ui.frag

import android.view.View
import com.drake.brv.BindingAdapter
import com.music.player.databinding.ItemSearchArtistBinding
import com.music.player.power.hide

object SearchArtistBinder : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(util: BindingAdapter.BindingViewHolder) {

        val findId = util.viewBinding

        // The binding is created once per holder through the generated static bind(View) and
        // stored on viewBinding, and later binds reuse it. The unchecked cast throws if the holder
        // caches a different binding type.
        val binding = if (findId == null) {
            val bound = ItemSearchArtistBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, util.itemView) as ItemSearchArtistBinding
            util.viewBinding = bound
            bound
        } else {
            findId as ItemSearchArtistBinding
        }
        binding.ivLike.hide()
    }

}
