package app.ui.callbacks

import com.tunecho.music.R

/** Layout of an artist row in SearchArtistActivity's results: item_search_artist for every position. */
class ArtistSearchLayoutFactory : (Any, Number) -> Any {
    override fun invoke(model: Any, position: Number): Any = R.layout.item_search_artist
}
