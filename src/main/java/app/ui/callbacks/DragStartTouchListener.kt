/*
 * Starts dragging its row as soon as a touch goes down on the view it is attached to.
 */
package app.ui.callbacks

import android.view.MotionEvent
import android.view.View
import app.callbacks.BaseRecyclerAdapter

class DragStartTouchListener(
    private val adapter: BaseRecyclerAdapter,
    private val holder: BaseRecyclerAdapter.ViewHolder
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            adapter.itemTouchHelper?.startDrag(holder)
        }
        // Every event is consumed, even when no itemTouchHelper is set.
        return true
    }
}
