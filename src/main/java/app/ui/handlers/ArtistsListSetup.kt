/*
 * Configures an artist list. It registers a row layout factory for Pair<String,
 * MutableList<SongEntity>> entries, installs ArtistBinder as m, and attaches ArtistClickHandler2
 * to the item view.
 */
package app.ui.handlers

import androidx.recyclerview.widget.RecyclerView
import com.mbridge.msdk.R.id as MbridgeViewIds
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.frag.ArtistsFragment
import app.callbacks.d_2
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class ArtistsListSetup(
    private val fragment: ArtistsFragment
) : (d_2, RecyclerView) -> Unit {

    override fun invoke(setup: d_2, recyclerView: RecyclerView) {
        // Interface types go to a separate pool from concrete types
        if (Modifier.isInterface(Pair::class.java.modifiers)) {
            setup.q.put(typeOf<Pair<String, MutableList<SongEntity>>>(), ArtistItemLayoutFactory())
        } else {
            setup.p.put(typeOf<Pair<String, MutableList<SongEntity>>>(), ArtistItemLayoutFactoryAlt())
        }
        setup.m = ArtistBinder(fragment)
        setup.k(MbridgeViewIds.item, ArtistClickHandler2(fragment))
    }
}
