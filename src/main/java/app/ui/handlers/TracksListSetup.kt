/*
 * Sets up a tracks recycler adapter. It registers the item_track layout for SongEntity models,
 * adds TrackBindAction, and wires two click targets. Row clicks go to a handler holding the
 * adapter and the fragment binding, while the more button goes to one holding the fragment.
 */
package app.ui.handlers

import androidx.recyclerview.widget.RecyclerView
import app.callbacks.BaseRecyclerAdapter
import com.music.player.databinding.FragmentTracksBinding
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.frag.TracksFragment
import com.tunecho.music.R
import kotlin.reflect.typeOf

internal class TracksListSetup(
    private val binding: FragmentTracksBinding,
    private val fragment: TracksFragment,
) : (BaseRecyclerAdapter, RecyclerView) -> Unit {

    override fun invoke(
        baseRecyclerAdapter: BaseRecyclerAdapter,
        recyclerView: RecyclerView,
    ) {
        // Interface models and concrete models are registered in separate pools.
        if (androidx.recyclerview.widget.a_2.h(baseRecyclerAdapter, "\$this\$setup", recyclerView, "it", SongEntity::class.java)) {
            baseRecyclerAdapter.interfaceFactories[typeOf<SongEntity>()] = TrackLayoutFactory()
        } else {
            // Both branches key the factory by typeOf<SongEntity>(), and differ only in which map
            // receives it.
            baseRecyclerAdapter.layoutFactories[typeOf<SongEntity>()] =
                { viewGroup: Any, viewType: Int -> androidx.activity.b_2.f(viewType as Number, viewGroup, "\$this\$null", R.layout.item_track) }
        }
        baseRecyclerAdapter.addBindAction(TrackBindAction)
        // Clicks are matched by view id: R.id.root for the whole row and R.id.ivMore for the more
        // button.
        baseRecyclerAdapter.addClickListener(R.id.root, TrackClickHandler(baseRecyclerAdapter, binding))
        baseRecyclerAdapter.addClickListener(R.id.ivMore, TrackMoreClickHandler(fragment))
    }
}
