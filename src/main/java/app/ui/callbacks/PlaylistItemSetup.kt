/*
 * Configures the current-playlist adapter. It registers a layout for SongEntity rows, chosen by
 * whether SongEntity is an interface. It then sets the row binder and two click handlers, one on
 * the item view and one on downloadButton.
 */
package app.ui.callbacks

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.CurrentPlaylistActivity
import com.tunecho.music.R
import java.lang.reflect.Modifier

class PlaylistItemSetup(private val activity: CurrentPlaylistActivity) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {

       // Interface model types are kept in their own pool
       if (Modifier.isInterface(SongEntity::class.java.modifiers)) {
           adapter.interfacePool[SongEntity::class] = CurrentPlaylistItemLayout()
       } else {
           adapter.typePool[SongEntity::class] = CurrentPlaylistLayoutProvider2()
       }
       adapter.onBind(CurrentPlaylistItemBinder)
       adapter.onClick(com.mbridge.msdk.R.id.item, CurrentPlaylistClickLambda(activity))
       // The downloadButton handler is CurrentPlaylistPlayLambda, built with the same activity as
       // the item click.
       adapter.onClick(R.id.downloadButton, CurrentPlaylistPlayLambda(activity))

    }
}
