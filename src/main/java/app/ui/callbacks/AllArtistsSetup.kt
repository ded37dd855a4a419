/*
 * Configures an artist list adapter: registers a layout builder keyed by the type
 * Pair<SpannableString, MutableList<SongEntity>>, then sets the bind callback and the click
 * handler. Because the class is a function of adapter and RecyclerView, it is run by invoking it.
 */
package app.ui.callbacks

import android.text.SpannableString
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.BaseRecyclerAdapter
import com.mbridge.msdk.R
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.AllArtistsActivity
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

internal class AllArtistsSetup(
    private val activity: AllArtistsActivity,
) : (BaseRecyclerAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BaseRecyclerAdapter, recyclerView: RecyclerView) {
        // Interface model types are registered in a separate pool from concrete ones
        if (Modifier.isInterface(Pair::class.java.modifiers)) {
            adapter.binders.put(
                typeOf<Pair<SpannableString, MutableList<SongEntity>>>(),
                ArtistSelect3LayoutBuilder(),
            )
        } else {
            adapter.fallbackBinders.put(
                typeOf<Pair<SpannableString, MutableList<SongEntity>>>(),
                ArtistLayoutFactory(),
            )
        }
        adapter.onBind = ArtistItemBinder
        // Clicks are matched by view id, so the item layout needs a view with R.id.item for
        // ArtistClickHandler to receive them.
        adapter.onItemClick(R.id.item, ArtistClickHandler(activity))
    }
}
