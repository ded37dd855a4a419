/*
 * RecyclerView holder used by BaseLoopAdapter for each row; it adds a per-holder SparseArray of
 * views, keyed by int, that starts empty.
 */
package app.ui.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class LoopViewHolder<T> extends RecyclerView.ViewHolder {

    public final SparseArray<View> views = new SparseArray<View>();

    public LoopViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
