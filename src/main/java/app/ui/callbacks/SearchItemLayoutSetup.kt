package app.ui.callbacks

import com.tunecho.music.R

/**
 * Layout of an artist row in the full result list of SearchAllActivity: item_search2 for every
 * model and position.
 */
class SearchItemLayoutSetup : (Any, Int) -> Int {
    override fun invoke(model: Any, position: Int): Int = R.layout.item_search2
}
