/*
 * Hides the soft keyboard whenever the user starts dragging the RecyclerView this listener is
 * attached to.
 */
package app.ads2

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils

class ScrollStateListener : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // 1: the user started dragging the list
        if (newState == 1) {
            KeyboardUtils.hideSoftInput(recyclerView)
        }
    }
}
