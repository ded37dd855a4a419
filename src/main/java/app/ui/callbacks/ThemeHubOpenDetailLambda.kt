/*
 * Opens the theme hub detail screen for the tapped item.
 */
package app.ui.callbacks

import android.content.Intent
import app.callbacks.BaseRecyclerAdapter
import androidx.core.os.bundleOf
import com.music.player.ui.act.ThemeHubActivity
import com.music.player.ui.act.ThemeHubDetailActivity

class ThemeHubOpenDetailLambda(
    private val activity: ThemeHubActivity,
) : (BaseRecyclerAdapter.AdapterItem, Number) -> Unit {
    override fun invoke(
        holder: BaseRecyclerAdapter.AdapterItem,
        number: Number,
    ) {
        number.toInt()
        // Only the tapped item's adapter position is passed, under the key "position". The detail
        // screen has to resolve the item from that index.
        val bundle1 = bundleOf(
            "position" to holder.itemPosition,
        )
        Intent(activity, ThemeHubDetailActivity::class.java)
            .putExtras(bundle1)
            .apply(activity::startActivity)
    }
}
