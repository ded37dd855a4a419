/*
 * Handles a click on an artist row. It reads the row's pair of display name and song list, logs
 * the click with the current source, and opens one of two artist screens depending on the
 * fragment's requiresPermission flag. After either launch it calls checkFirstIntAd with
 * "singerint", so that check always follows the navigation.
 */
package app.ui.handlers

import android.content.Intent
import android.text.SpannableString
import androidx.core.os.bundleOf
import app.callbacks.BaseRecyclerAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.power.currentSource
import com.music.player.power.logArtistClick
import com.music.player.ui.act.ArtistInfoActivity
import com.music.player.ui.act.DiscoveryArtistInfoActivity
import com.music.player.ui.frag.ArtistsFragment

internal class ArtistClickHandler2(
    private val fragment: ArtistsFragment,
) : (BaseRecyclerAdapter.AdapterItem, Any?) -> Unit {

    override fun invoke(
        adapterItem: BaseRecyclerAdapter.AdapterItem,
        viewId: Any?,
    ) {
        val item = android.support.v4.media.session.g_2.j(viewId as Number, adapterItem, "\$this\$onClick") as Pair<*, *>
        // Only the first song is used. A click on an empty list returns before any logging or
        // navigation.
        val artistName = (item.second as List<*>).getOrNull(0) as SongEntity? ?: return
        logArtistClick(artistName.artist, currentSource())
        // The discovery screen gets only the artist id. The local screen gets the display name as
        // plain text and the whole song list.
        if (fragment.requiresPermission) {
            adapterItem.context.startActivity(
                Intent(adapterItem.context, DiscoveryArtistInfoActivity::class.java)
                    .putExtras(
                        bundleOf(
                            "artistId" to artistName.artistId,
                        ),
                    ),
            )
        } else {
            adapterItem.context.startActivity(
                Intent(adapterItem.context, ArtistInfoActivity::class.java)
                    .putExtras(
                        bundleOf(
                            "artist" to (item.first as SpannableString).toString(),
                            "song_list" to item.second,
                        ),
                    ),
            )
        }
        // When activityCallback is null, the check is skipped.
        fragment.activityCallback?.checkFirstIntAd("singerint")
    }
}
