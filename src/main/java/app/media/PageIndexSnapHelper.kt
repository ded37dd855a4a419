/*
 * Pager snap helper that reports a page index each time it computes the snap distance for a target
 * view, then leaves the snapping itself to the standard behaviour.
 */
package app.media

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

internal class PageIndexSnapHelper(
    private val onPageChanged: (Int) -> Unit,
) : PagerSnapHelper() {
    private val spanCount = 4

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray? {
        val position = layoutManager.getPosition(targetView)
        // With four items per page, position 9 reports page 2, because integer division drops the
        // remainder.
        onPageChanged(position / spanCount)
        return super.calculateDistanceToFinalSnap(layoutManager, targetView)
    }
}
