/*
 * invoke wires one adapter and its recycler view in a fixed order: row layout, then row binder,
 * then a touch helper. The helper's callbacks share adapter.models, reading drag flags from it and
 * reordering it in place on each move.
 */
package app.ui.callbacks

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import android.widget.TextView
import com.tunecho.music.R
import com.music.player.datum.bean.SongEntity
import drag.ItemOrientation
import java.lang.reflect.Modifier
import java.util.Collections

/**
 * The manual sort list: songs in item_drag_track rows (title and artist) that are dragged into
 * order in the directions each song's itemOrientationDrag allows; a drop reorders the models list
 * itself (the caller's list, which the adapter shows without copying).
 */
object SongDragSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        // The kind of SongEntity's class decides the pool: an interface type goes to
        // interfacePool, and any other class goes to typePool.
        if (Modifier.isInterface(SongEntity::class.java.modifiers)) {
            adapter.interfacePool[SongEntity::class] = DragTrackLayoutFactory()
        } else {
            adapter.typePool[SongEntity::class] = DragTrackLayoutProvider()
        }
        adapter.onBind {
            val song = getModel<SongEntity>()
            itemView.findViewById<TextView>(R.id.textView6)!!.text = song.title
            itemView.findViewById<TextView>(R.id.textView7)!!.text = song.artist
        }
        val helper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(rv: RecyclerView, holder: RecyclerView.ViewHolder): Int {
                // No model at that position, or a model that is not an ItemOrientation, gives drag
                // flags 0, so the row cannot be picked up. Swipe flags are always 0.
                val model = adapter.models.getOrNull(holder.bindingAdapterPosition) as? ItemOrientation
                return makeMovementFlags(model?.itemOrientationDrag ?: 0, 0)
            }

            override fun onMove(rv: RecyclerView, from: RecyclerView.ViewHolder, to: RecyclerView.ViewHolder): Boolean {
                val fromPos = from.bindingAdapterPosition
                val toPos = to.bindingAdapterPosition
                // Dragging row 2 onto row 3 swaps models 2 and 3, and then the adapter is told
                // that the item moved.
                Collections.swap(adapter.mutable, fromPos, toPos)
                adapter.notifyItemMoved(fromPos, toPos)
                // Returning true keeps the dragged view at its new place.
                return true
            }

            override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {}
        })
        adapter.itemTouchHelper = helper
        helper.attachToRecyclerView(recyclerView)
    }
}
