/*
 * Opens the artist page for a tapped album on the tag genre screen. It records an artist click
 * with the current page source, then starts DiscoveryArtistInfoActivity with the album's artistId
 * under the key artistId.
 */
package app.ui.callbacks

import android.content.Intent
import androidx.core.os.bundleOf
import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.api.ApiTagAlbum
import com.music.player.power.getPageSource
import com.music.player.power.recordArtistClick
import com.music.player.ui.act.DiscoveryArtistInfoActivity
import com.music.player.ui.act.TagGenreActivity

class TagAlbumClickAction(
    val activity: TagGenreActivity
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    private fun onClick(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val album = holder.getModel<ApiTagAlbum>()
        val artistId = album.artistId
        // The click is recorded before navigation and uses the artist name, while the artist id
        // goes into the extras.
        recordArtistClick(album.artistName, getPageSource())
        val bundle = bundleOf("artistId" to artistId)
        activity.startActivity(Intent(activity, DiscoveryArtistInfoActivity::class.java).putExtras(bundle))
    }

    override fun invoke(itemView: BindingAdapter.BindingViewHolder, position: Int) {
        onClick(itemView, position)
    }
}
