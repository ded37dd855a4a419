package app.ui.callbacks

import androidx.activity.b_2
import com.tunecho.music.R

// Resolves the item layout for a model type of the adapter.
internal class SearchArtistItemSetup : (Any, Number) -> Any {

    /**
     * Only the layout resource varies here; receiver and position are passed through as given.
     */
    override fun invoke(receiver: Any, position: Number): Any =
        b_2.f(position, receiver, "\$this\$null", R.layout.item_search_artist)
}
