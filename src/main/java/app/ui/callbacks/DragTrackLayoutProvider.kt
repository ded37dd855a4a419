/*
 * Returns the draggable track item layout whatever the model or view type.
 */
package app.ui.callbacks

import com.tunecho.music.R

class DragTrackLayoutProvider : (Any, Number) -> Int {
    override fun invoke(model: Any, viewType: Number): Int {
        return R.layout.item_drag_track
    }
}
