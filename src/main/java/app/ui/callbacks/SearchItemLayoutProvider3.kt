package app.ui.callbacks

import com.tunecho.music.R

class SearchItemLayoutProvider3 : (Any, Number) -> Int {
    /**
     * Returns item_search2 for every model and view type.
     */
    override fun invoke(model: Any, viewType: Number): Int {
        return R.layout.item_search2
    }
}
