/*
 * Configures a list adapter for the artist info screen. It registers a layout provider for
 * SongEntity rows, installs a bind callback and adds two click handlers, each built from the
 * activity. The RecyclerView argument is not used.
 */
package app.ui.callbacks

import androidx.recyclerview.widget.RecyclerView
import app.callbacks.BaseRecyclerAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.ArtistInfoActivity
import com.tunecho.music.R
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class ArtistInfoSetup(
    private val activity: ArtistInfoActivity
) : (BaseRecyclerAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BaseRecyclerAdapter, recyclerView: RecyclerView) {
        // Interface models are registered in their own pool
        if (Modifier.isInterface(SongEntity::class.java.modifiers)) {
            // Reflection on the Java class of SongEntity decides which pool gets the provider, and
            // both branches register the same provider type.
            adapter.interfacePool[typeOf<SongEntity>()] = SingleInfoLayoutProvider()
        } else {
            adapter.typePool[typeOf<SongEntity>()] = SingleInfoLayoutProvider()
        }

        adapter.onBind = ArtistInfoBindLambda(activity)

        // Clicks on the whole row and clicks on ivMore go to separate handlers.
        adapter.onClick(com.mbridge.msdk.R.id.item, ArtistInfoClickLambda(activity))

        adapter.onClick(R.id.ivMore, ArtistSongMoreClick(activity))
    }
}
