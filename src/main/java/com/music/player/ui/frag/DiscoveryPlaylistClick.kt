/*
 * Handles taps on the discovery playlist strip. The last row acts as the import entry and opens
 * playlist import through the fragment's activity. Any other row opens PlayListInfoActivity with
 * its CustomPlaylist under "custom_play_list" and then calls checkFirstIntAd with the tag
 * "cuslistint".
 */
package com.music.player.ui.frag

import android.content.Intent
import androidx.core.os.bundleOf
import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.CustomPlaylist
import com.music.player.power.logEvent
import com.music.player.power.openPlaylistImport
import com.music.player.ui.act.PlayListInfoActivity

class DiscoveryPlaylistClick(
    private val adapter: BindingAdapter,
    private val fragment: DiscoveryFragment
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(
        util: BindingAdapter.BindingViewHolder,
        index: Int,
    ) {
        val bindData = util.getModel<CustomPlaylist>()
        // The import entry is picked by position, not by the model's type, so it must remain the
        // adapter's last item. Each branch logs its own event before acting.
        if (adapter.itemCount - 1 == util.modelPosition) {
            logEvent("import_from_distab")
            val activity = fragment.activityCallback
            if (activity != null) openPlaylistImport(activity, false)
        } else {
            logEvent("importplaylist_dis")
            val getParentBinding =
                bundleOf("custom_play_list" to bindData)
            val intent = Intent(util.context, PlayListInfoActivity::class.java)
                .putExtras(getParentBinding)
            util.context.startActivity(intent)
            // When activityCallback is null, the ad check is skipped here, just as the import is
            // skipped in the other branch.
            val adCallback = fragment.activityCallback
            adCallback?.checkFirstIntAd(tag = "cuslistint")
        }
    }

}
