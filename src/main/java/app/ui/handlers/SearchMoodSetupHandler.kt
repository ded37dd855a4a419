package app.ui.handlers

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.music.player.ui.frag.SearchFragment
import com.torsanix.innertube.pages.MoodAndGenres
import com.tunecho.music.R

/**
 * One genre's grid on the Search tab: each mood or genre in item_mood_gener; a tap opens it
 * (SearchGenreClickHandler).
 */
class SearchMoodSetupHandler(private val fragment: SearchFragment) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, rv: RecyclerView) {
        setup.addType<MoodAndGenres.Item>(R.layout.item_mood_gener)
        setup.onClick(R.id.item, SearchGenreClickHandler(fragment))
    }
}
