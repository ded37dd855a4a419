/*
 * Returns the single info item layout for every model and position.
 */
package app.ui.callbacks

import com.tunecho.music.R

class SingleInfoLayoutFactory5 : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return R.layout.item_single_info
    }
}
