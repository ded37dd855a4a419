/*
 * Chooses item_single_info for every model and position.
 */
package app.ui.callbacks

import com.tunecho.music.R

object SingleInfoItemLayout : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int {
        return R.layout.item_single_info
    }
}
