/*
 * Applies artist search results to the screen. A null or empty list and a non-empty list take
 * different state-layout calls, and only real results hide the suggestions and become the
 * adapter's models.
 */
package app.ui.callbacks

import com.music.player.databinding.ActivitySearchArtistBinding
import com.music.player.power.hide
import com.music.player.ui.act.SearchArtistActivity
import app.callbacks.BaseRecyclerAdapter
import kotlin.jvm.internal.Lambda

class SearchArtistResultsHandler(
    private val binding: ActivitySearchArtistBinding,
    private val searchArtistActivity: SearchArtistActivity,
    private val adapter: BaseRecyclerAdapter
) : Lambda<Unit>(1), Function1<List<*>?, Unit> {
    override fun invoke(p1: List<*>?) {
        // Null and empty are treated alike, and the adapter keeps its previous models in this
        // case.
        if (p1.isNullOrEmpty()) {
            binding.stateLayout.h(null)
        } else {
            searchArtistActivity.binding.rvSuggestions.hide()

            binding.stateLayout.g(null)
            adapter.models = p1
        }
    }
}
