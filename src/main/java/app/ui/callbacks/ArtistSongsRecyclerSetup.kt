/*
 * Configures the artist songs list adapter: it registers one layout binder for SongEntity rows,
 * choosing the pool by whether SongEntity is an interface, then attaches three click handlers, for
 * the row item, the downloadButton view and the ivMore view, each given the activity.
 */
package app.ui.callbacks

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.ArtistSongsActivity
import com.tunecho.music.R
import java.lang.reflect.Modifier
import kotlin.jvm.internal.Lambda
import kotlin.reflect.typeOf

/**
 * Invoked with the adapter and its RecyclerView; only the adapter is changed, the view is not
 * used.
 */
class ArtistSongsRecyclerSetup(private val activity: ArtistSongsActivity) : Lambda<Unit>(2), (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(recyclerAdapter: BindingAdapter, recyclerView: RecyclerView) {
        with(recyclerAdapter) {
            // Interface model types are registered in their own pool
            if (Modifier.isInterface(SongEntity::class.java.modifiers)) {
                interfacePool[typeOf<SongEntity>()] = SingleInfoLayoutBinder()
            } else {
                typePool[typeOf<SongEntity>()] = SingleInfoSecondaryBinder()
            }

            m = SingleInfoBinder(this as i7.d_2)

            k(com.mbridge.msdk.R.id.item, ArtistSongClickAction(activity))
            k(R.id.downloadButton, ArtistSongPlayAction(activity))
            k(R.id.ivMore, ArtistSongsMoreClickHandler(activity))
        }
    }
}
