/*
 * Plays a tapped track with the adapter's current models as the queue, so the queue follows
 * whatever order and contents the list shows at tap time.
 */
package app.ui.handlers

import app.callbacks.BaseRecyclerAdapter
import com.drake.brv.BindingAdapter
import com.music.player.databinding.FragmentTracksBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.power.playSongs

/**
 * Plays the tapped track within the tracks the list shows now.
 */
class TrackClickHandler(
    private val adapter: BaseRecyclerAdapter,
    @Suppress("unused") private val binding: FragmentTracksBinding,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        // The list cast is unchecked, so no element is checked here.
        @Suppress("UNCHECKED_CAST")
        playSongs(holder.context, adapter.models as List<SongEntity>, holder.getModel<SongEntity>())
    }
}
