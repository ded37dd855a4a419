/*
 * Handles a tap on an artist in the discovery list. It records the artist name, then opens the
 * artist info screen with the best identifier it can find. Last, it calls the host activity's
 * checkFirstIntAd with the "singerint" key.
 */
package app.ui.handlers

import android.content.Intent
import androidx.core.os.bundleOf
import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.api.ApiNewArtist
import com.music.player.power.MusicCatalog
import com.music.player.power.artistRecords
import com.music.player.power.recordArtist
import com.music.player.ui.act.DiscoveryArtistInfoActivity
import com.music.player.ui.frag.DiscoveryFragment

class DiscoveryArtistClickHandler(private val fragment: DiscoveryFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, id: Int) {

        val artistAux = holder.getModel<ApiNewArtist>()
        // The artist is recorded before any check, so it is stored even when no screen can be
        // opened.
        recordArtist(artistAux.artistName, artistRecords())

        // Identifiers are tried in order. First comes a non-empty channel id from MusicCatalog,
        // keyed by artist name. Then comes the model's non-empty artistIdString. Both are sent
        // under the "artistIdString" extra.
        val channelId = MusicCatalog.artistChannelIds[artistAux.artistName]
        if (!channelId.isNullOrEmpty()) {
            // If activityCallback is null, no screen opens and the tap only records the artist.
            fragment.activityCallback?.run {
                startActivity(Intent(this, DiscoveryArtistInfoActivity::class.java).putExtras(
                    bundleOf("artistIdString" to channelId)
                ))
            }
        } else if (!artistAux.artistIdString.isNullOrEmpty()) {
            fragment.activityCallback?.run {
                startActivity(Intent(this, DiscoveryArtistInfoActivity::class.java).putExtras(
                    bundleOf("artistIdString" to artistAux.artistIdString)
                ))
            }
        }else{
            // As a last resort the numeric artistId is sent under a different extra key,
            // "artistId" instead of "artistIdString".
            fragment. activityCallback?.run {
                startActivity(Intent(this, DiscoveryArtistInfoActivity::class.java).putExtras(
                    bundleOf("artistId" to artistAux.artistId)
                ))
            }
        }
        fragment.activityCallback?.checkFirstIntAd("singerint")
    }
}
