/*
 * Configures the tag genre album list adapter: ApiTagAlbum rows get an AlbumLayoutBinder in
 * whichever pool matches the interface check, and click handlers are attached to the
 * textViewBottom view and the row item, both given the activity.
 */
package app.ui.callbacks

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.music.player.datum.bean.api.ApiTagAlbum
import com.music.player.ui.act.TagGenreActivity
import com.tunecho.music.R
import java.lang.reflect.Modifier
import kotlin.jvm.internal.Lambda
import kotlin.reflect.typeOf

class TagAlbumRecyclerSetup(private val activity: TagGenreActivity) : Lambda<Unit>(2), (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        with(adapter) {
            // Interface model types are registered in their own pool
            if (Modifier.isInterface(ApiTagAlbum::class.java.modifiers)) {
                // Both branches register the same AlbumLayoutBinder class, so the row layout does
                // not depend on the check.
                interfacePool[typeOf<ApiTagAlbum>()] = AlbumLayoutBinder()
            } else {
                typePool[typeOf<ApiTagAlbum>()] = AlbumLayoutBinder()
            }
            l = AlbumItemSizer
            j(AlbumItemBinder3)
            k(R.id.textViewBottom, TagAlbumClickAction(activity))
            k(com.mbridge.msdk.R.id.item, TagAlbumClickHandler(activity))
        }
    }
}
