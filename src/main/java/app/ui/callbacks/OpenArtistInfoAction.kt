/*
 * Closes the more dialog, starts the artist info activity with artistId in its extras, then calls
 * checkFirstIntAd with singerint.
 */
package app.ui.callbacks

import android.content.Intent
import androidx.core.os.bundleOf
import com.music.player.ui.act.DailyRecommendTracksActivity
import com.music.player.ui.act.DiscoveryArtistInfoActivity
import com.music.player.ui.widget.MoreDialog
import kotlin.jvm.internal.Lambda

class OpenArtistInfoAction(
    private val dialog: MoreDialog,
    private val activity: DailyRecommendTracksActivity,
    private val artistId: Long
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        // The receiving screen must read the id under this key as a Long.
        val bundle = bundleOf("artistId" to artistId)
        activity.startActivity(Intent(activity, DiscoveryArtistInfoActivity::class.java).putExtras(bundle))
        activity.checkFirstIntAd("singerint")
    }
}
