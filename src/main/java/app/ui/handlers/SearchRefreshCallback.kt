/*
 * Reloads the search fragment's data only when the callback receives true; false does nothing.
 */
package app.ui.handlers

import androidx.databinding.ViewDataBinding
import com.music.player.ui.frag.AbsSearchFragment

class SearchRefreshCallback(
    private val fragment: AbsSearchFragment<*>
) : (Boolean) -> Unit {
    override fun invoke(loadMore: Boolean) {
        if (loadMore) {
            fragment.loadData()
        }
    }
}
