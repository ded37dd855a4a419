/*
 * Sets up the album list adapter. It registers a layout entry keyed by the type
 * Pair<SpannableString, MutableList<SongEntity>>, then attaches an item binder and a click handler
 * on the view with id item, built with the activity.
 */
package app.ui.callbacks

import android.text.SpannableString
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.BaseRecyclerAdapter
import com.music.player.datum.bean.SongEntity
import com.music.player.ui.act.AllAlbumsActivity
import kotlin.reflect.typeOf

class AllAlbumsAdapterSetup(private val activity: AllAlbumsActivity) : (BaseRecyclerAdapter, RecyclerView) -> Unit {

    override fun invoke(data: BaseRecyclerAdapter, binding: RecyclerView) {
        // The model's class decides which of the two layout maps gets the entry
        if (androidx.recyclerview.widget.a_2.h(data, "\$this\$setup", binding, "it", Pair::class.java)) {
            // Both branches use the same reflected type as the key. Only the target map and the
            // stored value differ.
            data.interfaceLayouts[typeOf<Pair<SpannableString, MutableList<SongEntity>>>()] = AlbumItemFactory
        } else {
            data.typeLayouts[typeOf<Pair<SpannableString, MutableList<SongEntity>>>()] = AlbumLayoutLambda()
        }
        // Binding and click handling are registered the same way whichever branch stored the
        // layout.
        data.onBind(AlbumItemBinder)
        data.onClick(com.mbridge.msdk.R.id.item, AlbumClickHandler(activity))
    }
}
