/*
 * Opens the artist info screen for a clicked artist row, choosing the extra key by whether the
 * artist id parses as a Long.
 */
package app.media

import android.content.Intent
import androidx.core.os.bundleOf
import app.callbacks.BaseRecyclerAdapter.AdapterItem
import com.music.player.datum.bean.ArtistEntity
import com.music.player.power.currentSource
import com.music.player.power.logArtistClick
import com.music.player.ui.act.DiscoveryArtistInfoActivity

internal object ArtistItemClickHandler : (AdapterItem, Number) -> Unit {
    override fun invoke(item: AdapterItem, index: Number) {
        val ctx = item.context
        val data = item.data as ArtistEntity
        val idStr = data.id
        // A numeric id such as "123" goes out under "artistId"; a non-numeric id such as "UCxyz"
        // makes toLong throw, so the catch logs the click and sends it under "artistIdString".
        // Both keys carry the id as a String.
        try {
            // Only a parse check; the parsed value is discarded.
            data.id.toLong()
            ctx.startActivity(
                Intent(ctx, DiscoveryArtistInfoActivity::class.java).apply {
                    putExtras(bundleOf("artistId" to idStr))
                }
            )
        } catch (e: Exception) {
            // Only reached on the non-numeric path, so numeric ids are not logged here.
            logArtistClick(data.title, currentSource())
            ctx.startActivity(
                Intent(ctx, DiscoveryArtistInfoActivity::class.java).apply {
                    putExtras(bundleOf("artistIdString" to idStr))
                }
            )
        }
    }
}
