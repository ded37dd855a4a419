/*
 * Attaches a DragStartTouchListener, built from the adapter and the bound holder, to each item's
 * ivDrag view, so touches on that handle reach the listener.
 */
package app.ui.callbacks

import android.view.View
import app.callbacks.BaseRecyclerAdapter
import com.tunecho.music.R.id as ViewIds

class DragHandleBinder(val adapter: BaseRecyclerAdapter) :
    Function2<BaseRecyclerAdapter.AdapterItem, Int, Unit> {
    override fun invoke(holder: BaseRecyclerAdapter.AdapterItem, position: Int) {
        // The item layout must contain ivDrag, or the non-null assertion throws.
        val dragHandle: View = holder.itemView.findViewById<View>(ViewIds.ivDrag)!!
        dragHandle.setOnTouchListener(DragStartTouchListener(adapter, holder))
    }
}
