/*
 * Ignores both arguments and always returns the item_album layout id.
 */
package app.ui.callbacks

import com.tunecho.music.R

class AlbumLayoutBinder : Function2<Any, Number, Int> {

    override fun invoke(onViewHolderCreated: Any, i: Number): Int {
        return R.layout.item_album
    }
}
