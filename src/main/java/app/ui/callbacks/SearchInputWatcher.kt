package app.ui.callbacks

import com.music.player.databinding.ActivitySearch2Binding
import com.music.player.ui.act.SearchActivity2

/**
 * Follows the Music/Video tab of SearchActivity2 (the binding shows the list of the tab): once a
 * query is typed, switching tabs runs it again for the list now shown.
 */
class SearchInputWatcher(
    private val binding: ActivitySearch2Binding,
    private val activity: SearchActivity2,
) : (Boolean) -> Unit {
    override fun invoke(showVideo: Boolean) {
        val query = binding.etInput.text.toString()
        if (query.isNotEmpty()) {
            activity.performSearch(binding, query)
        }
    }
}
