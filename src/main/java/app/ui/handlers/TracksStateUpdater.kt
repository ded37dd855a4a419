/*
 * Shows the track list when it has items and the empty state otherwise; on null or empty input the
 * adapter keeps its previous models.
 */
package app.ui.handlers

import com.drake.brv.BindingAdapter
import com.music.player.databinding.FragmentTracksBinding

class TracksStateUpdater(
    private val adapter: BindingAdapter,
    private val tracksBinding: FragmentTracksBinding
) : (List<Any?>?) -> Unit {
    override fun invoke(itemList: List<Any?>?) {
        val stateView = tracksBinding.state
        if (itemList.isNullOrEmpty()) {
            stateView.showEmpty(null)
        } else {
            adapter.models = itemList
            stateView.showContent(null)
        }
    }
}
