/*
 * Handles a tap on an artist row by opening DiscoveryArtistInfoActivity by class name with the
 * row's ArtistEntity id. If the try block succeeds, the id goes in "artistId"; if it throws, the
 * artist's title is recorded and the id goes in "artistIdString".
 */
package com.music.player.ui.frag

import android.content.Intent
import androidx.core.os.bundleOf
import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.ArtistEntity
import com.music.player.power.recordArtistClick as recordTitle
import com.music.player.power.eventTag as titleRecords

object ArtistItemClick : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(
        adapterItem: BindingAdapter.BindingViewHolder,
        index: Int,
    ) {
        val context = adapterItem.context
        val data = adapterItem.getModel<ArtistEntity>()
        val id = data.id

        try {
            // The parsed value is discarded, and the parse only decides the branch: "123" stays
            // here, while "abc" throws and takes the catch path.
            id.toLong()
            val bundle = bundleOf("artistId" to id)
            val it1 = Intent().setClassName(context, "com.music.player.ui.act.DiscoveryArtistInfoActivity").putExtras(bundle)
            context.startActivity(it1)
        } catch (e: Exception) {
            // Non-numeric ids are opened by their string form
            recordTitle(data.title, titleRecords())
            val bundle = bundleOf("artistIdString" to id)
            context.startActivity(
                Intent().setClassName(
                    context, "com.music.player.ui.act.DiscoveryArtistInfoActivity"
                ).putExtras(bundle)
            )

        }
    }
}
