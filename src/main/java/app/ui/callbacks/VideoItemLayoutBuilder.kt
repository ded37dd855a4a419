/*
 * Returns item_video as the row layout for every item and position.
 */
package app.ui.callbacks

import com.tunecho.music.R

class VideoItemLayoutBuilder : (Any, Int) -> Int {

    override fun invoke(receiver: Any, position: Int): Int = R.layout.item_video
}
