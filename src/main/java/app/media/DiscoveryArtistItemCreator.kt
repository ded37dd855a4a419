/*
 * Maps any holder and position to the discovery artist item layout.
 */
package app.media

import com.tunecho.music.R

internal class DiscoveryArtistItemCreator : (Any, Int) -> Int {
    override fun invoke(holder: Any, position: Int): Int = R.layout.item_discovery_artist
}
