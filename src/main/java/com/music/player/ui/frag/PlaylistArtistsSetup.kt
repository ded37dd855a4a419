/*
 * Configures the artist list adapter. It registers a layout provider for ArtistEntity, attaches
 * SearchArtistBinder, sends row taps to ArtistItemClick and sends ivLike taps to a
 * PlaylistArtistClick that holds the fragment.
 */
package com.music.player.ui.frag

import androidx.recyclerview.widget.RecyclerView
import com.music.player.datum.bean.ArtistEntity
import com.tunecho.music.R
import app.ui.handlers.ArtistLayoutProvider
import app.ui.handlers.SearchArtistLayoutProvider
import app.callbacks.d_2
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class PlaylistArtistsSetup(
    private val fragment: PlaylistArtistsFragment
) : (d_2, RecyclerView) -> Unit {

    override fun invoke(setup: d_2, it: RecyclerView) {
        // Register layout based on interface vs class
        if (Modifier.isInterface(ArtistEntity::class.java.modifiers)) {
            // ArtistEntity is a fixed type, so every call takes the same branch and only one of q
            // or p gets an entry keyed by its KType.
            setup.q[typeOf<ArtistEntity>()] = ArtistLayoutProvider()
        } else {
            setup.p[typeOf<ArtistEntity>()] = SearchArtistLayoutProvider()
        }

        setup.j(SearchArtistBinder)

        setup.k(R.id.item, ArtistItemClick)

        // Like button
        setup.l(
            R.id.ivLike,
            PlaylistArtistClick(fragment)
        )
    }
}
