/*
 * Handles a tap on an artist search suggestion. It hides the suggestion list, then runs
 * searchArtists with the tapped item's data, which must be a String or the cast fails.
 */
package app.ui.callbacks

import app.callbacks.BaseRecyclerAdapter
import com.music.player.databinding.ActivitySearchArtistBinding
import com.music.player.power.hide
import com.music.player.ui.act.SearchArtistActivity

class SuggestionClickHandler(
    private val binding: ActivitySearchArtistBinding,
    private val activity: SearchArtistActivity
) : Function2<BaseRecyclerAdapter.AdapterItem, Int, Unit> {
    override fun invoke(item: BaseRecyclerAdapter.AdapterItem, position: Int) {
        binding.rvSuggestions.hide()
        val query = item.data as String
        activity.searchArtists(query)
    }
}
