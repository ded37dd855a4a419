/*
 * Returns the drag track item layout for every model and position.
 */
package app.ui.callbacks

import com.tunecho.music.R

class DragTrackLayoutFactory : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return R.layout.item_drag_track
    }
}
