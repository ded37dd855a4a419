/*
 * Layout chooser that returns the single-info item layout for every item and position, ignoring
 * both arguments.
 */
package app.ui.callbacks

import com.tunecho.music.R

class SingleInfoLayout : (Any, Int) -> Int {
    override fun invoke(listItems: Any, position: Int) = R.layout.item_single_info
}
