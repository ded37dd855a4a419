/*
 * PagerSnapHelper variant that starts from the parent's snap distance. For a horizontal layout it
 * adds a fixed amount to the x entry; for any other layout it sets x to 0.
 */
package app.media;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 水平滚动时在吸附距离上追加固定偏移
 */
public final class PageSnapHelper extends PagerSnapHelper {

    public int pageSize = 3; //每页显示数量

    public PageSnapHelper(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {

        // The parent's array is changed in place and returned; the y entry, out[1], always keeps
        // the parent's value.
        int[] out = super.calculateDistanceToFinalSnap(layoutManager, targetView);

        if (layoutManager.canScrollHorizontally()) {
            // Whatever DisplayUnits.toPx(1, 25) returns is truncated to int, so any fractional
            // part is dropped.
            out[0] += (int) androidx.fragment.app.DisplayUnits.toPx(1, 25);
        } else {
            out[0] = 0;
        }


        int pos = layoutManager.getPosition(targetView);
        int page = pos / pageSize;

        return out;
    }

}
